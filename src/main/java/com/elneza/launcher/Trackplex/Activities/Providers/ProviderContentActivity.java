/*
 * Shows a paged two-column grid of titles for one provider, loaded from the popular-titles
 * endpoint, with a side drawer of year, rating and genre filters. onCreate reads the provider id
 * from the intent, and initView wires the views and makes the first call to getPopulerTitles.
 * Tabs, filter changes, retry and filter removal each call reset and then getPopulerTitles.
 * Scrolling to the bottom raises page and fetches again. Every fetch builds its request from the
 * shared fields genres, providers, yearStart, yearEnd and page through createJson, and appends the
 * kept titles to titlesArrayListAd. Item taps first go through TestAdActivity via resultLauncher,
 * and onNext then opens DetailActivity.
 */
package com.elneza.launcher.Trackplex.Activities.Providers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterFilterGenresSmall;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProviderContentActivity extends AppCompatActivity {
    String LOG = "<<<<ProviderContentActivity>>>>";
    /**
     * Provider id from the "id" extra, 0 when absent; it is rounded for the title and passed as is
     * to Filters.getProviderShortName.
     */
    float id = 0;
    /**
     * Read from the intent but only written to the log.
     */
    String provider = "";
    /**
     * detailObjectType and detailId hold the tapped item while the ad activity runs, so onNext can
     * still pass them on after it returns.
     */
    String detailObjectType = "";

    /**
     * Updated from "total_pages" on each answer; starting at 1 stops scroll loading until the
     * first answer has arrived.
     */
    int maxPage = 1;
    /**
     * One-based page number sent as "page" in the request body.
     */
    int page = 1;
    // Counts the resets; an answer to a request sent before the last one is not used.
    int resetCount;
    /**
     * "" keeps every type; "movie" or "show" keeps only items whose object_type is equal to it.
     * This filter runs on the client, not in the request.
     */
    String objectType = "";


    AdapterFilterGenresSmall adapterFilterGenres;
    AdapterRvCategory adapterRvCategory;
    TabLayout tabLayout;
    RecyclerView rv_content;
    DrawerLayout drawer_populer;
    /**
     * Backing list of the grid; besides titles it holds null entries that setTitleArray inserts as
     * ad slots.
     */
    ArrayList<Titles> titlesArrayListAd;
    float detailId;


    Slider slider_rating;
    RangeSlider rangeSlider;
    Button btn_this_year, btn_last_year;
    ArrayList<ModelGenres> arrayListGenres;
    /**
     * genres goes into the request body and is edited by the genre chips; providers is rebuilt on
     * every fetch and holds one short name.
     */
    JSONArray genres, providers;

    /**
     * Both are 0 until a year filter is used, and 0 is what the request then sends.
     */
    int yearStart, yearEnd;
    /**
     * Minimum IMDb score a title needs to be kept; 0 keeps every title.
     */
    float rating;

    ImageView img_back;
    TextView txt_title;
    ActionBarDrawerToggle mDrawerToggle;

    /**
     * Destination stored before the ad activity starts, used when its result carries no data URI.
     */
    String whereLocal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_provider_content);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getFloatExtra("id", 0);
            provider = intent.getStringExtra("provider");
        }
        // provider may be null here if the extra was missing; it is only logged.
        Glob.log("" + LOG, provider + " : " + id);
        initView();
    }

    private void initView() {
        findViewById(R.id.txt_retry).setOnClickListener(this::onRetry);
        img_back = findViewById(R.id.img_back);
        // Uses the onBackPressed(View) overload, so the back arrow also shows the in-app review.
        img_back.setOnClickListener(this::onBackPressed);
        txt_title = findViewById(R.id.txt_title);
        // The float id is rounded for the lookup, e.g. 8.0 becomes 8.
        txt_title.setText(Filters.getProviderName(Math.round(id)));

        drawer_populer = findViewById(R.id.drawer_populer);
        drawer_populer.addDrawerListener(mDrawerToggle);
        // Locked closed so swipes cannot open the drawer; only the filter card opens it, through
        // openDrawer.
        drawer_populer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setupDrawerToggle();

        rv_content = findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        titlesArrayListAd = new ArrayList<>();

        // A tap only stores the item; DetailActivity opens after the ad flow returns RESULT_OK.
        adapterRvCategory = new AdapterRvCategory(titlesArrayListAd, this, new AdapterRvCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {
                detailId = id;
                detailObjectType = object_type;
                interstitialAd("DetailActivity");
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(ProviderContentActivity.this);
            }
        });
        rv_content.setAdapter(adapterRvCategory);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_all));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_movie));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_tvShow));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first tab is selected before the listener is attached, so this selection triggers no
        // fetch. The initial load is the explicit call at the end of initView.
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case sets objectType before reset and fetch, and reset raises resetCount,
                // so an answer still pending for the old tab is dropped.
                switch (tab.getPosition()) {
                    case 0:
                        objectType = "";
                        reset();
                        getPopulerTitles();
                        break;
                    case 1:
                        objectType = "movie";
                        reset();
                        getPopulerTitles();
                        break;
                    case 2:
                        objectType = "show";
                        reset();
                        getPopulerTitles();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glob.log(LOG, page + " ");
                    // Stops at the last page, e.g. with maxPage 3 a bottom scroll on page 3
                    // fetches nothing.
                    if (page < maxPage) {
                        page++;
                        getPopulerTitles();
                    }
                }
            }
        });

        findViewById(R.id.card_filter_remove).setOnClickListener(this::onRemoveFilter);
        findViewById(R.id.card_filter).setOnClickListener(this::onDrawerOpen);
        // Only closes the drawer; every filter control has already applied itself when it was
        // changed.
        findViewById(R.id.ll_filter_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer_populer != null) {
                    drawer_populer.closeDrawer(GravityCompat.START);
                }
            }
        });

        /*
         * Filter release year
         * */
        rangeSlider = findViewById(R.id.range_release_year);
        // Upper bound is the current year; onRemoveFilter later moves the thumbs back to 1900 and
        // this bound.
        rangeSlider.setValueTo(GlobTP.getCurrentYear());
        btn_this_year = findViewById(R.id.btn_this_year);
        btn_last_year = findViewById(R.id.btn_last_year);
        rangeSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                // The thumb values are rounded to whole years, e.g. 2019.6 becomes 2020.
                yearStart = Math.round(slider.getValues().get(0));
                yearEnd = Math.round(slider.getValues().get(1));

                // A manual range clears the highlight of both quick-year buttons.
                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
                onApplyFilter();
            }
        });
        btn_this_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets a one-year range, with the start and end both on the current year, and
                // moves the slider thumbs to match.
                yearStart = GlobTP.getCurrentYear();
                yearEnd = GlobTP.getCurrentYear();
                List<Float> values = new ArrayList<>();
                values.add((float) yearStart);
                values.add((float) yearEnd);
                rangeSlider.setValues(values);

                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.trackPlextTheme, getTheme()));
                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
                onApplyFilter();
            }
        });
        btn_last_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearStart = GlobTP.getLastYear();
                yearEnd = GlobTP.getLastYear();
                List<Float> values = new ArrayList<>();
                values.add((float) yearStart);
                values.add((float) yearEnd);
                rangeSlider.setValues(values);

                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.trackPlextTheme, getTheme()));
                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
                onApplyFilter();
            }
        });

        /*
         * Filter rating
         * */
        slider_rating = findViewById(R.id.slider_rating);
        slider_rating.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Read only when the finger lifts, so dragging does not refetch; the value is
                // applied per item in getPopulerTitles.
                rating = slider.getValue();
                onApplyFilter();
            }
        });

        /*
         * Filter genres
         * */
        RecyclerView rv_genres = findViewById(R.id.rv_genres);
        rv_genres.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        arrayListGenres = new ArrayList<>();
        arrayListGenres.addAll(Filters.getGenresList(this));
        genres = new JSONArray();
        adapterFilterGenres = new AdapterFilterGenresSmall(this, arrayListGenres, new AdapterFilterGenresSmall.OnItemClickListener() {
            @Override
            public void onAddItemClick(String shortName, boolean add) {
                // Adding appends the short name. Removing searches genres for entries equal to it
                // and applies the filter after each one it removes.
                if (add) {
                    genres.put(shortName);
                    onApplyFilter();
                } else {
                    for (int j = 0; j < genres.length(); j++) {
                        try {
                            if (genres.get(j).equals(shortName)) {
                                genres.remove(j);
                                onApplyFilter();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
        rv_genres.setAdapter(adapterFilterGenres);

        // First load with the defaults: all types, year fields 0, no genres and rating 0.
        getPopulerTitles();

    }

    /**
     * Must run before the first page of any new query, or new items would be appended to the old
     * list and stale answers would still be accepted.
     */
    public void reset() {
        resetCount++;
        page = 1;
        maxPage = 1;
        // Halts any fling in progress before the items are removed.
        rv_content.stopScroll();
        rv_content.removeAllViews();
        titlesArrayListAd.clear();
        adapterRvCategory.notifyDataSetChanged();
    }

    private void getPopulerTitles() {
        findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        // Rebuilt on each call from the current id, so the body always names exactly this one
        // provider.
        providers = new JSONArray();
        providers.put(Filters.getProviderShortName(id));
        // The JSON body from createJson is placed in the URL itself, followed by the token query
        // parameter and GlobTP.server_end.
        String uri = GlobTP.api_populer + createJson() + "?justwatch_id=" + GlobTP.getToken(this) + GlobTP.server_end;
        // Captures resetCount at send time, e.g. a tab switch raises it from 2 to 3, so an answer
        // tagged 2 is ignored.
        int request = resetCount;
        Api api = new Api(this);
        api.getPopuler(uri, new Interface.GetPopuler() {
            @Override
            public void getResponse(JSONObject obj) {
                // An answer to a request of the filter or tab before the last reset() is dropped,
                // so it cannot add to the new list or change its page count.
                if (request != resetCount) {
                    return;
                }
                // A missing or null "items" shows the no-data view and hides the loader.
                if (!obj.isNull("items")) {
                    Glob.log("getPopulerTitles", "" + obj.toString());
                    try {
                        if (obj.has("total_pages")) {
                            maxPage = obj.getInt("total_pages");
                        }
                        // "items" is read as a string and parsed again into an array.
                        String data = obj.getString("items");
                        JSONArray items = new JSONArray(data);
                        // An empty page hides the grid and shows the no-data view.
                        if (items.length() == 0) {
                            rv_content.setVisibility(View.GONE);
                            findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                            findViewById(R.id.loader_animation).setVisibility(View.GONE);
                            findViewById(R.id.txt_retry).setVisibility(View.GONE);
                        } else {
                            // Marks where this page starts, so only new rows are announced, e.g.
                            // 20 rows before and 12 added gives insert at 20, count 12.
                            int positionStart = titlesArrayListAd.size();
                            for (int k = 0; k < items.length(); k++) {
                                JSONObject jsonObject = items.getJSONObject(k);
                                // Read as an int and kept as a float to match Titles and the
                                // detail extra.
                                float id = jsonObject.getInt("id");
                                String poster = "";
                                if (jsonObject.has("poster")) {
                                    poster = jsonObject.getString("poster");
                                }
                                String show_title = "";
                                if (jsonObject.has("show_title")) {
                                    show_title = jsonObject.getString("show_title");
                                }
                                String object_type = jsonObject.getString("object_type");
                                // The drawer's rating is applied here, on the client, as Popular
                                // does; a title without an IMDb score counts as 0.
                                float imdbScore = jsonObject.has("scoring") ? (float) GlobTP.isImdbRating(jsonObject.getJSONArray("scoring")) : 0;
                                if (imdbScore < rating) {
                                    continue;
                                }
                                Titles titles = new Titles();
                                titles.Titles(id, show_title, poster, object_type);
                                if (objectType.equals("")) {
                                    // k is the index in the response, not among the kept titles,
                                    // so ad slots follow response positions.
                                    setTitleArray(titles, k);
                                } else {
                                    if (object_type.equals(objectType)) {
                                        setTitleArray(titles, k);
                                    }
                                }
                            }
                            adapterRvCategory.notifyItemRangeInserted(positionStart, titlesArrayListAd.size() - positionStart);
                            rv_content.setVisibility(View.VISIBLE);
                            findViewById(R.id.loader_animation).setVisibility(View.GONE);
                            findViewById(R.id.ll_no_data).setVisibility(View.GONE);
                            // A page that the rating or type kept nothing of fetches the next one;
                            // the no-data view shows once no page is left and no title was kept.
                            if (titlesArrayListAd.size() == positionStart && page < maxPage) {
                                page++;
                                getPopulerTitles();
                            } else if (titlesArrayListAd.isEmpty()) {
                                rv_content.setVisibility(View.GONE);
                                findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                                findViewById(R.id.loader_animation).setVisibility(View.GONE);
                                findViewById(R.id.txt_retry).setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        Glob.log("getPopulerTitles", "Error:catch " + e.getMessage());
                        rv_content.setVisibility(View.GONE);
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
            public void getResponse(String error) {
                // Errors from a request sent before the last reset are dropped as well, so they
                // cannot hide a newer list.
                if (request != resetCount) {
                    return;
                }
                Glob.log("getPopulerTitles", "getResponse: " + error);
                rv_content.setVisibility(View.GONE);
                findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                findViewById(R.id.loader_animation).setVisibility(View.GONE);
            }
        });
    }

    // Inserts a null placeholder (ad slot) after every adCountInCategory titles
    private void setTitleArray(Titles titles, int k) {
        // With adCountInCategory 5, slots follow k = 4, 9, 14 and so on; a title dropped at such a
        // k adds no slot, and 0 adds none at all.
        if (Glob.adCountInCategory == 0) {
            titlesArrayListAd.add(titles);
        } else {
            if ((k + 1) % Glob.adCountInCategory == 0) {
                titlesArrayListAd.add(titles);
                titlesArrayListAd.add(null);
            } else {
                titlesArrayListAd.add(titles);
            }
        }
    }

    /*
     * Create json for api for getPopuler
     * */
    public String createJson() {
        // Sent as an empty array.
        JSONArray monetization_types = new JSONArray();

        JSONArray fields = new JSONArray();
        fields.put("full_path");
        fields.put("full_paths");
        fields.put("id");
        fields.put("localized_release_date");
        fields.put("object_type");
        fields.put("poster");
        fields.put("scoring");
        fields.put("title");
        fields.put("tmdb_popularity");
        fields.put("backdrops");
        fields.put("production_countries");

        // Values are read when called, so callers must set page and the filter fields before
        // getPopulerTitles. Pages hold 50 items, and year fields of 0 are sent as they are.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fields", fields);
            jsonObject.put("genres", genres);
            jsonObject.put("enable_provider_filter", true);
            jsonObject.put("is_upcoming", false);
            jsonObject.put("providers", providers);
            jsonObject.put("release_year_from", yearStart);
            jsonObject.put("release_year_until", yearEnd);
            jsonObject.put("monetization_types", monetization_types);
            jsonObject.put("page", page);
            jsonObject.put("page_size", 50);
            jsonObject.put("matching_offers_only", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }


    void setupDrawerToggle() {
        // Both accessibility descriptions use app_name; syncState aligns the toggle with the
        // drawer's current state.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawer_populer, R.string.app_name, R.string.app_name);
        mDrawerToggle.syncState();
    }

    private void onDrawerOpen(View view) {
        // Adds the toggle held at this moment as a listener, then setupDrawerToggle replaces the
        // field with a new toggle before the drawer opens.
        drawer_populer.addDrawerListener(mDrawerToggle);
        setupDrawerToggle();
        drawer_populer.openDrawer(GravityCompat.START);
    }

    private void onRemoveFilter(View view) {
        // The fields are cleared before getPopulerTitles, so the new request already uses the
        // default filters. The slider, button and chip changes after it are visual only.
        reset();
        objectType = "";
        yearStart = 0;
        yearEnd = 0;
        rating = 0;
        genres = new JSONArray();
        getPopulerTitles();

        List<Float> values = new ArrayList<>();
        values.add(1900f);
        // The thumbs move to 1900 and the upper bound, but yearStart and yearEnd stay 0 until the
        // slider is touched.
        values.add(rangeSlider.getValueTo());
        rangeSlider.setValues(values);

        btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));
        btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, getTheme()));

        slider_rating.setValue(0);
        // The genre list is reloaded from Filters.getGenresList and the adapter redrawn, to match
        // the emptied genres array.
        arrayListGenres.clear();
        arrayListGenres.addAll(Filters.getGenresList(this));
        adapterFilterGenres.notifyDataSetChanged();

    }

    private void onApplyFilter() {
        // Clears objectType, so results include every type whichever tab is showing.
        reset();
        objectType = "";
        getPopulerTitles();
    }


    private void onRetry(View view) {
        // Hides the no-data view and shows the loader at once, before reset and the new fetch.
        findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        reset();
        getPopulerTitles();
    }
    //*******************interstitial ad*******************//

    private void interstitialAd(String where) {
        // Without a network the dialog shows and nothing is launched, so the detail screen does
        // not open.
        boolean isConnected = Glob.isNetworkAvailable(this);
        if (!isConnected) {
            Glob.noInternetDialogShowActivity(this);
            return;
        }
        whereLocal = where;
        Intent intent = new Intent(this, TestAdActivity.class);
        intent.putExtra("where", where);
        resultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result code opens nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The "where" extra is read only when the returned Intent carries a data
                        // URI. Otherwise the value stored in whereLocal is used, which is
                        // "DetailActivity" for item clicks.
                        if (result.getData().getData() == null) {
                            onNext(whereLocal);
                        } else {
                            String where = result.getData().getStringExtra("where");
                            onNext(where);
                        }

                    }
                }
            });

    private void onNext(String where) {
        // Only "DetailActivity" leads anywhere; any other string does nothing.
        switch (where) {
            case "DetailActivity":
                Intent detailIntent = new Intent(this, DetailActivity.class);
                detailIntent.putExtra("id", detailId);
                detailIntent.putExtra("object_type", detailObjectType);
                // Starts the detail screen with FLAG_ACTIVITY_NEW_TASK and passes the stored id
                // and type.
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(detailIntent);
                break;
            default:

        }
    }

    public void onBackPressed(View view) {
        // Shows the in-app review first, then finishes the activity through the back handler.
        Glob.showInappReview(this);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs Glob.deleteCache on every resume, including after returning from the ad or detail
        // screens.
        Glob.deleteCache(this);
    }
}
