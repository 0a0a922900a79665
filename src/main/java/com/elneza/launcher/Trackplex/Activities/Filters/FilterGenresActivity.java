/*
 * Shows popular titles for one genre in a two-column grid, loaded page by page from a GraphQL
 * endpoint and followed by more pages when the grid is scrolled to its bottom. The genre comes
 * either from a selectable list or, when opened from DetailActivity, from the "genresFilter"
 * extra. Picking a genre or a title does not act at once: interstitialAd launches TestAdActivity,
 * and the result callback passes the stored destination to onNext, which either reloads through
 * reset or opens DetailActivity. The cursor fields, genres, requestCount and the shared title list
 * tie reset, the scroll listener and getPopulerTitles together.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterFilterGenres;
import com.elneza.launcher.Trackplex.Adapter.AdapterRvCategory;
import com.elneza.launcher.Trackplex.Api;
import com.elneza.launcher.Trackplex.Interface;
import com.elneza.launcher.Trackplex.Models.ModelGenres;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.Filters;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterGenresActivity extends AppCompatActivity {

    /**
     * Set from each response's pageInfo; once false, scrolling to the bottom loads nothing more
     * until reset sets it back to true.
     */
    boolean hasNextPage = true;
    /**
     * afterCursor is sent as popularAfterCursor; beforeCursor is set to the same endCursor on each
     * response and cleared when the next page is requested, so the two differ while that page is
     * loading and the scroll listener does not start a second request. genresName holds the short
     * genre name sent to the API.
     */
    String afterCursor = "",beforeCursor="",detailObjectType = "",genresName ="";
    // Counts the requests sent; only the answer to the last one is used.
    int requestCount;
    /**
     * Stored on a title click and read only after the ad screen returns, in onNext.
     */
    float detailId ;
    RecyclerView rv_data,rv_genres;
    /**
     * Holds Titles plus null entries; each null marks an ad slot placed between titles.
     */
    ArrayList<Titles> titlesArrayListAd;
    AdapterRvCategory adapterRvCategory;

    /**
     * One-element array rebuilt by reset from genresName and sent as the genre filter.
     */
    JSONArray genres;
    Intent intent;
    /**
     * whereLocal keeps the last destination passed to interstitialAd, for results that carry no
     * data URI.
     */
    String fromWhere,whereLocal="";
    ArrayList<ModelGenres> arrayListGenres;
    TextView txt_genres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_filter_genres);

        intent = getIntent();
        if (intent != null) {
            // fromWhere is compared against "DetailActivity" in initView to decide whether the
            // genre is preset.
            fromWhere = intent.getStringExtra("fromWhere");
        }

        initView();
    }

    private void initView() {

        findViewById(R.id.img_back).setOnClickListener(this::onBackPressed);
        findViewById(R.id.txt_retry).setOnClickListener(this::onRetry);

        txt_genres = findViewById(R.id.txt_genres);

        rv_genres = findViewById(R.id.rv_genres);
        rv_genres.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        arrayListGenres = new ArrayList<>();
        // The list shown in rv_genres; Filters uses it to map between short names and display
        // names.
        arrayListGenres.addAll(Filters.getGenresList(this));
        AdapterFilterGenres adapterFilterGenre = new AdapterFilterGenres(this, arrayListGenres, new AdapterFilterGenres.OnItemClickListener() {
            @Override
            public void onAddItemClick(String result) {
                // Only the choice and label change here; the list reloads after the ad screen
                // returns with "AdapterFilterGenres".
                genresName = result;
                // The label shows the display name that Filters finds for the chosen short name.
                String label = String.format("%s %s", "Result showing for: ",Filters.getGenresName(arrayListGenres,genresName));
                txt_genres.setText(label);
                interstitialAd("AdapterFilterGenres");
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(FilterGenresActivity.this);
            }
        });
        rv_genres.setAdapter(adapterFilterGenre);

        rv_data  = findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new GridLayoutManager(this,2, GridLayoutManager.VERTICAL, false));
        titlesArrayListAd = new ArrayList<>();
        adapterRvCategory = new AdapterRvCategory(titlesArrayListAd, this, new AdapterRvCategory.OnItemClickListener() {

            @Override
            public void onItemClick(float id, String object_type) {
                detailId = id;
                detailObjectType = object_type;
                interstitialAd("DetailActivity");
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(FilterGenresActivity.this);
            }
        });

        rv_data.setAdapter(adapterRvCategory);

        rv_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) being false means the list is at its bottom.
                if (!recyclerView.canScrollVertically(1) && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
                    // Loads the next page only while the server reports one and no page request is
                    // pending, which is when both cursors hold the same endCursor.
                    if (hasNextPage && afterCursor.equalsIgnoreCase(beforeCursor)) {
                        // Clearing beforeCursor makes the cursors differ until the response sets
                        // both again, so further idle events at the bottom are ignored meanwhile.
                        beforeCursor = "";
                        getPopulerTitles();
                    }
                }
            }
        });

        // Coming from DetailActivity, the genre arrives as a display name, so the selectable list
        // is hidden and only the label is shown.
        if(fromWhere.equalsIgnoreCase("DetailActivity")){
            if (intent != null) {
                String genresFilter = intent.getStringExtra("genresFilter");
                // Converts the passed display name into the short name the request filter uses.
                genresName  = Filters.getGenresShortName(arrayListGenres,genresFilter);
                String label = String.format("%s %s", "Result showing for: ",genresFilter);
                txt_genres.setText(label);
                rv_genres.setVisibility(View.GONE);
                txt_genres.setVisibility(View.VISIBLE);
            }
        }

        // Issues the first page request with whatever genre has been set so far.
        reset();

        // The filter button brings the genre list back in place of the label.
        findViewById(R.id.img_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_genres.setVisibility(View.GONE);
                rv_genres.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Starts a fresh listing: cursors go back to the first page, the grid and its list are
     * emptied, the genre filter is rebuilt from genresName, and page one is requested. Must run
     * after genresName changes, since createJson reads genres and not genresName.
     */
    public void reset(){
        hasNextPage = true;
        afterCursor="";
        beforeCursor ="";

        rv_data.stopScroll();
        rv_data.removeAllViews();
        titlesArrayListAd.clear();
        // The adapter is told of the emptied list before any new rows are inserted by
        // notifyItemRangeInserted.
        adapterRvCategory.notifyDataSetChanged();

        genres = new JSONArray();
        genres.put(genresName);

        getPopulerTitles();
    }

    private void onRetry(View v) {
        findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        reset();
    }

    /**
     * Sends one page request built by createJson and, on success, appends that page's titles (with
     * ad slots) to the shared list and updates the paging fields; failure or a null "data" shows
     * the no-data view with its retry.
     */
    private void getPopulerTitles() {

        findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        // Each call takes a new number; the callbacks compare it with requestCount before touching
        // any state.
        int request = ++requestCount;
        Api api = new Api(this);
        api.getPopulerG(GlobTP.api_graphql, createJson(), new Interface.GetPopuler() {
            @Override
            public void getResponse(JSONObject jsonObjectMain) {
                // An answer to a request sent before a newer one (such as the reload of another
                // genre) is dropped, so it cannot add to the new list or move its cursors.
                if (request != requestCount) {
                    return;
                }

                if (!jsonObjectMain.isNull("data")) {
                    Glob.log("getPopulerTitles", jsonObjectMain.toString());
                    try {
                        JSONObject jsonObjectPage = jsonObjectMain.getJSONObject("data").getJSONObject("popularTitles");
                        if (jsonObjectPage.has("pageInfo")) {
                            JSONObject jsonObject = jsonObjectPage.getJSONObject("pageInfo");
                            // Both cursors get the same endCursor, which reopens the scroll gate
                            // for the next page.
                            hasNextPage = jsonObject.getBoolean("hasNextPage");
                            afterCursor = jsonObject.getString("endCursor");
                            beforeCursor = jsonObject.getString("endCursor");
                            Glob.log("getPopulerTitles" + " Cursor", afterCursor + " " + hasNextPage);
                        }

                        JSONArray jsonArray = jsonObjectPage.getJSONArray("edges");
                        // Rows are appended after the current end, so only the new range is
                        // announced to the adapter.
                        int positionStart = titlesArrayListAd.size();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("node");
                            int object_id = jsonObject.getInt("objectId");
                            String object_type = jsonObject.getString("objectType");

                            JSONObject jsonObjectContent = jsonObject.getJSONObject("content");

                            String titleName = "";
                            if (jsonObjectContent.has("title")) {
                                titleName = jsonObjectContent.getString("title");
                            }

                            // A JSON null here comes back as the text "null", which the check
                            // below treats as no poster.
                            String poster_url = jsonObjectContent.getString("posterUrl");

                            if (poster_url != null && !poster_url.equals("null")) {
                                // Keep the poster path only up to its third "/"
                                int firstIndex = 0;

                                // Example: "/a/b/c/d.jpg": firstIndex goes 1→2, 3→4, 5→6, so
                                // substring(0, 6) keeps "/a/b/c" and drops the file part.
                                for (int j = 1; j != 4; j++) {
                                    firstIndex++;
                                    firstIndex = poster_url.indexOf("/", firstIndex);
                                }
                                poster_url = poster_url.substring(0, firstIndex);
                            } else {
                                poster_url = "";
                            }

                            Titles titlesLocal = new Titles();
                            titlesLocal.Titles(object_id, titleName, poster_url, object_type);

                            // With adCountInCategory at zero no ad slots are added; otherwise a
                            // null follows every Nth title, counted by i within this page. With N
                            // = 6 and 40 titles, nulls follow titles 6, 12, 18, 24, 30 and 36,
                            // giving 46 rows.
                            if (Glob.adCountInCategory == 0) {
                                titlesArrayListAd.add(titlesLocal);
                            } else {
                                if (((i + 1) % Glob.adCountInCategory) == 0) {
                                    titlesArrayListAd.add(titlesLocal);
                                    titlesArrayListAd.add(null);
                                } else {
                                    titlesArrayListAd.add(titlesLocal);
                                }
                            }
                        }
                        // The inserted count includes the null ad slots as well as the titles.
                        adapterRvCategory.notifyItemRangeInserted(positionStart, titlesArrayListAd.size() - positionStart);
                        rv_data.setVisibility(View.VISIBLE);
                        findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        findViewById(R.id.ll_no_data).setVisibility(View.GONE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Glob.log("getPopulerTitles", "Error:catch " + e.getMessage());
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
            public void getResponse(String result) {
                // Another request has been sent since this one, so its error is ignored.
                if (request != requestCount) {
                    return;
                }
                Glob.log("getPopulerTitles", "Error:getResponse " + result);
                rv_data.setVisibility(View.GONE);
                findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                findViewById(R.id.loader_animation).setVisibility(View.GONE);

            }
        });
    }

    /**
     * Builds the GraphQL request body: the current genres array as the title filter, afterCursor
     * as the page cursor (empty for the first page), 40 titles per page sorted by popularity, with
     * country, language and platform fixed. Errors while building are only printed, so a partly
     * filled object may be returned.
     */
    public JSONObject createJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject popularTitlesFilter = new JSONObject();
            popularTitlesFilter.put("excludeIrrelevantTitles", false);
            popularTitlesFilter.put("genres", genres);

            JSONObject watchNowFilter = new JSONObject();
            watchNowFilter.put("packages", new JSONArray());
            watchNowFilter.put("monetizationTypes", new JSONArray());

            JSONObject variables = new JSONObject();
            variables.put("country","IN");
            variables.put("popularTitlesFilter",popularTitlesFilter);
            variables.put("watchNowFilter",watchNowFilter);
            variables.put("popularAfterCursor",afterCursor);
            variables.put("popularTitlesSortBy","POPULAR");
            variables.put("first",40);
            variables.put("language","en");
            variables.put("platform","WEB");
            variables.put("sortRandomSeed",0);

            jsonObject.put("operationName","GetPopularTitles");

            jsonObject.put("variables",variables);

            // getPopulerTitles reads back only pageInfo.hasNextPage, pageInfo.endCursor and, per
            // edge node, objectId, objectType, content.title and content.posterUrl; the other
            // requested fields are not used here.
            String query = "query GetPopularTitles($country: Country!, $popularTitlesFilter: TitleFilter, $watchNowFilter: WatchNowOfferFilter!, $popularAfterCursor: String, $popularTitlesSortBy: PopularTitlesSorting! = POPULAR, $first: Int! = 40, $language: Language!, $platform: Platform! = WEB, $sortRandomSeed: Int! = 0, $profile: PosterProfile, $backdropProfile: BackdropProfile, $format: ImageFormat) {  popularTitles(    country: $country    filter: $popularTitlesFilter    after: $popularAfterCursor    sortBy: $popularTitlesSortBy    first: $first    sortRandomSeed: $sortRandomSeed  ) {    totalCount    pageInfo {      startCursor      endCursor      hasPreviousPage      hasNextPage      __typename    }    edges {      ...PopularTitleGraphql      __typename    }    __typename  }}fragment PopularTitleGraphql on PopularTitlesEdge {  cursor  node {    id    objectId    objectType    content(country: $country, language: $language) {      title      fullPath      scoring {        imdbScore        __typename      }      posterUrl(profile: $profile, format: $format)      ... on ShowContent {        backdrops(profile: $backdropProfile, format: $format) {          backdropUrl          __typename        }        __typename      }      __typename    }    likelistEntry {      createdAt      __typename    }    dislikelistEntry {      createdAt      __typename    }    watchlistEntry {      createdAt      __typename    }    watchNowOffer(country: $country, platform: $platform, filter: $watchNowFilter) {      id      standardWebURL      package {        packageId        clearName        __typename      }      retailPrice(language: $language)      retailPriceValue      lastChangeRetailPriceValue      currency      presentationType      monetizationType      __typename    }    ... on Movie {      seenlistEntry {        createdAt        __typename      }      __typename    }    ... on Show {      seenState(country: $country) {        seenEpisodeCount        progress        __typename      }      __typename    }    __typename  }  __typename}";

            jsonObject.put("query",query);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds a page-numbered request body as a string, with a fixed field list, the current genres
     * filter and 50 items per page; pageCount is placed into "page" as given.
     */
    public String createJsons(int pageCount) {

        JSONArray jsonArrayProviders = new JSONArray();

        JSONArray jsonArrayMonetizationTypes = new JSONArray();


        JSONArray jsonArrayFields = new JSONArray();
        jsonArrayFields.put("full_path");
        jsonArrayFields.put("full_paths");
        jsonArrayFields.put("id");
        jsonArrayFields.put("localized_release_date");
        jsonArrayFields.put("object_type");
        jsonArrayFields.put("poster");
        jsonArrayFields.put("scoring");
        jsonArrayFields.put("title");
        jsonArrayFields.put("tmdb_popularity");
        jsonArrayFields.put("backdrops");
        jsonArrayFields.put("production_countries");

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("fields", jsonArrayFields);
            jsonObject.put("genres", genres);
            jsonObject.put("enable_provider_filter", true);
            jsonObject.put("is_upcoming", false);
            jsonObject.put("providers", jsonArrayProviders);
            jsonObject.put("monetization_types", jsonArrayMonetizationTypes);
            jsonObject.put("page", pageCount);
            jsonObject.put("page_size", 50);
            jsonObject.put("matching_offers_only", true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * With no network a dialog is shown and nothing is remembered; otherwise the destination is
     * stored in whereLocal and also sent to TestAdActivity as the "where" extra.
     */
    private void interstitialAd(String where){
        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
            return;
        }
        whereLocal = where;
        Intent intent = new Intent(this, TestAdActivity.class);
        intent.putExtra("where", where);
        resultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires; only RESULT_OK leads on to onNext.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // A result intent without a data URI falls back to the destination stored
                        // by interstitialAd; otherwise the "where" extra set by the ad screen
                        // decides.
                        if(result.getData().getData()==null ){
                            onNext(whereLocal);
                            return;
                        }
                        String where = result.getData().getStringExtra("where");
                        onNext(where);
                    }
                }
            });

    /**
     * Performs the action deferred by interstitialAd; any other value of where does nothing.
     */
    private void onNext(String where) {
        switch (where) {
            case "AdapterFilterGenres":
                rv_genres.setVisibility(View.GONE);
                txt_genres.setVisibility(View.VISIBLE);
                // Reload for the genre chosen before the ad was shown.
                reset();
                break;
            case "DetailActivity":
                Intent detailIntent = new Intent(FilterGenresActivity.this, DetailActivity.class);
                // Passes the id and object type saved by the title click.
                detailIntent.putExtra("id", detailId);
                detailIntent.putExtra("object_type", detailObjectType);
                // Opens DetailActivity with FLAG_ACTIVITY_NEW_TASK set.
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(detailIntent);
                break;

        }
    }

    /**
     * The back button first asks Glob to show the in-app review, then runs the normal back
     * handling.
     */
    private void onBackPressed(View view) {
        Glob.showInappReview(this);
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after the ad screen and DetailActivity.
        Glob.deleteCache(this);
    }
}
