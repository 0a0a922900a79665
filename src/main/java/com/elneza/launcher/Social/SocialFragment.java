/*
 * Shows a screen of remotely loaded app categories: when the view is created it wires a search
 * box, builds two lists, and fetches category JSON with Volley. The parsed categories go into the
 * shared Glob.modelMainCategories list and into a local copy with ad entries mixed in. Clicks on
 * list items are debounced and checked for connectivity, then sent through TestAdActivity using an
 * activity-result launcher. Only a RESULT_OK return continues to onNext, which opens
 * WebViewActivity or AllAppActivity with the url, title, category and app list saved at click
 * time. The host activity is held in a static field shared by every instance and set by
 * newInstance and onCreate.
 */
package com.elneza.launcher.Social;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elneza.launcher.R;
import com.elneza.launcher.Social.Adapter.AdapterExplore;
import com.elneza.launcher.Social.Adapter.AdapterMainCategory;
import com.elneza.launcher.Social.Model.ModelMainCategory;
import com.elneza.launcher.Social.Model.ModelSubCategory;
import com.elneza.launcher.Utils.ConnectionDetector;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.AllAppActivity;
import com.elneza.launcher.pages.TestAdActivity;
import com.elneza.launcher.pages.WebViewActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialFragment extends Fragment {

    static final String LOG = "<<<SocialFragment>>>";
    /**
     * Static, so all instances see the most recent activity from newInstance or onCreate; initView
     * and getApiData do nothing when it is null or destroyed.
     */
    private static Activity myActivity;
    View view;
    RecyclerView rv_category;
    /**
     * Set by the main-category item click and read later by onNext for the web view, because that
     * launch happens only after the ad activity returns.
     */
    String title, url;
    ConnectionDetector connectionDetector;
    /**
     * Elapsed-realtime milliseconds of the last accepted click, shared by both lists. After a
     * click at 10000 ms, a category tap at 11500 ms is ignored (1500 is under 3000), while an
     * explore tap at that moment passes (at least 1000).
     */
    private long mLastClickTime = 0;
    RecyclerView rv_category_list;

    EditText edt_google_search;
    ImageView img_serach;

    /**
     * Category list and name saved by the see-all and explore clicks and passed to AllAppActivity
     * by onNext.
     */
    ArrayList<ModelSubCategory> appList;
    String txtCategory;
    AdapterMainCategory adapterMainCategory;
    AdapterExplore adapterExplore;

    /**
     * Destination key saved before the ad activity is launched; used when that activity returns OK
     * without a data intent.
     */
    String whereLocal;

    /**
     * Main-list copy of the categories with ad placeholders mixed in. It is handed to the adapter
     * while empty, filled in place by getApiData, and then announced with notifyItemRangeInserted.
     */
    ArrayList<ModelMainCategory> modelMainCategoriesAd;


    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment starts. Any result code
     * other than RESULT_OK drops the pending navigation.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(

            new ActivityResultContracts.StartActivityForResult(),

            new ActivityResultCallback<ActivityResult>() {

                //ActivityResult is the object containing the resultCode
                //and the data returned from the ad activity

                @Override

                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {

                        // With no returned intent, the destination stored by interstitialAd is
                        // used instead.
                        if (result.getData() == null) {
                            onNext(whereLocal);
                            return;
                        }

                        // Otherwise the returned intent's "where" extra chooses the destination,
                        // in place of whereLocal.
                        onNext(result.getData().getStringExtra("where"));


                    }

                }

            });


    /**
     * Only stores the activity in the static field. No arguments bundle is set, so a recreated
     * fragment relies on onCreate to refresh that field.
     */
    public static SocialFragment newInstance(Activity activity) {

        SocialFragment fragment = new SocialFragment();
        myActivity = activity;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated with its activity replaces the static field's old activity.
        myActivity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_social, container, false);
        initView();
        return view;
    }


    /**
     * Needs view to be inflated already. It finds both RecyclerViews and the search views,
     * attaches adapters backed by empty lists, and then starts the network load that fills those
     * lists.
     */
    private void initView() {
        if (myActivity != null && !myActivity.isDestroyed()) {

            connectionDetector = new ConnectionDetector(myActivity);
            rv_category = view.findViewById(R.id.rv_category);
            rv_category.setLayoutManager(new LinearLayoutManager(myActivity, LinearLayoutManager.VERTICAL, false));

            rv_category_list = view.findViewById(R.id.rv_category_list);
            rv_category_list.setLayoutManager(new LinearLayoutManager(myActivity, LinearLayoutManager.VERTICAL, false));

            edt_google_search = view.findViewById(R.id.edt_google_search);
            img_serach = view.findViewById(R.id.img_serach);
            // The search icon and the Enter key both lead to onGoogleView.
            img_serach.setOnClickListener(this::onGoogleView);

            onGoogleSearch();

            modelMainCategoriesAd = new ArrayList<>();
            adapterMainCategory = new AdapterMainCategory(myActivity, modelMainCategoriesAd, new AdapterMainCategory.OnItemClickListener() {
                @Override
                public void onClickBanner() {
                    Glob.openCustomTab(myActivity);
                }

                @Override
                public void onItemClick(String url_, String title_) {
                    url = url_;
                    title = title_;
                    if (connectionDetector.isConnectingToInternet()) {
                        // Three-second gate on the shared click timestamp. A tap inside the window
                        // is dropped silently, though url and title have already been overwritten
                        // above.
                        if (SystemClock.elapsedRealtime() - mLastClickTime >=3000) {
                            mLastClickTime = SystemClock.elapsedRealtime();
                            interstitialAd("webView");
                        }

                    } else {
                        Toast.makeText(myActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onItemSeenAllClick(String txtCategory_, ArrayList<ModelSubCategory> appList_) {
                    txtCategory = txtCategory_;
                    appList = appList_;
                    if (connectionDetector.isConnectingToInternet()) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime >= 3000) {
                            mLastClickTime = SystemClock.elapsedRealtime();
                            interstitialAd("allApp");
                        }

                    } else {
                        Toast.makeText(myActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            rv_category.setAdapter(adapterMainCategory);

            // A fresh list replaces the shared static one each time the view is built, so a new
            // fetch does not append to categories from an earlier view; the explore adapter is
            // bound to this new list.
            Glob.modelMainCategories = new ArrayList<>();

            adapterExplore = new AdapterExplore(myActivity, Glob.modelMainCategories, new AdapterExplore.OnItemClickListener() {
                @Override
                public void onItemClick(String txtCategory_, ArrayList<ModelSubCategory> appList_) {
                    txtCategory = txtCategory_;
                    appList = appList_;
                    if (connectionDetector.isConnectingToInternet()) {
                        // Explore taps use a shorter one-second gate but share mLastClickTime with
                        // the main list.
                        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
                            mLastClickTime = SystemClock.elapsedRealtime();
                            interstitialAd("allApp");
                        }
                    } else {
                        Toast.makeText(myActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            rv_category_list.setAdapter(adapterExplore);
            getApiData();

        }

    }


    /**
     * Builds a GET request for Glob.app_Data and enqueues it on a new Volley queue, but only if
     * the activity is still alive. The response listener parses the body and updates both lists
     * and several views; errors are only logged and leave the views unchanged.
     */
    private void getApiData() {
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, Glob.app_Data, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A null or empty body is skipped, which leaves both lists empty.
                if (response != null && !response.equals("")) {

                    try {

                        JSONObject jObj = new JSONObject(response);
                        // The "data" value is read as a string and parsed again as an array, and
                        // each category's appList is handled the same way. A JSONException
                        // anywhere stops the rest: categories already added to the shared list
                        // remain there, but the views are not updated.
                        String dataObj = jObj.getString("data");
                        Log.d("<<<getApiData>>>" + " App Category:: ", dataObj);

                        JSONArray array = new JSONArray(dataObj);

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObj = array.getJSONObject(i);
                            String category = jsonObj.getString("category");
                            String icon = jsonObj.getString("icon");
                            String appListObj = jsonObj.getString("appList");

                            JSONArray arrayObj = new JSONArray(appListObj);

                            ArrayList<ModelSubCategory> appList = new ArrayList<>();
                            for (int j = 0; j < arrayObj.length(); j++) {
                                JSONObject jsonObj2 = arrayObj.getJSONObject(j);
                                String name = jsonObj2.getString("name");
                                String appIcon = jsonObj2.getString("appIcon");
                                String url = jsonObj2.getString("url");
                                ModelSubCategory modelSubCategory = new ModelSubCategory();
                                modelSubCategory.ModelSubCategory(name, appIcon, url);
                                appList.add(modelSubCategory);
                            }
                            ModelMainCategory modelMainCategory = new ModelMainCategory();
                            modelMainCategory.ModelMainCategory(category, icon, appList, false);

                            Glob.modelMainCategories.add(modelMainCategory);
                        }

                        // Insert an ad entry after every adCountInCategory categories
                        if(Glob.adCountInCategory==0){
                            // A count of zero keeps the plain list and also avoids a modulo by
                            // zero in the loop below.
                            modelMainCategoriesAd.addAll(Glob.modelMainCategories);
                        }else {
                            for(int i=0; i<Glob.modelMainCategories.size(); i++){
                                // With adCountInCategory 3 and 7 categories the list becomes c0 c1
                                // c2 ad c3 c4 c5 ad c6, nine entries; when the count divides the
                                // total evenly, an ad also follows the last category.
                                if((i+1)%Glob.adCountInCategory==0){
                                    ModelMainCategory modelWithAd = new ModelMainCategory();
                                    modelWithAd.setAd(true);
                                    modelMainCategoriesAd.add(Glob.modelMainCategories.get(i));
                                    modelMainCategoriesAd.add(modelWithAd);
                                }else {
                                    modelMainCategoriesAd.add(Glob.modelMainCategories.get(i));
                                }
                            }
                        }
                        // Inserting from position 0 assumes modelMainCategoriesAd was empty before
                        // this response.
                        adapterMainCategory.notifyItemRangeInserted(0, modelMainCategoriesAd.size());


                        view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        adapterExplore.notifyDataSetChanged();

                        // The view is hidden first so that, on API 28 and later, the fade begun
                        // below animates ll_content back into view over one second; older versions
                        // simply show it.
                        view.findViewById(R.id.ll_content).setVisibility(View.GONE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            Transition t = new Fade();
                            t.setDuration(1000);
                            t.addTarget(R.id.ll_content);
                            TransitionManager.beginDelayedTransition(view.findViewById(R.id.ll_content), t);
                        }
                        view.findViewById(R.id.ll_content).setVisibility(View.VISIBLE);


                        // The explore card is hidden when no categories were parsed.
                        if (Glob.modelMainCategories == null || Glob.modelMainCategories.size() == 0) {
                            view.findViewById(R.id.card_explore).setVisibility(View.GONE);
                        } else {
                            view.findViewById(R.id.card_explore).setVisibility(View.VISIBLE);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("<<<getApiData>>>" + " onErrorResponse:: ", "" + error);

            }
        });
        if (myActivity != null && !myActivity.isDestroyed()) {
            RequestQueue requestQueue = Volley.newRequestQueue(myActivity);
            requestQueue.add(mStringRequest);
        }
    }


    /**
     * Consumes only Enter key-down events; all other events, including Enter key-up, go on to
     * normal text handling.
     */
    private void onGoogleSearch() {
        edt_google_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    onGoogleView(v);

                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Ignores blank or whitespace-only input, but passes the untrimmed text to WebViewActivity
     * tagged as a Google search.
     */
    private void onGoogleView(View view) {
        if (edt_google_search.getText().toString().trim().length() > 0) {
            Intent intent = new Intent(myActivity, WebViewActivity.class);
            intent.putExtra("text", edt_google_search.getText().toString());
            intent.putExtra("where", Glob.GOOGLESEARCH);
            startActivity(intent);
        }
    }




    /**
     * With no network it shows the no-internet dialog and drops the navigation. Otherwise it saves
     * the destination and opens TestAdActivity, whose OK result triggers onNext.
     */
    private void interstitialAd(String where) {


        if (!Glob.isNetworkAvailable(myActivity)) {

            Glob.noInternetDialogShowActivity(myActivity);

        } else {
            whereLocal = where;
            Intent intent = new Intent(myActivity, TestAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Keys other than webView and allApp open nothing. The webView branch reads url and title, and
     * the allApp branch reads txtCategory and appList, all set at click time before the ad
     * activity ran.
     */
    private void onNext(String where) {


        switch (where) {
            case "webView":
                Intent intent = new Intent(myActivity, WebViewActivity.class);
                intent.putExtra("text", url);
                intent.putExtra("where", Glob.CATEGORYSEARCH);
                intent.putExtra("title", title);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "allApp":
                Intent i = new Intent(myActivity, AllAppActivity.class);
                i.putExtra("title", txtCategory);
                i.putExtra("subCategory", appList);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
        }

    }
}
