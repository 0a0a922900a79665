/*
 * Shows a two-column grid of popular titles whose release year lies in a chosen range, loaded page
 * by page from a GraphQL endpoint through Api. The range comes from a range slider, from "this
 * year" and "last year" buttons, or from a releaseYear extra when opened by DetailActivity. Each
 * range change goes through reset, which empties the list and fetches the first page again. Button
 * and title taps first open TestAdActivity, and only an OK result runs the chosen action in
 * onNext. The scroll listener and the response callbacks share the paging state (hasNextPage, two
 * cursors) and a request counter.
 */
package com.elneza.launcher.Trackplex.Activities.Filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterRvCategory;
import com.elneza.launcher.Trackplex.Api;
import com.elneza.launcher.Trackplex.Interface;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterReleaseYearActivity extends AppCompatActivity {
    private static final String LOG = "<<<FilterReleaseYearActivity>>>";
    Intent intent;
    String fromWhere;
    RangeSlider range_release_year;
    TextView txt_year;
    Button btn_this_year, btn_last_year;

    RecyclerView rv_data;

    //Cursor Data
    boolean hasNextPage = true;
    String afterCursor = "";
    /**
     * Compared with afterCursor by the scroll listener to tell whether the last requested page has
     * arrived.
     */
    String beforeCursor = "";
    // Counts the requests sent; only the answer to the last one is used.
    int requestCount;

    AdapterRvCategory adapterRvCategory;
    /**
     * Backing list handed to the adapter, so every change to it must be followed by a notify call;
     * null entries are inserted between titles at a fixed spacing.
     */
    ArrayList<Titles> titlesArrayListAd;
    AppPreference appPreference;
    /**
     * Holds the tapped title until the ad screen returns and onNext opens the detail screen.
     */
    float detailId;
    String detailObjectType = "";
    /**
     * Sent as the min and max release year of every request; both start at 0 until the slider, a
     * button or the releaseYear extra sets them.
     */
    int yearStart, yearEnd;

    /**
     * Remembers the action passed to interstitialAd, used when the ad screen's result carries no
     * data URI.
     */
    String whereLocal = "";
    /**
     * Registered as a field initializer so it exists before the activity is started, which
     * registerForActivityResult requires; results other than RESULT_OK run no action.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // A returned intent without a data URI falls back to whereLocal; otherwise
                        // its "where" extra names the action.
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
        setContentView(R.layout.activity_tp_filter_release_year);
        intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("fromWhere");
        }
        initView();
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

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(this::onBackPressed);
        range_release_year = findViewById(R.id.range_release_year);
        // The slider's upper bound is the current year, so later setValues calls must stay at or
        // below it.
        range_release_year.setValueTo(GlobTP.getCurrentYear());
        txt_year = findViewById(R.id.txt_year);
        btn_this_year = findViewById(R.id.btn_this_year);
        btn_last_year = findViewById(R.id.btn_last_year);
        appPreference = new AppPreference(this);
        findViewById(R.id.txt_retry).setOnClickListener(this::onRetry);
        rv_data = findViewById(R.id.rv_data);


        // Opened from a detail screen, the range collapses to that title's single year; the
        // releaseYear extra must be a decimal string or parseInt throws. onNext("release_year")
        // only moves the slider and text, and the reset at the end of this method does the first
        // load with these years.
        if (fromWhere.equalsIgnoreCase("DetailActivity")) {
            yearStart = Integer.parseInt(intent.getStringExtra("releaseYear"));
            yearEnd = Integer.parseInt(intent.getStringExtra("releaseYear"));
            onNext("release_year");
        }


        range_release_year.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                // Slider values are floats and are rounded to whole years, e.g. 2019.6 becomes
                // 2020.
                yearStart = Math.round(slider.getValues().get(0));
                yearEnd = Math.round(slider.getValues().get(1));
                // Shows both ends, e.g. "Result showing from year 2015 to 2020".
                String range = String.format("%s %s %s %s", "Result showing from year", yearStart, "to", yearEnd);
                txt_year.setText(range);
                // A slider change reloads at once without the ad screen, and both preset buttons
                // lose their highlight because the range no longer matches a preset.
                reset();
                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
            }
        });

        btn_this_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the ad screen; the year change itself happens in onNext after an OK
                // result.
                interstitialAd("btn_this_year");
            }
        });

        btn_last_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interstitialAd("btn_last_year");
            }
        });
        rv_data.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        titlesArrayListAd = new ArrayList<>();
        adapterRvCategory = new AdapterRvCategory(titlesArrayListAd, this, new AdapterRvCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {
                // Stored in fields because the detail screen opens only later, from the result
                // callback.
                detailId = id;
                detailObjectType = object_type;
                interstitialAd("DetailActivity");
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(FilterReleaseYearActivity.this);
            }
        });
        rv_data.setAdapter(adapterRvCategory);
        rv_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once the list cannot scroll further down and the scroll has come to rest,
                // so one fling to the bottom asks for at most one page.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a page arrives both cursors hold its endCursor. Clearing beforeCursor
                    // here makes them differ while the request is pending (when endCursor is not
                    // empty), so further bottom-of-list scrolls send nothing until the answer sets
                    // them equal again.
                    if (hasNextPage && afterCursor.equalsIgnoreCase(beforeCursor)) {
                        beforeCursor = "";
                        getPopulerTitles();
                    }
                }
            }
        });

        // First load; with no releaseYear extra it asks for years 0 to 0.
        reset();
    }


    /**
     * Returns paging to its first-page state and empties the grid before fetching, so rows of an
     * old range never mix with a new one; an empty afterCursor makes createJson ask for the first
     * page.
     */
    public void reset() {
        hasNextPage = true;
        afterCursor = "";
        beforeCursor = "";
        // Stops any running fling so no scroll event fires against the list while it is being
        // cleared.
        rv_data.stopScroll();
        rv_data.removeAllViews();
        titlesArrayListAd.clear();
        adapterRvCategory.notifyDataSetChanged();
        getPopulerTitles();

    }

    /**
     * Hides the no-data panel and reloads from the first page with the current years.
     */
    private void onRetry(View view) {
        findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        reset();
    }

    /**
     * Sends one page request built from the current years and afterCursor, and appends the answer
     * to the grid or shows the no-data panel on failure.
     */
    private void getPopulerTitles() {
        findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        // Each request captures its own number; both callbacks compare it with requestCount.
        int request = ++requestCount;
        new Api(this).getPopulerG(GlobTP.api_graphql, createJson(), new Interface.GetPopuler() {
            @Override
            public void getResponse(JSONObject jsonObject) {
                // An answer to a request sent before a newer one (such as the reload of a changed
                // year range) is dropped, so it cannot add to the new list or move its cursors.
                if (request != requestCount) {
                    return;
                }
                // isNull is true both for a missing "data" key and for a JSON null, and either
                // case shows the no-data panel.
                if (!jsonObject.isNull("data")) {
                    Glob.log("getPopulerTitles", jsonObject.toString());
                    try {
                        JSONObject data = jsonObject.getJSONObject("data").getJSONObject("popularTitles");

                        if (data.has("pageInfo")) {
                            JSONObject objMeta = data.getJSONObject("pageInfo");
                            // Once false, the scroll listener stops asking for pages until the
                            // next reset.
                            hasNextPage = objMeta.getBoolean("hasNextPage");

                            // Setting both cursors to the same value re-enables scroll loading.
                            afterCursor = objMeta.getString("endCursor");
                            beforeCursor = objMeta.getString("endCursor");


                            Glob.log("getPopulerTitles" + " Cursor", afterCursor + " " + hasNextPage);
                        }

                        JSONArray titleArray = data.getJSONArray("edges");
                        // Size before this page, so only the rows added below are announced to the
                        // adapter.
                        int previousSize = titlesArrayListAd.size();
                        for (int i = 0; i < titleArray.length(); i++) {

                            JSONObject objItem = titleArray.getJSONObject(i);
                            JSONObject objDetail = objItem.getJSONObject("node");
                            int id = objDetail.getInt("objectId");
                            String objectType = objDetail.getString("objectType");
                            JSONObject objContent = objDetail.getJSONObject("content");
                            // Title is optional, but a missing objectId, objectType, content or
                            // posterUrl throws JSONException and sends the page to the catch
                            // branch.
                            String title = objContent.has("title") ? objContent.getString("title") : "";
                            String url = objContent.getString("posterUrl");
                            // A JSON null poster comes back from getString as the text "null",
                            // which is turned into an empty url here.
                            if (url != null && !url.equals("null")) {
                                // Keep the poster path only up to its third slash
                                int count = 0;
                                int index = 0;
                                // The search starts after position 0, so a leading slash is not
                                // counted: for "/a/b/c/d.jpg" it finds slashes at 2, 4 and 6 and
                                // keeps "/a/b/c".
                                while (count != 3) {
                                    index = url.indexOf("/", index + 1);
                                    count += 1;
                                }
                                url = url.substring(0, index);
                            } else {
                                url = "";
                            }


                            Titles titles = new Titles();
                            titles.Titles(id, title, url, objectType);
                            // A spacing of 0 adds no null entries; otherwise one null follows
                            // every title whose position in this page is a multiple of the
                            // spacing. With 6 and a 40-item page, nulls follow items 6, 12, …, 36,
                            // adding 46 entries. The count i restarts with each page.
                            if (Glob.adCountInCategory == 0) {
                                titlesArrayListAd.add(titles);
                            } else {
                                if ((i + 1) % Glob.adCountInCategory == 0) {
                                    titlesArrayListAd.add(titles);
                                    titlesArrayListAd.add(null);
                                } else {
                                    titlesArrayListAd.add(titles);
                                }
                            }

                        }
                        // E.g. with 46 rows before and 46 added, rows 46 to 91 are announced.
                        adapterRvCategory.notifyItemRangeInserted(previousSize, titlesArrayListAd.size() - previousSize);
                        rv_data.setVisibility(View.VISIBLE);
                        findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        findViewById(R.id.ll_no_data).setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Glob.log("getPopulerTitles", "Error:catch " + e.getMessage());
                        // A parse failure hides the whole list, including rows from earlier pages,
                        // and shows the retry panel.
                        rv_data.setVisibility(View.GONE);
                        findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                        findViewById(R.id.loader_animation).setVisibility(View.GONE);
                    }

                } else {
                    // Without data the no-data panel is shown, but the list's own visibility is
                    // left as it was.
                    findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                    findViewById(R.id.loader_animation).setVisibility(View.GONE);
                }
            }
        }, new Interface.GetError() {
            @Override
            public void getResponse(String error) {
                // Stale errors are dropped for the same reason as stale answers.
                if (request != requestCount) {
                    return;
                }
                Glob.log("getPopulerTitles", "Error:getResponse " + error);
                rv_data.setVisibility(View.GONE);
                findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                findViewById(R.id.loader_animation).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the GraphQL request body: operation name, variables and query text. Exceptions are
     * only printed, and the object built so far is returned.
     */
    public JSONObject createJson() {
        JSONObject mainObj = new JSONObject();
        try {
            JSONObject releaseYear = new JSONObject();
            // The chosen range goes into the filter as min and max.
            releaseYear.put("min", yearStart);
            releaseYear.put("max", yearEnd);

            JSONObject popularTitlesFilter = new JSONObject();
            popularTitlesFilter.put("excludeIrrelevantTitles", false);
            popularTitlesFilter.put("releaseYear", releaseYear);

            JSONObject watchNowFilter = new JSONObject();
            watchNowFilter.put("packages", new JSONArray());
            watchNowFilter.put("monetizationTypes", new JSONArray());

            JSONObject variables = new JSONObject();
            variables.put("country", "IN");
            variables.put("popularTitlesFilter", popularTitlesFilter);
            variables.put("watchNowFilter", watchNowFilter);
            // Page size 40, matching the query's default for $first.
            variables.put("first", 40);
            variables.put("language", "en");
            variables.put("platform", "WEB");
            // Empty on the first page; afterwards the endCursor of the last page received.
            variables.put("popularAfterCursor", afterCursor);
            variables.put("popularTitlesSortBy", "POPULAR");
            variables.put("sortRandomSeed", 0);

            mainObj.put("operationName", "GetPopularTitles");
            mainObj.put("variables", variables);
            mainObj.put("query", "query GetPopularTitles($country: Country!, $popularTitlesFilter: TitleFilter, $watchNowFilter: WatchNowOfferFilter!, $popularAfterCursor: String, $popularTitlesSortBy: PopularTitlesSorting! = POPULAR, $first: Int! = 40, $language: Language!, $platform: Platform! = WEB, $sortRandomSeed: Int! = 0, $profile: PosterProfile, $backdropProfile: BackdropProfile, $format: ImageFormat) {  popularTitles(    country: $country    filter: $popularTitlesFilter    after: $popularAfterCursor    sortBy: $popularTitlesSortBy    first: $first    sortRandomSeed: $sortRandomSeed  ) {    totalCount    pageInfo {      startCursor      endCursor      hasPreviousPage      hasNextPage      __typename    }    edges {      ...PopularTitleGraphql      __typename    }    __typename  }}fragment PopularTitleGraphql on PopularTitlesEdge {  cursor  node {    id    objectId    objectType    content(country: $country, language: $language) {      title      fullPath      scoring {        imdbScore        __typename      }      posterUrl(profile: $profile, format: $format)      ... on ShowContent {        backdrops(profile: $backdropProfile, format: $format) {          backdropUrl          __typename        }        __typename      }      __typename    }    likelistEntry {      createdAt      __typename    }    dislikelistEntry {      createdAt      __typename    }    watchlistEntry {      createdAt      __typename    }    watchNowOffer(country: $country, platform: $platform, filter: $watchNowFilter) {      id      standardWebURL      package {        packageId        clearName        __typename      }      retailPrice(language: $language)      retailPriceValue      lastChangeRetailPriceValue      currency      presentationType      monetizationType      __typename    }    ... on Movie {      seenlistEntry {        createdAt        __typename      }      __typename    }    ... on Show {      seenState(country: $country) {        seenEpisodeCount        progress        __typename      }      __typename    }    __typename  }  __typename}");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainObj;
    }

    /**
     * Starts the in-app review flow through Glob before closing this screen.
     */
    private void onBackPressed(View view) {
        Glob.showInappReview(this);
        finish();
    }

    /**
     * Offline, only the no-internet dialog is shown and no action runs; online, the action name
     * travels to TestAdActivity and back.
     */
    private void interstitialAd(String where) {
        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            // Saved before launching so the result callback still knows the action when the
            // returned intent has no data URI.
            whereLocal = where;
            Intent intent = new Intent(this, TestAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Runs the action named by the ad screen's result; an unknown name does nothing.
     */
    private void onNext(String where) {
        switch (where) {
            // Sets no new query itself, since initView's reset loads with these years; the text
            // shows one year because start and end are equal here.
            case "release_year":
                List<Float> num = new ArrayList<>();
                num.add(Float.valueOf(yearStart));
                num.add(Float.valueOf(yearEnd));
                // setValues needs both values inside the slider's bounds, so a release year past
                // the current year does not fit.
                range_release_year.setValues(num);
                String range = String.format("%s %s", "Result showing from year", yearStart);
                txt_year.setText(range);
                break;
            case "btn_this_year":
                // Both ends become the current year, so the request asks for a single year.
                yearStart = GlobTP.getCurrentYear();
                yearEnd = GlobTP.getCurrentYear();
                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.trackPlextTheme, getTheme()));
                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
                List<Float> numr = new ArrayList<>();
                numr.add(Float.valueOf(yearStart));
                numr.add(Float.valueOf(yearEnd));
                range_release_year.setValues(numr);
                String rangeThis = String.format("%s %s", "Result showing from year", yearStart);
                txt_year.setText(rangeThis);
                // Reloads from the first page with the new range.
                reset();
                break;
            case "btn_last_year":
                // Same steps as "btn_this_year", with the previous year and the other button
                // highlighted.
                yearStart = GlobTP.getLastYear();
                yearEnd = GlobTP.getLastYear();

                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.trackPlextTheme, getTheme()));
                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
                List<Float> numl = new ArrayList<>();
                numl.add(Float.valueOf(yearStart));
                numl.add(Float.valueOf(yearEnd));
                range_release_year.setValues(numl);
                String rangeLast = String.format("%s %s", "Result showing from year", yearStart);
                txt_year.setText(rangeLast);
                reset();
                break;
            case "DetailActivity":
                Intent intent = new Intent(this, DetailActivity.class);
                // The id is passed as a float extra, the type it arrived as from the adapter.
                intent.putExtra("id", detailId);
                intent.putExtra("object_type", detailObjectType);
                // Opens the detail screen with FLAG_ACTIVITY_NEW_TASK set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

        }
    }

}
