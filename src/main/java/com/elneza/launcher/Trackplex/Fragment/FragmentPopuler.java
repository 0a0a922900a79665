/*
 * Shows a paged two-column grid of popular titles fetched from a GraphQL endpoint. The results are
 * narrowed by the providers in GlobTP.providerArrayList and by user filters for title type, sort
 * order, release year, minimum IMDb score and genres. Every tab, sort or filter change calls
 * reset() to clear the cursors and the list, then getPopular() posts a request built by
 * createJson() from the shared filter fields and appends the parsed page. Reaching the bottom of
 * the grid requests the next page with the previous response's end cursor. Tapping a title or
 * provider first launches TestAdActivity for a result, and onNext() opens the target screen only
 * on RESULT_OK.
 */
package com.elneza.launcher.Trackplex.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterFilterGenresSmall;
import com.elneza.launcher.Trackplex.Adapter.AdapterProvider;
import com.elneza.launcher.Trackplex.Adapter.AdapterRvCategory;
import com.elneza.launcher.Trackplex.Api;
import com.elneza.launcher.Trackplex.Interface;
import com.elneza.launcher.Trackplex.Models.ModelGenres;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.Filters;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPopuler extends Fragment {
    View view;
    Activity mActivity;
    String LOG = "<<<FragmentPopuler>>>";
    TextView txt_sort_type,txt_total_title;
    LinearLayout ll_sort;
    /**
     * GraphQL sort enum value sent as popularTitlesSortBy; reset() sets it back to POPULAR and the
     * sort sheet callback replaces it.
     */
    String sortType = "POPULAR";
    RecyclerView rv_platform, rv_populer_main;
    /**
     * Sent as popularAfterCursor, so an empty value asks for the first page. Each response sets
     * both cursors to the same endCursor, and both start empty, so equal values mean no page
     * request is pending. The scroll listener blanks beforeCursor when it asks for more, which
     * makes the pair differ until the response arrives.
     */
    String afterCursor = "";
    String beforeCursor = "";
    /**
     * Formatted total count. An empty value lets the next response refresh the total label.
     */
    String totalTitles = "";
    /**
     * Taken from pageInfo.hasNextPage; the scroll listener asks for no more pages once it is
     * false, until reset() or getObjectType() sets it back to true.
     */
    boolean hasNextPage = true;
    AdapterRvCategory adapterRvCategory;
    /**
     * Backing list for the grid adapter. It holds titles plus null entries that setTitleArray adds
     * after every Glob.adCountInCategory-th response position, and getTitle() strips those nulls
     * out.
     */
    ArrayList<Titles> titlesArrayListAd;
    ActionBarDrawerToggle mDrawerToggle;
    DrawerLayout drawer_populer;
    RangeSlider rangeSlider;
    /**
     * Release year bounds sent as releaseYear min and max. Both start at 0, and onRemoveFilter
     * sets them back to 0.
     */
    int yearStart, yearEnd;
    Button btn_this_year, btn_last_year;
    /**
     * Genre short names sent in popularTitlesFilter.genres, edited by the genre adapter's
     * callback.
     */
    JSONArray genres;
    /**
     * Minimum IMDb score. createJson does not send it; getPopular applies it to each parsed title
     * instead.
     */
    float rating;
    /**
     * Id and object type of the tapped title, kept here because DetailActivity is opened only
     * later, from the activity result callback.
     */
    float detailId;
    String detailObjectType = "";
    /**
     * Sent as popularTitlesFilter.objectTypes. reset() empties it, and getObjectType() fills it
     * with one value.
     */
    JSONArray objectTypes;
    Slider slider_rating;
    ArrayList<ModelGenres> arrayListGenres;
    AdapterFilterGenresSmall adapterFilterGenres;
    /**
     * Destination remembered by interstitialAd, used when the returned result carries no data URI.
     */
    String whereLocal = "";
    TabLayout tabLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the host activity for building views, intents and adapters; getActivity() is the
        // fallback when the context is not an Activity.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        } else {
            this.mActivity = getActivity();
        }
    }

    /**
     * Callback from the sort bottom sheet. The sheet always passes true for b, and sort is one of
     * the seven keys set in BottomSheetDialog.
     */
    public interface getClick {
        void getResponse(Boolean b, String sort);
    }

    /**
     * Static because the nested BottomSheetDialog is a static class and reaches the callback only
     * through this field. openBottomSheet assigns it before the sheet is shown.
     */
    public static getClick getClick;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView() must run after this assignment because every lookup in it goes through
        // view.findViewById.
        view = inflater.inflate(R.layout.fragment_tp_populer, container, false);
        initView();
        return view;
    }

    private void initView() {
        objectTypes = new JSONArray();
        view.findViewById(R.id.txt_retry).setOnClickListener(this::onRetry);
        rv_platform = view.findViewById(R.id.rv_platform);
        drawer_populer = view.findViewById(R.id.drawer_populer);
        drawer_populer.addDrawerListener(mDrawerToggle);
        // Locked closed so the filter drawer cannot be swiped open; it opens only through
        // card_filter and onDrawerOpen.
        drawer_populer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setupDrawerToggle();
        rv_platform.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        txt_total_title = view.findViewById(R.id.txt_total_title);
        rv_populer_main = view.findViewById(R.id.rv_populer_main);
        rv_populer_main.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
        titlesArrayListAd = new ArrayList<>();
        // A title tap stores its id and type, then goes through interstitialAd, whose OK result
        // opens DetailActivity in onNext.
        adapterRvCategory = new AdapterRvCategory(titlesArrayListAd, mActivity, new AdapterRvCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String objectType) {
                detailId = id;
                detailObjectType = objectType;
                interstitialAd("DetailActivity");
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(mActivity);
            }
        });
        rv_populer_main.setAdapter(adapterRvCategory);
        tabLayout=view.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_all));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_movie));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_tvShow));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions follow the order of the addTab calls above: all, movie, TV show.
                switch (tab.getPosition()) {
                    case 0:
                        // reset() also empties objectTypes and returns the sort to POPULAR, so the
                        // all tab reloads unfiltered by type.
                        reset();
                        getPopular(sortType);
                        break;

                    case 1:
                        // Movie and show tabs keep the current sort and replace the type filter
                        // with a single value.
                        getObjectType("MOVIE");
                        break;
                    case 2:
                        getObjectType("SHOW");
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
        LinearLayout ll_top = view.findViewById(R.id.ll_top);
        rv_populer_main.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the grid cannot scroll further down,
                // meaning the last row is visible.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (hasNextPage) {
                            // Equal cursors mean the last page request has answered. Blanking
                            // beforeCursor first keeps repeat idle events from sending the same
                            // page again before the response arrives.
                            if (afterCursor.equalsIgnoreCase(beforeCursor)) {
                                beforeCursor = "";
                                getPopular(sortType);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only fling motion (SETTLING) toggles the header: a downward fling hides ll_top
                // and an upward one shows it again.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (dy > 0) {
                        ll_top.animate().translationY(0).setDuration(1000);
                        ll_top.setVisibility(View.GONE);
                    } else if (dy < 0) {
                        ll_top.animate().translationY(0).setDuration(1000);
                        ll_top.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        view.findViewById(R.id.card_filter_remove).setOnClickListener(this::onRemoveFilter);
        view.findViewById(R.id.card_filter).setOnClickListener(this::onDrawerOpen);
        view.findViewById(R.id.ll_filter_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer_populer != null) drawer_populer.closeDrawer(GravityCompat.START);
            }
        });
        rangeSlider = view.findViewById(R.id.range_release_year);
        rangeSlider.setValueTo(GlobTP.getCurrentYear());
        btn_this_year = view.findViewById(R.id.btn_this_year);
        btn_last_year = view.findViewById(R.id.btn_last_year);
        rangeSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                // Slider values are floats; rounding gives whole years, so 2019.6 becomes 2020.
                yearStart = Math.round(slider.getValues().get(0));
                yearEnd = Math.round(slider.getValues().get(1));
                // A hand-picked range no longer matches either preset, so both preset buttons lose
                // their highlight before the list is reloaded.
                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, mActivity.getTheme()));
                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, mActivity.getTheme()));
                onApplyFilter();
            }
        });
        btn_this_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ends are set to the current year, so the range covers a single year; the
                // slider is moved to match and only this button is highlighted.
                yearStart = GlobTP.getCurrentYear();
                yearEnd = GlobTP.getCurrentYear();
                List<Float> values = new ArrayList<>();
                values.add((float) yearStart);
                values.add((float) yearEnd);
                rangeSlider.setValues(values);
                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.trackPlextTheme, mActivity.getTheme()));
                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, mActivity.getTheme()));
                onApplyFilter();
            }
        });
        btn_last_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the this-year preset, using GlobTP.getLastYear() for both ends.
                yearStart = GlobTP.getLastYear();
                yearEnd = GlobTP.getLastYear();
                List<Float> values = new ArrayList<>();
                values.add((float) yearStart);
                values.add((float) yearEnd);
                rangeSlider.setValues(values);
                btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.trackPlextTheme, mActivity.getTheme()));
                btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, mActivity.getTheme()));
                onApplyFilter();
            }
        });
        slider_rating = view.findViewById(R.id.slider_rating);
        slider_rating.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Read only when the thumb is released, so dragging does not send a request per
                // value.
                rating = slider.getValue();
                onApplyFilter();
            }
        });
        RecyclerView rv_genres = view.findViewById(R.id.rv_genres);
        rv_genres.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
        arrayListGenres = new ArrayList<>();
        arrayListGenres.addAll(Filters.getGenresList(mActivity));
        genres = new JSONArray();
        adapterFilterGenres = new AdapterFilterGenresSmall(mActivity, arrayListGenres, new AdapterFilterGenresSmall.OnItemClickListener() {
            @Override
            public void onAddItemClick(String shortName, boolean value) {
                // A checked genre is appended; an unchecked one is removed by matching its short
                // name. Each change reloads from the first page through onApplyFilter.
                if (value) {
                    genres.put(shortName);
                    onApplyFilter();
                } else {
                    for (int i = 0; i < genres.length(); i++) {
                        try {
                            if (genres.get(i).equals(shortName)) {
                                genres.remove(i);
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
        txt_sort_type = view.findViewById(R.id.txt_sort_type);
        ll_sort = view.findViewById(R.id.ll_sort);
        ll_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new callback is built on each tap and handed to openBottomSheet, which stores
                // it in the static field read by the sheet.
                getClick = new getClick() {
                    @Override
                    public void getResponse(Boolean b, String sort) {
                        // The cursors and list are cleared before the sort is mapped, so the new
                        // order loads from the first page into an empty grid.
                        afterCursor = "";
                        beforeCursor = "";
                        rv_populer_main.stopScroll();
                        rv_populer_main.removeAllViews();
                        titlesArrayListAd.clear();
                        adapterRvCategory.notifyDataSetChanged();
                        // Each sheet key maps to a display label and a GraphQL sort value; for
                        // example "tmdb" becomes TMDB_POPULARITY.
                        if (sort.equalsIgnoreCase("popularity")) {
                            txt_sort_type.setText("Popularity");
                            sortType = "POPULAR";
                            getPopular(sortType);
                        } else if (sort.equalsIgnoreCase("trending")) {
                            txt_sort_type.setText("Trending");
                            sortType = "TRENDING";
                            getPopular(sortType);
                        } else if (sort.equalsIgnoreCase("random")) {
                            txt_sort_type.setText("Random");
                            sortType = "RANDOM";
                            getPopular(sortType);
                        } else if (sort.equalsIgnoreCase("alphabetical")) {
                            txt_sort_type.setText("Alphabetical");
                            sortType = "ALPHABETICAL";
                            getPopular(sortType);
                        } else if (sort.equalsIgnoreCase("release_year")) {
                            txt_sort_type.setText("Release year");
                            sortType = "RELEASE_YEAR";
                            getPopular(sortType);
                        } else if (sort.equalsIgnoreCase("tmdb")) {
                            txt_sort_type.setText("TMDB Popularity");
                            sortType = "TMDB_POPULARITY";
                            getPopular(sortType);
                        } else if (sort.equalsIgnoreCase("imdb")) {
                            txt_sort_type.setText("IMDB Score");
                            sortType = "IMDB_SCORE";
                            getPopular(sortType);
                        }
                    }
                };
                openBottomSheet(getClick);
            }
        });
    }
    /**
     * Restricts results to one object type and reloads from page one. Unlike reset(), the chosen
     * sort and its label are kept.
     */
    public void getObjectType(String objectType) {
        objectTypes = new JSONArray();
        objectTypes.put(objectType);
        afterCursor = "";
        beforeCursor = "";
        hasNextPage = true;
        totalTitles = "";
        rv_populer_main.stopScroll();
        rv_populer_main.removeAllViews();
        titlesArrayListAd.clear();
        adapterRvCategory.notifyDataSetChanged();
        getPopular(sortType);
    }

    /**
     * Returns a new list with the null placeholders left out, so its size counts only real titles.
     */
    public ArrayList<Titles> getTitle(){
        ArrayList<Titles>titles=new ArrayList<>();
        for (Titles title : titlesArrayListAd) {
            if (title != null) {
                titles.add(title);
            }
        }
        return titles;
    }
    /**
     * Clears paging state, the type filter, the sort and the grid. The year, rating and genre
     * fields are left as they are, so the next request still carries them. It does not fetch;
     * callers follow it with getPopular.
     */
    public void reset() {
        objectTypes = new JSONArray();
        afterCursor = "";
        beforeCursor = "";
        hasNextPage = true;
        sortType = "POPULAR";
        totalTitles = "";
        txt_sort_type.setText("Popularity");
        rv_populer_main.stopScroll();
        rv_populer_main.removeAllViews();
        titlesArrayListAd.clear();
        adapterRvCategory.notifyDataSetChanged();
    }

    /**
     * Shows the loader and makes sure the shared provider list exists, because getPopular reads
     * its size. It then binds the provider row; a provider tap resets the grid and goes through
     * interstitialAd to ProviderActivity.
     */
    public void setProvider() {
        view.findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        if (GlobTP.providerArrayList == null) {
            GlobTP.providerArrayList = new ArrayList<>();
        }
        AdapterProvider adapterProvider = new AdapterProvider(mActivity, GlobTP.providerArrayList, new AdapterProvider.OnItemClickListener() {
            @Override
            public void onAddItemClick() {
                reset();
                interstitialAd("ProviderActivity");
            }
        });
        rv_platform.setAdapter(adapterProvider);
        // From another tab, selecting the first brings the type filter back to all titles and its
        // listener reloads once; on the first tab already, the reload is done here.
        if (tabLayout.getSelectedTabPosition() == 0) {
            reset();
            getPopular(sortType);
        }
        tabLayout.getTabAt(0).select();
    }

    /**
     * Hides the empty panel, shows the loader and reloads from the first page with the current
     * filters.
     */
    private void onRetry(View view) {
        this.view.findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        this.view.findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        reset();
        getPopular(sortType);
    }

    /**
     * Builds a new drawer toggle and opens the drawer from the start edge, since the drawer is
     * locked against swiping.
     */
    private void onDrawerOpen(View view) {
        drawer_populer.addDrawerListener(mDrawerToggle);
        setupDrawerToggle();
        drawer_populer.openDrawer(GravityCompat.START);
    }

    /**
     * Returns every drawer filter to its default and reloads. reset() also empties objectTypes,
     * and the selected tab is not changed here.
     */
    private void onRemoveFilter(View view) {
        reset();
        yearStart = 0;
        yearEnd = 0;
        rating = 0;
        genres = new JSONArray();
        // The request is built from fields already set to zero, so the widget updates below do not
        // change it.
        getPopular(sortType);
        List<Float> values = new ArrayList<>();
        // The slider is set back to 1900 up to its maximum, which initView set to the current
        // year.
        values.add((float) 1900);
        values.add(rangeSlider.getValueTo());
        rangeSlider.setValues(values);
        btn_this_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, mActivity.getTheme()));
        btn_last_year.setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), R.color.black, mActivity.getTheme()));
        slider_rating.setValue(0);
        // The adapter's genre models are replaced with fresh ones from Filters.getGenresList, in
        // step with the emptied genres array.
        arrayListGenres.clear();
        arrayListGenres.addAll(Filters.getGenresList(mActivity));
        adapterFilterGenres.notifyDataSetChanged();
    }

    /**
     * Every filter change starts a new listing from the first page with the current sort.
     */
    private void onApplyFilter() {
        reset();
        getPopular(sortType);
    }

    /**
     * Replaces the toggle on each call; syncState aligns its indicator with the drawer's current
     * open or closed state.
     */
    void setupDrawerToggle() {
        mDrawerToggle = new ActionBarDrawerToggle(mActivity, drawer_populer, R.string.app_name, R.string.app_name);
        //This is necessary to change the icon of the Drawer Toggle upon state change.
        mDrawerToggle.syncState();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * With no network, a dialog is shown and nothing is launched. Otherwise the destination is
     * stored and passed as the "where" extra, and the result arrives in resultLauncher.
     */
    private void interstitialAd(String where) {
        if (!Glob.isNetworkAvailable(mActivity)) {
            Glob.noInternetDialogShowFragment(mActivity);
            return;
        }
        whereLocal = where;
        Intent intent = new Intent(mActivity, TestAdActivity.class);
        intent.putExtra("where", where);
        resultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any result other than RESULT_OK, such as a cancel, leaves the user on this
                    // screen.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // getData() is the intent's data URI, not its extras. Without a URI, the
                        // destination saved in whereLocal is used; with one, the "where" extra of
                        // the returned intent is read.
                        if (data.getData() == null) {
                            onNext(whereLocal);
                        } else {
                            String where = result.getData().getStringExtra("where");
                            onNext(where);
                        }
                    }
                }
            });

    private void onNext(String where) {
        // Only the two destinations set by interstitialAd are handled; any other string does
        // nothing.
        switch (where) {
            case "ProviderActivity":
                Intent providerActivity = new Intent(mActivity, ProviderActivity.class);
                providerActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(providerActivity);
                break;
            case "DetailActivity":
                Intent intent = new Intent(mActivity, DetailActivity.class);
                // The id is put as a float extra, the type detailId is declared with.
                intent.putExtra("id", detailId);
                intent.putExtra("object_type", detailObjectType);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        // Each resume, such as coming back from a detail screen, rebuilds the provider row, and
        // setProvider reloads the grid from the first page.
        setProvider();
        super.onResume();
    }

    /**
     * Shows the loader, posts one page request and appends the parsed titles to the grid. Results,
     * the total label and the page cursors are handled in the success callback; failures show the
     * no-data panel.
     */
    private void getPopular(String sort) {
        view.findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        JSONArray shortNames = new JSONArray();
        // Short names of the provider entries, all but the last in the list, are sent as the
        // package filter.
        for (int i = 0; i < GlobTP.providerArrayList.size() - 1; i++) {
            shortNames.put(GlobTP.providerArrayList.get(i).getShortName());
        }
        // createJson reads the cursor and filter fields at this moment, so callers must update
        // them before calling.
        new Api(mActivity).getPopulerG(GlobTP.api_graphql, createJson(shortNames, sort), new Interface.GetPopuler() {
            @Override
            public void getResponse(JSONObject response) {
                // A response whose "data" is missing or null shows the empty panel without
                // changing the list.
                if (!response.isNull("data")) {
                    Glob.log("<<<getPopular>>>", response.toString());
                    try {
                        JSONObject popularTitles = response.getJSONObject("data").getJSONObject("popularTitles");
                        // Without pageInfo the cursors and hasNextPage keep their previous values.
                        if (popularTitles.has("pageInfo")) {
                            JSONObject pageInfo = popularTitles.getJSONObject("pageInfo");
                            hasNextPage = pageInfo.getBoolean("hasNextPage");
                            afterCursor = pageInfo.getString("endCursor");
                            beforeCursor = pageInfo.getString("endCursor");
                        }
                        // The total count is formatted only on the first page after reset() or
                        // getObjectType(), which clear totalTitles. Later pages leave the label
                        // unchanged. The en-IN locale groups digits as in 12,34,567.
                        if (totalTitles.equals("") && popularTitles.has("totalCount")) {
                            int count = popularTitles.getInt("totalCount");
                            totalTitles = NumberFormat.getNumberInstance(new Locale("en", "in")).format(count);
                            txt_total_title.setText(String.format("%s %s", totalTitles, "titles"));
                        }
                        JSONArray edges = popularTitles.getJSONArray("edges");
                        // Size before appending, so only the rows added from this page are
                        // announced to the adapter.
                        int startIndex = titlesArrayListAd.size();
                        for (int i = 0; i < edges.length(); i++) {
                            JSONObject edge = edges.getJSONObject(i);
                            JSONObject node = edge.getJSONObject("node");
                            int id = node.getInt("objectId");
                            String objectType = node.getString("objectType");
                            JSONObject content = node.getJSONObject("content");
                            String title = "";
                            if (content.has("title")) {
                                title = content.getString("title");
                            }
                            float imdbScore = 0;
                            if (content.has("scoring")) {
                                JSONObject scoring = content.getJSONObject("scoring");
                                // The score may arrive as a JSON null; getString returns "null"
                                // for it, and the score then stays 0.
                                if (scoring.has("imdbScore") && !scoring.getString("imdbScore").equals("null")) {
                                    imdbScore = (float) scoring.getDouble("imdbScore");
                                }
                            }
                            String poster = content.getString("posterUrl");
                            // Keep the poster URL up to its fourth "/" (drops the profile/format template part)
                            int start = 0;
                            // The loop runs three times, each search starting one past the
                            // previous hit. For "/a/b/c/d" the hits are at 2, 4 and 6, leaving
                            // "/a/b/c".
                            int occurrence = 1;
                            if (poster == null || poster.equals("null")) {
                                poster = "";
                            } else {
                                while (occurrence != 4) {
                                    start++;
                                    occurrence++;
                                    start = poster.indexOf("/", start);
                                }
                                poster = poster.substring(0, start);
                            }
                            // Titles with no score count as 0, so with a minimum of 6.5 a title
                            // scored 7.1 is kept, while an unscored one is dropped.
                            if (imdbScore >= rating) {
                                Titles titles = new Titles();
                                titles.Titles(id, title, poster, objectType);
                                // The response position i, not the number of kept titles, decides
                                // where placeholders go.
                                setTitleArray(titles, i);
                            }
                        }
                        rv_populer_main.setVisibility(View.VISIBLE);
                        // The inserted range counts the null placeholders as well, because they
                        // occupy adapter rows too.
                        adapterRvCategory.notifyItemRangeInserted(startIndex, titlesArrayListAd.size() - startIndex);
                        view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        view.findViewById(R.id.ll_no_data).setVisibility(View.GONE);
                        // An empty list after parsing, including when every title fell below the
                        // rating, shows the no-data panel with the retry link hidden.
                        if (titlesArrayListAd.isEmpty()) {
                            rv_populer_main.setVisibility(View.GONE);
                            view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                            view.findViewById(R.id.txt_retry).setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        Glob.log("<<<getPopular>>>", "Error:catch " + e.getMessage());
                        rv_populer_main.setVisibility(View.GONE);
                        view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                    }
                } else {
                    view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                }

            }
        }, new Interface.GetError() {
            @Override
            public void getResponse(String response) {
                // A request failure hides the grid and shows the no-data panel; the cursors stay
                // as they were, so a retry starts over through onRetry.
                Glob.log("<<<getPopular>>>", "onErrorResponse: " + response);
                rv_populer_main.setVisibility(View.GONE);
                view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
            }
        });
    }

    /**
     * With adCountInCategory 0 no placeholders are added. With 4, the titles at response positions
     * 3, 7, 11 and so on are each followed by a null entry.
     */
    private void setTitleArray(Titles titles, int i) {
        if (Glob.adCountInCategory == 0) {
            titlesArrayListAd.add(titles);
        } else if ((i + 1) % Glob.adCountInCategory == 0) {
            titlesArrayListAd.add(titles);
            titlesArrayListAd.add(null);
        } else {
            titlesArrayListAd.add(titles);
        }
    }

    /**
     * Builds the request body from the operation name, its variables and the query text. The
     * variables take the current filter fields, the given provider names and sort, and afterCursor
     * as the page cursor.
     */
    public JSONObject createJson(JSONArray shortNames, String sort) {
        JSONObject mainObj = new JSONObject();
        try {
            JSONObject releaseYear = new JSONObject();
            releaseYear.put("min", yearStart);
            releaseYear.put("max", yearEnd);
            JSONObject popularTitlesFilter = new JSONObject();
            popularTitlesFilter.put("ageCertifications", new JSONArray());
            popularTitlesFilter.put("excludeGenres", new JSONArray());
            popularTitlesFilter.put("excludeProductionCountries", new JSONArray());
            popularTitlesFilter.put("genres", genres);
            popularTitlesFilter.put("releaseYear", releaseYear);
            popularTitlesFilter.put("objectTypes", objectTypes);
            popularTitlesFilter.put("productionCountries", new JSONArray());
            // The same provider array is used for both the title filter and the watch-now offer
            // filter.
            popularTitlesFilter.put("packages", shortNames);
            popularTitlesFilter.put("excludeIrrelevantTitles", false);
            popularTitlesFilter.put("presentationTypes", new JSONArray());
            popularTitlesFilter.put("monetizationTypes", new JSONArray());
            JSONObject watchNowFilter = new JSONObject();
            watchNowFilter.put("packages", shortNames);
            watchNowFilter.put("monetizationTypes", new JSONArray());
            JSONObject variables = new JSONObject();
            variables.put("country", "IN");
            variables.put("popularTitlesFilter", popularTitlesFilter);
            variables.put("watchNowFilter", watchNowFilter);
            variables.put("popularAfterCursor", afterCursor);
            variables.put("popularTitlesSortBy", sort);
            // Page size of 40, the same default the query declares for $first.
            variables.put("first", 40);
            variables.put("language", "en");
            variables.put("platform", "WEB");
            variables.put("sortRandomSeed", 0);
            mainObj.put("operationName", "GetPopularTitles");
            mainObj.put("variables", variables);
            mainObj.put("query", "query GetPopularTitles($country: Country!, $popularTitlesFilter: TitleFilter, $watchNowFilter: WatchNowOfferFilter!, $popularAfterCursor: String, $popularTitlesSortBy: PopularTitlesSorting! = POPULAR, $first: Int! = 40, $language: Language!, $platform: Platform! = WEB, $sortRandomSeed: Int! = 0, $profile: PosterProfile, $backdropProfile: BackdropProfile, $format: ImageFormat) {  popularTitles(    country: $country    filter: $popularTitlesFilter    after: $popularAfterCursor    sortBy: $popularTitlesSortBy    first: $first    sortRandomSeed: $sortRandomSeed  ) {    totalCount    pageInfo {      startCursor      endCursor      hasPreviousPage      hasNextPage      __typename    }    edges {      ...PopularTitleGraphql      __typename    }    __typename  }}fragment PopularTitleGraphql on PopularTitlesEdge {  cursor  node {    id    objectId    objectType    content(country: $country, language: $language) {      title      fullPath      scoring {        imdbScore        __typename      }      posterUrl(profile: $profile, format: $format)      ... on ShowContent {        backdrops(profile: $backdropProfile, format: $format) {          backdropUrl          __typename        }        __typename      }      __typename    }    likelistEntry {      createdAt      __typename    }    dislikelistEntry {      createdAt      __typename    }    watchlistEntry {      createdAt      __typename    }    watchNowOffer(country: $country, platform: $platform, filter: $watchNowFilter) {      id      standardWebURL      package {        packageId        clearName        __typename      }      retailPrice(language: $language)      retailPriceValue      lastChangeRetailPriceValue      currency      presentationType      monetizationType      __typename    }    ... on Movie {      seenlistEntry {        createdAt        __typename      }      __typename    }    ... on Show {      seenState(country: $country) {        seenEpisodeCount        progress        __typename      }      __typename    }    __typename  }  __typename}");
        } catch (Exception e) {
            // On any exception the partly filled object is still returned and sent.
            e.printStackTrace();
        }
        return mainObj;
    }

    /**
     * Stores the callback in the static field before showing the sheet, because the sheet reads
     * that field when an option is tapped.
     */
    public void openBottomSheet(getClick  c) {
        getClick=c;
        BottomSheetDialog dialog = new BottomSheetDialog();
        dialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
    }


    /**
     * Sort picker sheet: each of its seven options passes its key to the static getClick callback
     * and then dismisses the sheet.
     */
    public static class BottomSheetDialog extends BottomSheetDialogFragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.bottom_sheet_popular_sorting, container, false);
            TextView txt_popularity = view.findViewById(R.id.txt_popularity);
            TextView txt_trending = view.findViewById(R.id.txt_trending);
            TextView txt_random = view.findViewById(R.id.txt_random);
            TextView txt_alphabetical = view.findViewById(R.id.txt_alphabetical);
            TextView txt_release_year = view.findViewById(R.id.txt_release_year);
            TextView txt_tmdb = view.findViewById(R.id.txt_tmdb);
            TextView txt_imdb = view.findViewById(R.id.txt_imdb);
            txt_popularity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getClick.getResponse(true, "popularity");
                    dismiss();
                }
            });
            txt_trending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getClick.getResponse(true, "trending");
                    dismiss();
                }
            });
            txt_random.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getClick.getResponse(true, "random");
                    dismiss();
                }
            });
            txt_alphabetical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getClick.getResponse(true, "alphabetical");
                    dismiss();
                }
            });
            txt_release_year.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getClick.getResponse(true, "release_year");
                    dismiss();
                }
            });
            txt_tmdb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getClick.getResponse(true, "tmdb");
                    dismiss();
                }
            });
            txt_imdb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getClick.getResponse(true, "imdb");
                    dismiss();
                }
            });
            return view;

        }

    }
}
