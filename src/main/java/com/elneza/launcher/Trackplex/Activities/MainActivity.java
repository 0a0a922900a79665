/*
 * Hosts the popular, discover and filter tabs in one fragment container, and uses a discovery
 * request to the server to pick the first tab. On start it restores the saved provider selection,
 * shows the app title from AppPreference and posts the body built by createJson. The status
 * callback stores whether the server answered with HTTP 200 under "statusCode", then loads either
 * the network discover fragment or the static popular one. Later tab changes go through
 * interstitialAd. When the ad screen returns RESULT_OK, onNext loads the network or static variant
 * of the tab, according to that stored flag.
 */
package com.elneza.launcher.Trackplex.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Api;
import com.elneza.launcher.Trackplex.Fragment.FragmentDiscover;
import com.elneza.launcher.Trackplex.Fragment.FragmentFilters;
import com.elneza.launcher.Trackplex.Fragment.StaticData.FragmentPopuler;
import com.elneza.launcher.Trackplex.Interface;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderActivity;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Trackplex.Utils.SavePreference;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.elneza.launcher.pages.TestAdActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    AppPreference appPreference;
    String app_title;
    /**
     * whichFragment names the tab on screen and stays "" until the first fragment is loaded, which
     * the error callback relies on. whereLocal is the ad target used when the ad result has no
     * data URI.
     */
    String whichFragment = "", whereLocal = "";
    BottomNavigationView navigation;
    /**
     * Only RESULT_OK leads to a tab change. With any other result the bar keeps the previous tab
     * highlighted, because the listener refused the new one.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData().getData() == null) {
                            onNext(whereLocal);
                        } else {
                            String where = result.getData().getStringExtra("where");
                            onNext(where);
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_main);
        initView();

        Glob.showInappReview(this);
    }

    private void initView() {
        appPreference = new AppPreference(this);
        // The provider strip and Popular's filter start from the saved choice, then the "+" cell.
        try {
            // A missing "packages" array only prints the JSONException, and startup continues.
            ProviderActivity.setSelectedProviders(new SavePreference(this).getJsonObject(GlobTP.key_providers).getJSONArray("packages"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        app_title = appPreference.getString("app_title");

        navigation = findViewById(R.id.bottomNavigationView);

        TextView app_title_sec = findViewById(R.id.app_title);
        app_title_sec.setText(app_title);
        app_title_sec.setTypeface(Glob.lato_bold);

        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setText(app_title);
        txt_title.setTypeface(Glob.lato_bold);

        // The menu icon acts as back. From discover it opens HomeActivity, and from another tab it
        // asks to switch to discover.
        findViewById(R.id.img_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // No fragment is loaded here. The first fragment is chosen when the discovery status
        // callback or its error arrives.
        getHomeDiscover();

        navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_popular:
                        // Reselecting the current tab does nothing. Another tab is highlighted only
                        // with its fragment, which onNext loads after the ad screen returns
                        // RESULT_OK.
                        if (!whichFragment.equals("nav_popular")) {
                            interstitialAd("nav_popular");
                        }
                        // Returning false for a different tab keeps the old item highlighted until
                        // onNext calls setSelectedItemId. That second call reenters this listener
                        // with whichFragment already equal to the tab, so the listener returns
                        // true and launches no second ad.
                        return whichFragment.equals("nav_popular");
                    case R.id.nav_discover:
                        if (!whichFragment.equals("nav_discover")) {
                            interstitialAd("nav_discover");
                        }
                        return whichFragment.equals("nav_discover");
                    case R.id.nav_filter:
                        if (!whichFragment.equals("nav_filter")) {
                            interstitialAd("nav_filter");
                        }
                        return whichFragment.equals("nav_filter");
                }
                return false;
            }
        });
    }

    private void getHomeDiscover() {
        Api api = new Api(MainActivity.this);
        // The token is passed as the justwatch_id query value, and GlobTP.server_end is appended
        // after it.
        String url = GlobTP.api_home_discover + "?justwatch_id=" + GlobTP.getToken(MainActivity.this) + GlobTP.server_end;
        // The items string from a successful answer is ignored here. Only the status and error
        // callbacks decide what is shown.
        api.getDiscovery(url, createJson(), new Interface.getDiscovery() {
            @Override
            public void getResponse(String response) {

            }
        }, new Interface.GetError() {
            @Override
            public void getResponse(String errorMsg) {
                Glob.log("getHomeDiscover", "GetError " + errorMsg);
                // A failed request shows the fallback fragments, as a status other than 200 does,
                // unless an answer has already chosen the first fragment.
                if (whichFragment.equals("")) {
                    appPreference.setBoolean("statusCode", false);
                    findViewById(R.id.img_search).setVisibility(View.INVISIBLE);
                    whichFragment = "nav_popular";
                    loadFragment(new FragmentPopuler());
                    navigation.setSelectedItemId(R.id.nav_popular);
                }
            }
        }, new Interface.getStatusCode() {
            @Override
            public boolean getResponse(boolean statuscode) {

                // Api calls this from parseNetworkResponse, which Volley runs off the main thread.
                // So the flag is saved on that thread and the fragment change is posted with
                // runOnUiThread.
                appPreference.setBoolean("statusCode", statuscode);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // whichFragment is set before setSelectedItemId, so the listener treats
                        // the tab as current and starts no ad. Without HTTP 200, the search icon
                        // is hidden and the static popular fragment opens, as on the error path.
                        if (statuscode) {
                            Fragment fragment = new FragmentDiscover();
                            whichFragment = "nav_discover";
                            loadFragment(fragment);
                            navigation.setSelectedItemId(R.id.nav_discover);
                        } else {
                            findViewById(R.id.img_search).setVisibility(View.INVISIBLE);
                            Fragment fragment = new FragmentPopuler();
                            whichFragment = "nav_popular";
                            loadFragment(fragment);
                            navigation.setSelectedItemId(R.id.nav_popular);
                        }
                    }
                });

                // Api does not use the returned value.
                return statuscode;
            }
        });
    }

    /**
     * Builds a new body on each call. It lists six supported module templates, sets
     * force_new_discovery_session to true, leaves the filter fields empty and asks for the range
     * from 0 to 1.
     */
    public JSONObject createJson() {
        JSONObject jsonObject = new JSONObject();
        JSONArray supported_module_templates = new JSONArray();
        supported_module_templates.put("MOOD_SELECTOR");
        supported_module_templates.put("TITLES_HIDDEN_GEM");
        supported_module_templates.put("STANDARD_MODULES_ALIAS");
        supported_module_templates.put("TITLES_LEAVING_SOON");
        supported_module_templates.put("TITLES_BECAUSE_YOU_LOVED_TITLE");
        supported_module_templates.put("TV_SHOWS_TRACKING");
        try {
            jsonObject.put("fields", new JSONArray());
            jsonObject.put("supported_module_templates", supported_module_templates);
            jsonObject.put("force_new_discovery_session", true);
            jsonObject.put("popularity_sprinkling", "");
            jsonObject.put("release_date_sprinkling", "");
            jsonObject.put("filter_content_type", "");
            jsonObject.put("filter_popularity", "");
            jsonObject.put("filter_rating", "");
            jsonObject.put("filter_year", new JSONArray());
            jsonObject.put("from", 0);
            jsonObject.put("to", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void loadFragment(Fragment fragment) {
        // A finishing activity gets no commit, since the status callback can arrive after the user
        // has left.
        if (isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each switch goes onto the back stack. commitAllowingStateLoss lets a late network
        // callback commit after the activity state has been saved, at the cost that the change may
        // be missing after a restore.
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    private void interstitialAd(String where) {
        // When offline, the no-internet dialog appears and the tab stays the same. whereLocal is
        // stored before launch so the result callback can fall back to it.
        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            whereLocal = where;
            Intent intent = new Intent(this, TestAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }

    private void onNext(String where) {
        // statusCode is the flag saved by the discovery status callback, and it is false after a
        // failed request. For popular, true picks Trackplex.Fragment.FragmentPopuler and false
        // picks the imported StaticData one. For discover, true picks the imported
        // Trackplex.Fragment.FragmentDiscover and false the StaticData one. The filter tab has a
        // single fragment.
        Boolean statuscode = appPreference.getBoolean("statusCode");
        Fragment fragment;
        switch (where) {
            case "nav_popular":
                if (statuscode) {
                    fragment = new com.elneza.launcher.Trackplex.Fragment.FragmentPopuler();
                    whichFragment = where;
                    loadFragment(fragment);
                } else {
                    fragment = new FragmentPopuler();
                    whichFragment = where;
                    loadFragment(fragment);
                }
                navigation.setSelectedItemId(R.id.nav_popular);
                break;
            case "nav_discover":
                if (statuscode) {
                    fragment = new FragmentDiscover();
                    whichFragment = where;
                    loadFragment(fragment);
                } else {
                    fragment = new com.elneza.launcher.Trackplex.Fragment.StaticData.FragmentDiscover();
                    whichFragment = where;
                    loadFragment(fragment);
                }
                navigation.setSelectedItemId(R.id.nav_discover);
                break;
            case "nav_filter":
                fragment = new FragmentFilters();
                whichFragment = where;
                loadFragment(fragment);
                navigation.setSelectedItemId(R.id.nav_filter);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so it never pops the fragment back stack. On discover it shows
        // the review prompt and opens HomeActivity. On any other tab it selects discover, which
        // runs through the listener and therefore through the ad screen before the switch.
        if (navigation.getSelectedItemId() == R.id.nav_discover) {
            Glob.showInappReview(this);
            Intent intent = new Intent(MainActivity.this, HomeActivity.class);
            startActivity(intent);
        } else {
            navigation.setSelectedItemId(R.id.nav_discover);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cache is cleared each time this screen returns to the foreground.
        Glob.deleteCache(this);
    }
}
