/*
 * Shows a two-column grid of popular titles whose score is at least a chosen minimum, fetched page
 * by page from a GraphQL endpoint through Api. The slider and the reset button change that
 * minimum, and reset() then clears the list and cursors so that getPopulerTitles() asks for the
 * first page again. Scrolling to the bottom asks for the next page with the stored end cursor.
 * Each answer appends Titles to titlesArrayListAd, adding null entries as ad slots when
 * Glob.adCountInCategory is non-zero, and requestCount makes only the newest request's answer
 * count. Tapping a title stores its id and type and launches TestAdActivity for a result, after
 * which onNext opens DetailActivity.
 */
package com.elneza.launcher.Trackplex.Activities.Filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterRvCategory;
import com.elneza.launcher.Trackplex.Api;
import com.elneza.launcher.Trackplex.Interface;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterRatingActivity extends AppCompatActivity {
    RecyclerView rv_data;
    Slider slider_rating;
    TextView txt_rating;
    /**
     * List handed to AdapterRvCategory. It holds Titles and null entries at ad positions. It is
     * changed in place and each change is followed by a notify call on the adapter.
     */
    ArrayList<Titles> titlesArrayListAd;
    /**
     * Sent by createJson as imdbScore.min. The max is always 10.
     */
    float rating;
    boolean hasNextPage = true;
    /**
     * Sent as popularAfterCursor, so it picks the page the next request returns.
     */
    String afterCursor = "";
    /**
     * Equal to afterCursor once an answer has set both, and blanked when a scroll load starts, so
     * the scroll listener's equality check lets only one next-page load run at a time.
     */
    String beforeCursor = "";
    // Counts the requests sent; only the answer to the last one is used.
    int requestCount;
    Intent intent;
    AdapterRvCategory adapterRvCategory;
    String fromWhere;
    /**
     * Id and type of the tapped title, held while the ad screen is shown and read by onNext
     * afterwards.
     */
    float detailId;
    String detailObjectType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_filter_rating);
        intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("fromWhere");
        }
        initView();

    }

    private void initView() {
        // A reference to this class's private onBackPressed(View), not the framework's no-argument
        // method.
        findViewById(R.id.img_back).setOnClickListener(this::onBackPressed);
        (findViewById(R.id.txt_retry)).setOnClickListener(this::onRetry);
        txt_rating = findViewById(R.id.txt_rating);
        slider_rating = findViewById(R.id.slider_rating);
        findViewById(R.id.txt_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rating must be set before reset(), because reset() builds the new request from
                // this field through createJson.
                rating = 0.0f;
                reset();
                String ratingText = String.format("%s %s %s %s", "Result showing for:", 0,
                        "to", 10);
                txt_rating.setText(ratingText);
                slider_rating.setValue(0.0f);
            }
        });

        titlesArrayListAd = new ArrayList<>();
        if (intent != null) {
            // With no extra the minimum is 0.0, so every score up to 10 is asked for.
            rating = intent.getFloatExtra("rating", 0.0f);
            String ratingText = String.format("%s %s %s %s", "Result showing for:", rating,
                    "to", 10);
            txt_rating.setText(ratingText);
            slider_rating.setValue(rating);
        }

        slider_rating.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // The list reloads only when the finger is lifted, not on each value passed while
                // dragging.
                rating = slider.getValue();
                String ratingText = String.format("%s %s %s %s", "Result showing for:", rating,
                        "to", 10);
                txt_rating.setText(ratingText);

                reset();
            }
        });

        rv_data = findViewById(R.id.rv_data);
        // Two columns. Each Titles entry and each null ad entry is one cell, as the adapter lays
        // them out.
        rv_data.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));

        adapterRvCategory = new AdapterRvCategory(titlesArrayListAd, this, new AdapterRvCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String objectType) {
                detailId = id;
                detailObjectType = objectType;
                // The detail screen opens only after TestAdActivity returns RESULT_OK, through
                // resultLauncher and onNext.
                interstitialAd("DetailActivity");
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(FilterRatingActivity.this);
            }
        });
        rv_data.setAdapter(adapterRvCategory);
        rv_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only when the grid can't move further down, so
                // this fires once the user has scrolled to the end and stopped.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: after a page arrives both cursors hold the same end cursor, so the
                    // test passes. beforeCursor is then blanked, and further scrolls fail the test
                    // until the next answer copies the end cursor into both again.
                    if (hasNextPage && afterCursor.equalsIgnoreCase(beforeCursor)) {
                        beforeCursor = "";
                        getPopulerTitles();
                    }
                }
            }
        });

        // The first load runs with both cursors empty and hasNextPage true.
        getPopulerTitles();
    }

    /**
     * Cursors and hasNextPage are cleared before getPopulerTitles(), because createJson reads
     * afterCursor when the request is built. The clear and notifyDataSetChanged() empty the grid
     * before any answer appends. The new request also raises requestCount, so answers still in
     * flight for the old minimum are dropped.
     */
    public void reset() {
        hasNextPage = true;
        afterCursor = "";
        beforeCursor = "";
        rv_data.stopScroll();
        rv_data.removeAllViews();

        titlesArrayListAd.clear();
        adapterRvCategory.notifyDataSetChanged();
        getPopulerTitles();
    }


    private void onRetry(View view) {
        // Hides the no-data view. reset() then shows the loader and starts again from the first
        // page.
        findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        reset();
    }

    private void getPopulerTitles() {
        findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        JSONObject requestJson = createJson();
        // Each call gets its own number. The callbacks below compare it with the field when the
        // answer arrives.
        int request = ++requestCount;

        Api api = new Api(FilterRatingActivity.this);

        api.getPopulerG(GlobTP.api_graphql, requestJson, new Interface.GetPopuler() {
            @Override
            public void getResponse(JSONObject res) {
                // An answer to a request sent before a newer one (such as the reload of a changed
                // rating) is dropped, so it cannot add to the new list or move its cursors.
                if (request != requestCount) {
                    return;
                }
                // isNull is true when "data" is absent or JSON null. Then only the no-data view is
                // shown, and the grid's visibility is left as it was.
                if (!res.isNull("data")) {
                    Glob.log("getPopulerTitles", res.toString());
                    try {
                        JSONObject json = res.getJSONObject("data").getJSONObject("popularTitles");
                        // Without pageInfo the earlier cursors and hasNextPage stay as they were.
                        if (json.has("pageInfo")) {
                            JSONObject pageInfoJson = json.getJSONObject("pageInfo");
                            hasNextPage = pageInfoJson.getBoolean("hasNextPage");
                            afterCursor = pageInfoJson.getString("endCursor");
                            beforeCursor = pageInfoJson.getString("endCursor");
                        }

                        JSONArray edgesJsonArray = json.getJSONArray("edges");
                        // Size before appending, used to tell the adapter which range is new.
                        int positionStart = titlesArrayListAd.size();

                        for (int i = 0; i < edgesJsonArray.length(); i++) {
                            JSONObject e_json = edgesJsonArray.getJSONObject(i);
                            JSONObject node_json = e_json.getJSONObject("node");
                            int objectId = node_json.getInt("objectId");
                            String objectType = node_json.getString("objectType");
                            JSONObject content_json = node_json.getJSONObject("content");
                            String title = "";
                            if (content_json.has("title")) {
                                title = content_json.getString("title");
                            }
                            String posterUrl = content_json.getString("posterUrl");
                            String url = "";
                            // On Android, getString returns the text "null" for a JSON null, so
                            // that text is tested as well as a Java null.
                            if (posterUrl != null && !posterUrl.equals("null")) {
                                // Cut the poster URL at the third '/' found after its first character
                                int countSlash = 0;
                                // Example: for "/a/b/c/d.jpg" the search starts at 1 and finds 2,
                                // then starts at 3 and finds 4, then starts at 5 and finds 6.
                                // substring(0, 6) keeps "/a/b/c".
                                for (int j = 1; j != 4; j++) {
                                    countSlash = posterUrl.indexOf("/", ++countSlash);
                                }
                                url = posterUrl.substring(0, countSlash);
                            }


                            Titles titles = new Titles();
                            // Fills the new object through its Titles method with the id, title,
                            // cut poster URL and type.
                            titles.Titles(objectId, title, url, objectType);

                            // Example with adCountInCategory 4: a null follows the edges at i = 3,
                            // 7, 11 and so on. A page of 40 edges therefore adds 50 entries. pos
                            // counts within this page, not across the whole list.
                            if (Glob.adCountInCategory == 0) {
                                titlesArrayListAd.add(titles);
                            } else {
                                int pos = i + 1;
                                if (pos % Glob.adCountInCategory == 0) {
                                    titlesArrayListAd.add(titles);
                                    titlesArrayListAd.add(null);
                                } else {
                                    titlesArrayListAd.add(titles);
                                }
                            }
                        }

                        // Only the appended range is announced, so cells already on screen are not
                        // rebound.
                        adapterRvCategory.notifyItemRangeInserted(positionStart, titlesArrayListAd.size() - positionStart);
                        rv_data.setVisibility(View.VISIBLE);
                        findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        findViewById(R.id.ll_no_data).setVisibility(View.GONE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Glob.log("getPopulerTitles", "Error:catch " +
                                e.getMessage());
                        rv_data.setVisibility(View.GONE);
                        findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                        findViewById(R.id.loader_animation).setVisibility(View.GONE);
                    }

                } else {
                    findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                    findViewById(R.id.loader_animation).setVisibility(View.GONE);
                }

            }
        }, new Interface.GetError() {
            @Override
            public void getResponse(String res) {
                // Same rule as in the success callback. A failure of an older request must not
                // hide a newer list.
                if (request != requestCount) {
                    return;
                }
                Glob.log("getPopulerTitles", "Error:getResponse " + res);
                rv_data.setVisibility(View.GONE);
                findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                findViewById(R.id.loader_animation).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the GraphQL request body from the current rating and afterCursor. It is called only
     * when a request starts, so later changes to those fields affect only later requests.
     */
    public JSONObject createJson() {
        JSONObject jsonObject = new JSONObject();
        try {

            JSONObject imdbScoreJson = new JSONObject();
            imdbScoreJson.put("min", rating);
            imdbScoreJson.put("max", 10);
            JSONObject popularTitlesFilterJson = new JSONObject();
            popularTitlesFilterJson.put("excludeIrrelevantTitles", false);
            popularTitlesFilterJson.put("imdbScore", imdbScoreJson);

            JSONObject watchNowFilterJson = new JSONObject();
            watchNowFilterJson.put("packages", new JSONArray());
            watchNowFilterJson.put("monetizationTypes", new JSONArray());


            JSONObject variablesJson = new JSONObject();
            // Country, sort, page size, language, platform and seed are fixed. Only the minimum
            // score and the cursor change between calls.
            variablesJson.put("country", "IN");
            variablesJson.put("popularTitlesFilter", popularTitlesFilterJson);
            variablesJson.put("watchNowFilter", watchNowFilterJson);
            variablesJson.put("popularAfterCursor", afterCursor);
            variablesJson.put("popularTitlesSortBy", "POPULAR");
            // Asks for 40 edges per page, which is the page size the scroll paging and the ad-slot
            // count work with.
            variablesJson.put("first", 40);
            variablesJson.put("language", "en");
            variablesJson.put("platform", "WEB");
            variablesJson.put("sortRandomSeed", 0);

            jsonObject.put("operationName", "GetPopularTitles");
            jsonObject.put("variables", variablesJson);
            jsonObject.put("query", "query GetPopularTitles($country: Country!, $popularTitlesFilter: TitleFilter, $watchNowFilter: WatchNowOfferFilter!, $popularAfterCursor: String, $popularTitlesSortBy: PopularTitlesSorting! = POPULAR, $first: Int! = 40, $language: Language!, $platform: Platform! = WEB, $sortRandomSeed: Int! = 0, $profile: PosterProfile, $backdropProfile: BackdropProfile, $format: ImageFormat) {  popularTitles(    country: $country    filter: $popularTitlesFilter    after: $popularAfterCursor    sortBy: $popularTitlesSortBy    first: $first    sortRandomSeed: $sortRandomSeed  ) {    totalCount    pageInfo {      startCursor      endCursor      hasPreviousPage      hasNextPage      __typename    }    edges {      ...PopularTitleGraphql      __typename    }    __typename  }}fragment PopularTitleGraphql on PopularTitlesEdge {  cursor  node {    id    objectId    objectType    content(country: $country, language: $language) {      title      fullPath      scoring {        imdbScore        __typename      }      posterUrl(profile: $profile, format: $format)      ... on ShowContent {        backdrops(profile: $backdropProfile, format: $format) {          backdropUrl          __typename        }        __typename      }      __typename    }    likelistEntry {      createdAt      __typename    }    dislikelistEntry {      createdAt      __typename    }    watchlistEntry {      createdAt      __typename    }    watchNowOffer(country: $country, platform: $platform, filter: $watchNowFilter) {      id      standardWebURL      package {        packageId        clearName        __typename      }      retailPrice(language: $language)      retailPriceValue      lastChangeRetailPriceValue      currency      presentationType      monetizationType      __typename    }    ... on Movie {      seenlistEntry {        createdAt        __typename      }      __typename    }    ... on Show {      seenState(country: $country) {        seenEpisodeCount        progress        __typename      }      __typename    }    __typename  }  __typename}");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Saved before the ad screen launches. It is used when the returned intent carries no data
     * URI.
     */
    String whereLocal = "";

    private void interstitialAd(String where) {
        if (Glob.isNetworkAvailable(this)) {
            whereLocal = where;
            Intent i = new Intent(this, TestAdActivity.class);
            i.putExtra("where", where);
            resultLauncher.launch(i);

        } else {
            Glob.noInternetDialogShowActivity(this);
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as the result API requires.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // A returned intent with no data URI falls back to whereLocal. Otherwise
                        // the "where" extra from the returned intent decides the next screen.
                        if (result.getData().getData() == null) {
                            onNext(whereLocal);
                        } else {
                            String where = result.getData().getStringExtra("where");
                            onNext(where);
                        }
                    }
                }
            }
    );

    private void onNext(String where) {
        // Only "DetailActivity" is handled. Any other value does nothing.
        switch (where) {
            case "DetailActivity":
                Intent intent = new Intent(FilterRatingActivity.this, DetailActivity.class);
                intent.putExtra("id", detailId);
                intent.putExtra("object_type", detailObjectType);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    private void onBackPressed(View view) {
        Glob.showInappReview(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glob.freeMemory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glob.deleteCache(this);
    }
}
