/*
 * Shows a vertically scrolling list of discovery categories fetched from a server, each holding a
 * row of titles, with null slots inserted into both levels at an interval set by
 * Glob.adCountInCategory. initView builds the list and calls getHomeDiscover, which runs again
 * each time the user scrolls to the end and the list settles. Parsed rows go into the static
 * itemsArrayList and are then appended to itemsArrayListAd, the list the adapter draws. Taps on a
 * title or category pass through TestAdActivity via resultLauncher, and onNext routes an OK result
 * using the saved detailId, detailObjectType, categoryTitle and whereLocal. A category tap goes
 * through a rewarded ad first unless Glob.isreward is already set.
 */
package com.elneza.launcher.Trackplex.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.CategoryScreenActivity;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterMainCategory;
import com.elneza.launcher.Trackplex.Api;
import com.elneza.launcher.Trackplex.Interface;
import com.elneza.launcher.Trackplex.Models.Items;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentDiscover extends Fragment {

    private static final String LOG = "<<<FragmentHome>>>";
    View view;
    Activity mActivity;
    RecyclerView rv_home_main;
    /**
     * Holds only the categories parsed from the latest response and is replaced on each fetch.
     * Because it is static, every instance of this fragment shares it.
     */
    public static ArrayList<Items> itemsArrayList;
    /**
     * Cumulative list the adapter renders, including null placeholder entries; the adapter keeps
     * this same reference, so appends here plus a notify call are what appear on screen.
     */
    ArrayList<Items> itemsArrayListAd;
    AdapterMainCategory adapterMainCategory;
    /**
     * categoryTitle, detailId and detailObjectType are saved before an ad screen opens, because
     * onNext and goToCategory read them only after that screen returns.
     */
    String categoryTitle = "";
    float detailId;
    String detailObjectType = "";
    AppPreference appPreference;
    /**
     * Last destination key given to interstitialAd, used when the returned intent carries no data
     * URI.
     */
    String whereLocal = "";

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Only RESULT_OK leads anywhere; any other result leaves the
     * user on this list.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // This tests the returned intent's data URI, not its extras: with no URI
                        // the saved whereLocal is used, otherwise the "where" extra picks the
                        // destination.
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Every later use of mActivity depends on this, including initView and the network
        // callbacks.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        } else {
            mActivity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_tp_discover, container, false);
        // initView must run after view is assigned, since every lookup inside it goes through
        // view.
        initView();
        return view;
    }

    private void initView() {
        appPreference = new AppPreference(mActivity);
        view.findViewById(R.id.txt_retry).setOnClickListener(this::onRetry);
        rv_home_main = view.findViewById(R.id.rv_home_main);
        rv_home_main.setLayoutManager(new LinearLayoutManager(mActivity,
                RecyclerView.VERTICAL, false));

        // A fresh list is made for each created view and handed to the adapter below, so this list
        // is the adapter's data from then on.
        itemsArrayListAd = new ArrayList<>();

        adapterMainCategory = new AdapterMainCategory(itemsArrayListAd, mActivity, new AdapterMainCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {
                // id and object_type are stored before the ad screen opens so onNext can build the
                // DetailActivity intent when the result arrives.
                detailId = id;
                detailObjectType = object_type;
                interstitialAd("DetailActivity");
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(mActivity);
            }

            @Override
            public void onClickCategory(String title) {
                categoryTitle = title;
                // Glob.isreward is global and stays true once a reward is earned, so later
                // category taps use the ad screen route instead of another rewarded ad.
                if (Glob.isreward) {
                    interstitialAd("CategoryScreenActivity");
                } else {
                    onRewardedAd();
                }
            }
        });

        rv_home_main.setAdapter(adapterMainCategory);
        rv_home_main.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load more once the list is scrolled to the bottom and has settled
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Each settle at the bottom starts a new request; createJson sends the
                        // same body every time, so repeats are filtered out by title during
                        // parsing.
                        getHomeDiscover();
                    }
                }
            }
        });
        // Initial load for a freshly created view.
        getHomeDiscover();
    }

    private void onRetry(View retry) {
        view.findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        view.findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        // Clearing the displayed list means the refetch rebuilds from empty, so title
        // de-duplication only compares against the new batch.
        itemsArrayListAd.clear();
        adapterMainCategory.notifyDataSetChanged();
        getHomeDiscover();
    }

    private void getHomeDiscover() {
        // The URL is the base endpoint, a token query parameter and the GlobTP.server_end suffix
        // joined as plain strings.
        String url = GlobTP.api_home_discover + "?justwatch_id=" + GlobTP.getToken(mActivity) + GlobTP.server_end;
        new Api(mActivity).getDiscovery(url, createJson(), new Interface.getDiscovery() {
            @Override
            public void getResponse(String response) {
                // Parsing and all view updates are posted to the UI thread through the activity.
                mActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Glob.log(LOG, response);
                        try {
                            // Expects a top-level JSON array of modules, each with id,
                            // discovery_session_id, template.technical_name,
                            // template.translations.title and a titles array; a missing key throws
                            // and lands in the catch below.
                            JSONArray jsonArray = new JSONArray(response);
                            itemsArrayList = new ArrayList<Items>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String itemId = jsonObject.getString("id");
                                String discovery_session_id = jsonObject.getString("discovery_session_id");
                                JSONObject jsonObjectTemplate = jsonObject.getJSONObject("template");
                                String technical_name = jsonObjectTemplate.getString("technical_name");
                                JSONObject jsonObjectTranslations = jsonObjectTemplate.getJSONObject("translations");
                                String title = jsonObjectTranslations.getString("title");
                                JSONArray jsonArrayTitles = jsonObject.getJSONArray("titles");

                                ArrayList<Titles> titlesArrayList = new ArrayList<>();
                                for (int j = 0; j < jsonArrayTitles.length(); j++) {
                                    JSONObject jsonObjectTitles = jsonArrayTitles.getJSONObject(j);
                                    // The id is read as an int and widened to float, which is the
                                    // type stored in Titles and passed on to DetailActivity.
                                    float id = jsonObjectTitles.getInt("id");
                                    String title_title = jsonObjectTitles.getString("title");
                                    String poster = "";
                                    // poster is optional and defaults to an empty string.
                                    if (jsonObjectTitles.has("poster")) {
                                        poster = jsonObjectTitles.getString("poster");
                                    }
                                    String object_type = jsonObjectTitles.getString("object_type");
                                    Titles titles = new Titles();
                                    titles.Titles(id, title_title, poster, object_type);
                                    titlesArrayList.add(titles);

                                }

                                ArrayList<Titles> titlesArrayListAd = new ArrayList<>();
                                // A zero interval copies titles unchanged and also keeps the
                                // modulo below from dividing by zero.
                                if (Glob.adCountInCategory == 0) {
                                    titlesArrayListAd.addAll(titlesArrayList);
                                } else {
                                    for (int x = 0; x < titlesArrayList.size(); x++) {
                                        // A null follows every Nth title: with adCountInCategory 3
                                        // and titles A to E, x=2 gives (2+1)%3==0, producing A, B,
                                        // C, null, D, E.
                                        if ((x + 1) % Glob.adCountInCategory == 0) {
                                            titlesArrayListAd.add(titlesArrayList.get(x));
                                            titlesArrayListAd.add(null);
                                        } else {
                                            titlesArrayListAd.add(titlesArrayList.get(x));
                                        }
                                    }
                                }

                                Items items = new Items();
                                // A category is skipped when its title already appears in this
                                // batch or in the displayed list, so repeated fetches only add
                                // categories with new titles.
                                items.Items(itemId, discovery_session_id, title, technical_name, titlesArrayListAd);
                                // check if the title is already added
                                if (!isCategoryAvailable(title, itemsArrayList) && !isCategoryAvailable(title, itemsArrayListAd))
                                    itemsArrayList.add(items);
                            }
                            // Taking the size before appending lets the adapter be told about only
                            // the new rows.
                            int startIndex = itemsArrayListAd.size();

                            if (Glob.adCountInCategory == 0) {
                                itemsArrayListAd.addAll(itemsArrayList);
                            } else {
                                for (int x = 0; x < itemsArrayList.size(); x++) {
                                    // Same interval rule at category level, restarting with each
                                    // batch: with adCountInCategory 2 and three new categories P,
                                    // Q, R, the list grows by P, Q, null, R.
                                    if ((x + 1) % Glob.adCountInCategory == 0) {
                                        itemsArrayListAd.add(itemsArrayList.get(x));
                                        itemsArrayListAd.add(null);
                                    } else {
                                        itemsArrayListAd.add(itemsArrayList.get(x));
                                    }

                                }
                            }

                            // The inserted count includes the null placeholders.
                            adapterMainCategory.notifyItemRangeInserted(startIndex, itemsArrayListAd.size() - startIndex);
                            // Because the list is cumulative, this is empty only when nothing has
                            // ever loaded; a batch with no new categories keeps earlier rows
                            // visible.
                            if (itemsArrayListAd.isEmpty()) {
                                rv_home_main.setVisibility(View.GONE);
                                view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                            } else {
                                view.findViewById(R.id.rv_home_main).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.ll_no_data).setVisibility(View.GONE);
                            }
                            view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        } catch (Exception e) {
                            Glob.log(LOG, "Error:catch " + e.getMessage());
                            rv_home_main.setVisibility(View.GONE);
                            view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, new Interface.GetError() {
            @Override
            public void getResponse(String text) {
                // A request error shows the same no-data panel as a parse failure, from which
                // onRetry can start again.
                Glob.log(LOG, "GetError " + text);
                rv_home_main.setVisibility(View.GONE);
                view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
            }
        }, new Interface.getStatusCode() {
            @Override
            public boolean getResponse(boolean b) {
                // Returns false for any status value.
                return false;
            }
        });

    }

    /**
     * Builds the request body from fixed values: the title fields to return, the module templates
     * accepted, a forced new discovery session, empty filter values and the range from 0 to 10.
     * Every call yields an identical body.
     */
    public JSONObject createJson() {
        JSONArray fields = new JSONArray();
        fields.put("id");
        fields.put("object_type");
        fields.put("title");
        fields.put("poster");
        fields.put("full_path");
        fields.put("offers");
        fields.put("scoring");
        fields.put("backdrops");

        JSONArray supportedModuleTemplates = new JSONArray();
        supportedModuleTemplates.put("MOOD_SELECTOR");
        supportedModuleTemplates.put("TITLES_HIDDEN_GEM");
        supportedModuleTemplates.put("STANDARD_MODULES_ALIAS");
        supportedModuleTemplates.put("TITLES_LEAVING_SOON");
        supportedModuleTemplates.put("TITLES_BECAUSE_YOU_LOVED_TITLE");
        supportedModuleTemplates.put("TV_SHOWS_TRACKING");

        JSONArray filterYear = new JSONArray();

        JSONObject body = new JSONObject();
        try {

            body.put("fields", fields);
            body.put("supported_module_templates", supportedModuleTemplates);
            body.put("force_new_discovery_session", true);
            body.put("popularity_sprinkling", "");
            body.put("release_date_sprinkling", "");
            body.put("filter_content_type", "");
            body.put("filter_popularity", "");
            body.put("filter_rating", "");
            body.put("filter_year", filterYear);

            body.put("from", 0);
            body.put("to", 10);

        } catch (Exception e) {
            // If a put throws, the body is still returned with whatever keys were added before the
            // failure.
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Linear scan with a case-sensitive equals on titles; null entries, the placeholders, are
     * skipped.
     */
    public boolean isCategoryAvailable(String title, ArrayList<Items> arrayList) {
        for (Items items : arrayList) {
            if (items != null)
                if (items.getTitle().equals(title)) {
                    return true;
                }
        }
        return false;
    }

    private void interstitialAd(String where) {
        // Offline, only the no-internet dialog appears and no navigation happens.
        if (!Glob.isNetworkAvailable(mActivity)) {
            Glob.noInternetDialogShowFragment(mActivity);
            return;
        }

        // Navigation does not happen here; it waits for the ad screen's result in resultLauncher's
        // callback.
        whereLocal = where;

        Intent intent = new Intent(mActivity, TestAdActivity.class);
        intent.putExtra("where", where);
        resultLauncher.launch(intent);
    }

    private void onNext(String where) {
        Intent intent;
        // A key matching no case does nothing.
        switch (where) {
            case "CategoryScreenActivity":
                intent = new Intent(mActivity, CategoryScreenActivity.class);
                intent.putExtra("screenType", "FragmentDiscover");
                intent.putExtra("category", categoryTitle);
                startActivity(intent);
                break;
            case "ProviderActivity":
                intent = new Intent(mActivity, ProviderActivity.class);
                // The provider screen is opened with no extras.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "DetailActivity":
                intent = new Intent(mActivity, DetailActivity.class);
                // id is sent as a float extra, so the receiving screen must read it as a float.
                intent.putExtra("id", detailId);
                intent.putExtra("object_type", detailObjectType);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Uses the preloaded global rewarded ad when there is one, otherwise loads one on the spot in
     * showRewardedVideo.
     */
    private void onRewardedAd() {
        if (Glob.rewardedAd != null) {
            Glob.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Glob.log("onRewardedAd", "PreLoad onAdFailedToShowFullScreenContent");
                    // Clearing the flag makes the next category tap try a rewarded ad again, while
                    // this tap still opens the category.
                    Glob.isreward = false;
                    goToCategory();
                    Glob.loadAd.load_rewardedAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Glob.log("onRewardedAd", "PreLoad onAdShowedFullScreenContent");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // A replacement ad is requested on every dismissal; the category opens only if
                    // a reward was earned, so dismissing early leaves the user on the list.
                    Glob.loadAd.load_rewardedAd();
                    if (Glob.isreward) {
                        Glob.log("onRewardedAd", "PreLoad onAdDismissedFullScreenContent");
                        goToCategory();
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
            Glob.rewardedAd.show(mActivity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Setting this global flag also routes later category taps through
                    // interstitialAd instead of a rewarded ad.
                    Glob.isreward = true;
                }
            });
        } else {

            showRewardedVideo();

        }
    }

    /**
     * Loads a rewarded ad with the unit id stored in preferences and shows it as soon as it loads.
     * A null or blank id skips the ad and opens the category directly.
     */
    private void showRewardedVideo() {
        AppPreference appPreference = new AppPreference(mActivity);
        String google_rewarded_ad = appPreference.getString("google_rewarded_ad");
        if (google_rewarded_ad != null && !google_rewarded_ad.equals("")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(mActivity, google_rewarded_ad, adRequest, new RewardedAdLoadCallback() {

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    super.onAdLoaded(rewardedAd);
                    Glob.log("showRewardedVideo", "onAdLoaded");
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            Glob.log("showRewardedVideo", "onAdFailedToShowFullScreenContent");
                            // A show failure here clears the flag and requests a new ad but does
                            // not open the category.
                            Glob.isreward = false;
                            Glob.loadAd.load_rewardedAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            Glob.log("showRewardedVideo", "onAdShowedFullScreenContent");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Glob.loadAd.load_rewardedAd();
                            if (Glob.isreward) {
                                Glob.log("showRewardedVideo", "onAdDismissedFullScreenContent");
                                goToCategory();
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    });
                    rewardedAd.show(mActivity, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            Glob.isreward = true;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Glob.log("showRewardedVideo" + " onAdFailedToLoad", String.valueOf(loadAdError.getResponseInfo()));
                    // On a load failure another ad is requested and the category opens anyway.
                    Glob.loadAd.load_rewardedAd();
                    goToCategory();
                }
            });
        } else {
            goToCategory();
            Glob.log("showRewardedVideo", "Ad id blank");
        }
    }

    /**
     * Uses the same extras as onNext's category case but starts the screen directly, without
     * passing through TestAdActivity.
     */
    private void goToCategory() {
        Intent intent = new Intent(mActivity, CategoryScreenActivity.class);
        intent.putExtra("screenType", "FragmentDiscover");
        intent.putExtra("category", categoryTitle);
        startActivity(intent);
    }
}
