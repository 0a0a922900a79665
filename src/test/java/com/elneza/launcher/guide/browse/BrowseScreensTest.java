/*
 * Robolectric tests of the guide's browse screens, checked against the stub catalogue in
 * stubdata/titles.json. The setup starts the home screen, then loads that file into a JSON root
 * and a flat list of title objects. Each test opens a screen through open(), drives it with
 * clicks, slider taps, scrolls and tab changes, and waits on the loader view. It then compares the
 * set of title ids the screen holds with the ids that a predicate over the same JSON selects. Most
 * taps on genres, presets and titles first open an ad screen, which passAdGate runs and answers
 * before the screen goes on.
 */
package com.elneza.launcher.guide.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.CategoryScreenActivity;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterGenresActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterRatingActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterReleaseYearActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderContentActivity;
import com.elneza.launcher.Trackplex.Models.ModelProvider;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.pages.TestAdActivity;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** The guide's browse screens: the three filter screens, the provider chooser and catalogue, the category screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {

    /**
     * Root of titles.json; the tests also read its "providers" and "modules" arrays directly.
     */
    private JSONObject data;
    /**
     * Every title object of the file, in file order; ids() and title() search this list.
     */
    private List<JSONObject> titles;

    @Before
    public void startApp() throws Exception {
        AppTestSupport.startHome();
        // Reads the stub from the test classpath; a missing resource leaves in null and
        // readAllBytes fails with a NullPointerException.
        InputStream in = getClass().getClassLoader().getResourceAsStream("stubdata/titles.json");
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // Only the text from the first newline on is parsed, so the file's first line is skipped;
        // the kept newline is plain JSON whitespace. A file with no newline makes indexOf return
        // -1 and substring throw.
        data = new JSONObject(text.substring(text.indexOf('\n')));
        JSONArray array = data.getJSONArray("titles");
        titles = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            titles.add(array.getJSONObject(i));
        }
    }

    @Test
    public void filterScreensListMatchingTitlesAndReload() {
        // Genres, from the Filters tab: no genre yet, so every title, 40 a page.
        FilterGenresActivity genres = open(FilterGenresActivity.class, new Intent().putExtra("fromWhere", "FragmentFilters"));
        // shown() drops ad slots, so this counts titles only.
        assertEquals(40, shown(genres).size());
        scrollToEnd(genres.findViewById(R.id.rv_data));
        // Scrolling to the end asks for the following pages until every title of the file is in
        // the grid.
        AppTestSupport.await(() -> shown(genres).size() == titles.size());
        // ids(t -> true) is the id of every title, so nothing may be missing or extra after
        // paging.
        assertEquals(ids(t -> true), idSet(shown(genres)));
        // Picking Crime passes the ad gate, then reloads with that genre only.
        itemView(genres.findViewById(R.id.rv_genres), 3).performClick();
        // The genre tap opens the ad screen first; only its answer starts the reload.
        passAdGate(genres);
        awaitLoaded(genres);
        assertEquals(ids(t -> has(t, "genres", "crm")), idSet(shown(genres)));
        assertEquals("Result showing for:  Crime", ((TextView) genres.findViewById(R.id.txt_genres)).getText().toString());
        openFirstTitle(genres, R.id.rv_data);

        // Rating, from a detail row with the title's score: the server filters the scores.
        FilterRatingActivity rating = open(FilterRatingActivity.class,
                new Intent().putExtra("fromWhere", "DetailActivity").putExtra("rating", 8.2f));
        // optDouble defaults to 0, so a title with no imdb value never reaches 8.2 and is expected
        // to be absent.
        assertEquals(ids(t -> t.optDouble("imdb", 0) >= 8.2), idSet(shown(rating)));
        // A tap at half the slider's width; the next assertions expect it to set 5.0.
        tap(rating.findViewById(R.id.slider_rating), 0.5f);
        awaitLoaded(rating);
        assertEquals(5.0f, ((Slider) rating.findViewById(R.id.slider_rating)).getValue(), 0);
        // A 5.0 floor matches more than one page, so pageAll scrolls until no more rows arrive
        // before comparing.
        assertEquals(ids(t -> t.optDouble("imdb", 0) >= 5.0), idSet(pageAll(rating, R.id.rv_data)));
        openFirstTitle(rating, R.id.rv_data);

        // Release year, from a detail row with the title's year; then this year, last year, a drag.
        FilterReleaseYearActivity year = open(FilterReleaseYearActivity.class,
                new Intent().putExtra("fromWhere", "DetailActivity").putExtra("releaseYear", "2019"));
        assertEquals(ids(t -> t.optInt("year") == 2019), idSet(shown(year)));
        for (int button : new int[]{R.id.btn_this_year, R.id.btn_last_year}) {
            // Each preset is checked against its own year: GlobTP's current year for one button,
            // last year for the other.
            int wanted = button == R.id.btn_this_year ? GlobTP.getCurrentYear() : GlobTP.getLastYear();
            year.findViewById(button).performClick();
            passAdGate(year);
            awaitLoaded(year);
            assertEquals(ids(t -> t.optInt("year") == wanted), idSet(shown(year)));
        }
        RangeSlider range = year.findViewById(R.id.range_release_year);
        // The range's top end is the current year.
        assertEquals(GlobTP.getCurrentYear(), range.getValueTo(), 0);
        tap(range, 0.5f);
        awaitLoaded(year);
        // The slider values are floats, so both ends are rounded before use as inclusive year
        // bounds.
        int from = Math.round(range.getValues().get(0));
        int until = Math.round(range.getValues().get(1));
        assertEquals(ids(t -> t.optInt("year") >= from && t.optInt("year") <= until), idSet(pageAll(year, R.id.rv_data)));
        openFirstTitle(year, R.id.rv_data);
    }

    @Test
    public void aRatingLeftWhileItsPageLoadsAddsNothingToTheNextList() {
        FilterRatingActivity rating = open(FilterRatingActivity.class, new Intent().putExtra("fromWhere", "FragmentFilters"));
        Set<Integer> firstPage = idSet(shown(rating));
        // A rating of 9 is asked for, and Reset asks for every title again before that answer is in.
        tap(rating.findViewById(R.id.slider_rating), 0.9f);
        // Reset is clicked straight after the tap, before the rating-9 request has been answered.
        rating.findViewById(R.id.txt_reset).performClick();
        awaitLoaded(rating);
        // The grid must match the unfiltered first page, so the late rating-9 answer may neither
        // replace it nor add to it.
        assertEquals(firstPage, idSet(shown(rating)));
    }

    @Test
    public void aYearRangeLeftWhileItsPageLoadsAddsNothingToThisYearsList() {
        FilterReleaseYearActivity year = open(FilterReleaseYearActivity.class,
                new Intent().putExtra("fromWhere", "DetailActivity").putExtra("releaseYear", "2019"));
        // A dragged range is asked for, and this year is picked before that answer is in.
        tap(year.findViewById(R.id.range_release_year), 0.5f);
        year.findViewById(R.id.btn_this_year).performClick();
        // The preset opened the ad screen; its intent is read off the started-activity queue and
        // answered through AppTestSupport.answerGate while the range request may still be in
        // flight.
        AppTestSupport.answerGate(year, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        awaitLoaded(year);
        // Only this year's titles may be shown, none from the dragged range.
        assertEquals(ids(t -> t.optInt("year") == GlobTP.getCurrentYear()), idSet(shown(year)));
    }

    @Test
    public void providerChoiceIsSavedAcrossRestarts() throws Exception {
        ProviderActivity chooser = open(ProviderActivity.class, new Intent());
        RecyclerView grid = chooser.findViewById(R.id.rv_provider);
        // One grid cell per provider in the stub's providers array.
        assertEquals(data.getJSONArray("providers").length(), grid.getAdapter().getItemCount());

        chooser.findViewById(R.id.txt_selectAll).performClick();
        // Reopening the chooser shows what was saved: Select All marked every cell.
        assertEquals(grid.getAdapter().getItemCount(), selected(open(ProviderActivity.class, new Intent())).size());
        // GlobTP's list holds one entry more than the grid has cells.
        assertEquals(grid.getAdapter().getItemCount() + 1, GlobTP.providerArrayList.size());

        chooser.findViewById(R.id.txt_unSelectAll).performClick();
        // Unselect All saved an empty choice.
        assertEquals(0, selected(open(ProviderActivity.class, new Intent())).size());

        // Two taps select two providers, a third tap on the first one unselects it again.
        itemView(grid, 1).performClick();
        itemView(grid, 4).performClick();
        itemView(grid, 1).performClick();
        ProviderActivity restarted = open(ProviderActivity.class, new Intent());
        List<Integer> chosen = selected(restarted);
        // Taps on 1, 4, 1 toggle cell 1 on and off again, so position 4 alone is saved.
        assertEquals(List.of(4), chosen);
        // Popular filters by the chosen providers, followed by the "+" cell.
        ModelProvider provider = ((List<ModelProvider>) ReflectionHelpers.getField(restarted, "providerArrayList")).get(4);
        assertEquals(provider.getShortName(), GlobTP.providerArrayList.get(0).getShortName());
        // Index 1 holds null, the "+" cell after the single chosen provider.
        assertNull(GlobTP.providerArrayList.get(1));

        restarted.findViewById(R.id.txt_done).performClick();
        // Done closes the chooser.
        assertTrue(restarted.isFinishing());
    }

    @Test
    public void providerCatalogueFiltersByTabsAndDrawer() {
        // As a detail screen's provider row opens it: the provider's id and name.
        ProviderContentActivity catalogue = open(ProviderContentActivity.class,
                new Intent().putExtra("id", 122f).putExtra("provider", "Hotstar"));
        assertEquals("Hotstar", ((TextView) catalogue.findViewById(R.id.txt_title)).getText().toString());
        // Titles whose providers array contains that exact code; has() matches whole quoted values
        // only.
        Predicate<JSONObject> hotstar = t -> has(t, "providers", "hot");
        assertEquals(ids(hotstar), idSet(shown(catalogue)));

        TabLayout tabs = catalogue.findViewById(R.id.tabLayout);
        String[] types = {"movie", "show"};
        for (int tab = 1; tab <= 2; tab++) {
            String type = types[tab - 1];
            // Tab 1 expects only movies, tab 2 only shows; each selection reloads the grid.
            tabs.getTabAt(tab).select();
            awaitLoaded(catalogue);
            assertEquals(ids(hotstar.and(t -> t.optString("object_type").equals(type))), idSet(shown(catalogue)));
        }

        catalogue.findViewById(R.id.card_filter).performClick();
        DrawerLayout drawer = catalogue.findViewById(R.id.drawer_populer);
        // The filter card opens the drawer; awaitDrawer runs its slide until it is open.
        assertTrue(awaitDrawer(drawer, true));
        // The rating is kept on the client: a score equal to it stays, a title without one goes.
        tap(catalogue.findViewById(R.id.slider_rating), 0.5f);
        awaitLoaded(catalogue);
        // isNull drops titles with no imdb value, and >= keeps a score exactly at 5.0.
        Predicate<JSONObject> rated = hotstar.and(t -> !t.isNull("imdb") && t.optDouble("imdb") >= 5.0);
        assertEquals(ids(rated), idSet(shown(catalogue)));
        // Comedy in the drawer's genre grid.
        itemView(catalogue.findViewById(R.id.rv_genres), 2).performClick();
        awaitLoaded(catalogue);
        // The genre narrows the rated Hotstar set.
        assertEquals(ids(rated.and(t -> has(t, "genres", "cmy"))), idSet(shown(catalogue)));
        catalogue.findViewById(R.id.btn_last_year).performClick();
        awaitLoaded(catalogue);
        // Last year's preset narrows it again, to titles of GlobTP.getLastYear().
        Set<Integer> lastYear = ids(rated.and(t -> has(t, "genres", "cmy") && t.optInt("year") == GlobTP.getLastYear()));
        assertEquals(lastYear, idSet(shown(catalogue)));
        // The no-data panel shows only when this expected set is empty; otherwise it stays gone.
        assertEquals(lastYear.isEmpty() ? View.VISIBLE : View.GONE, catalogue.findViewById(R.id.ll_no_data).getVisibility());
        catalogue.findViewById(R.id.ll_filter_done).performClick();
        assertTrue(awaitDrawer(drawer, false));

        // The remove card clears every filter: the grid goes back to all Hotstar titles, the
        // rating to 0 and the range's upper end to the current year.
        catalogue.findViewById(R.id.card_filter_remove).performClick();
        awaitLoaded(catalogue);
        assertEquals(ids(hotstar), idSet(shown(catalogue)));
        assertEquals(0f, ((Slider) catalogue.findViewById(R.id.slider_rating)).getValue(), 0);
        RangeSlider years = catalogue.findViewById(R.id.range_release_year);
        assertEquals(GlobTP.getCurrentYear(), years.getValueTo(), 0);
        assertEquals(years.getValueTo(), years.getValues().get(1), 0);
        openFirstTitle(catalogue, R.id.rv_content);
    }

    @Test
    public void aTabLeftWhileItsPageLoadsAddsNothingToTheNextTab() {
        ProviderContentActivity catalogue = open(ProviderContentActivity.class,
                new Intent().putExtra("id", 122f).putExtra("provider", "Hotstar"));
        TabLayout tabs = catalogue.findViewById(R.id.tabLayout);
        // Movies, then shows before the movies' answer is in.
        tabs.getTabAt(1).select();
        // Shows are selected before the movies' answer arrives; awaitLoaded waits only for the
        // last request.
        tabs.getTabAt(2).select();
        awaitLoaded(catalogue);
        // Only shows may be listed, so no late movie may be appended.
        assertEquals(ids(t -> has(t, "providers", "hot") && t.optString("object_type").equals("show")), idSet(shown(catalogue)));
    }

    @Test
    public void aRatingThatNoTitleOfTheFirstPageReachesShowsTheNextPages() {
        // YouTube's catalogue fills two pages; its one title rated over 9 is on the second.
        ProviderContentActivity catalogue = open(ProviderContentActivity.class,
                new Intent().putExtra("id", 192f).putExtra("provider", "YouTube"));
        Slider rating = catalogue.findViewById(R.id.slider_rating);
        // A tap at 90% of the width gives a rating above 9, as asserted below.
        tap(rating, 0.9f);
        awaitLoaded(catalogue);
        assertTrue(rating.getValue() > 9);
        // The expectation spans the whole YouTube catalogue, so the screen must fetch beyond page
        // one to find the match.
        assertEquals(ids(t -> has(t, "providers", "yot") && t.optDouble("imdb", 0) >= rating.getValue()), idSet(shown(catalogue)));
        // The content grid stays visible instead of the no-data panel.
        assertEquals(View.VISIBLE, catalogue.findViewById(R.id.rv_content).getVisibility());
    }

    @Test
    public void categoryScreenShowsModuleOrNoData() throws Exception {
        // A module header of the Discover tab hands its titles over in GlobTP, ad slots included.
        JSONObject module = data.getJSONArray("modules").getJSONObject(0);
        // The category screen reads its titles from the static GlobTP.titlesArrayList, so it is
        // filled before the screen is built.
        GlobTP.titlesArrayList = new ArrayList<>();
        for (int i = 0; i < module.getJSONArray("titles").length(); i++) {
            JSONObject title = title(module.getJSONArray("titles").getInt(i));
            Titles titles = new Titles();
            // The poster path is built from the title's poster number with a {profile} placeholder
            // left in it.
            titles.Titles(title.getInt("id"), title.getString("title"), "/poster/" + title.getInt("poster") + "/{profile}", title.getString("object_type"));
            GlobTP.titlesArrayList.add(titles);
            // A null follows every third title as an ad slot: seven titles, say, give 7 + 2 = 9
            // entries.
            if ((i + 1) % 3 == 0) {
                GlobTP.titlesArrayList.add(null);
            }
        }
        CategoryScreenActivity category = open(CategoryScreenActivity.class,
                new Intent().putExtra("screenType", "FragmentDiscover").putExtra("category", module.getString("title")));
        assertEquals(module.getString("title"), ((TextView) category.findViewById(R.id.txt_title)).getText().toString());
        // The adapter count includes those null slots.
        assertEquals(GlobTP.titlesArrayList.size(), ((RecyclerView) category.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertEquals(View.GONE, category.findViewById(R.id.ll_no_data).getVisibility());
        openFirstTitle(category, R.id.rv_content);

        // An empty static list makes the next category screen show no data.
        GlobTP.titlesArrayList = new ArrayList<>();
        CategoryScreenActivity empty = open(CategoryScreenActivity.class,
                new Intent().putExtra("screenType", "FragmentDiscover").putExtra("category", "Empty"));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rv_content).getVisibility());
        empty.findViewById(R.id.txt_retry).performClick();
        // Retry closes the empty screen.
        assertTrue(empty.isFinishing());
    }

    @Test
    public void pagedGridsNotifyTheRowsAdded() {
        // Ad slots (adCountInCategory 3) add rows to every page.
        FilterGenresActivity genres = open(FilterGenresActivity.class, new Intent().putExtra("fromWhere", "FragmentFilters"));
        RecyclerView genresGrid = genres.findViewById(R.id.rv_data);
        // AppTestSupport.watchRows gives a one-slot array whose count is compared with the
        // adapter's item count after each load.
        int[] rows = AppTestSupport.watchRows(genresGrid);
        scrollToEnd(genresGrid);
        assertTrue(AppTestSupport.await(() -> shown(genres).size() == titles.size()));
        // After all pages, ad rows included, the two counts must agree.
        assertEquals(genresGrid.getAdapter().getItemCount(), rows[0]);

        // A new rating and this year's preset reload page one.
        FilterRatingActivity rating = open(FilterRatingActivity.class, new Intent().putExtra("fromWhere", "FragmentFilters"));
        RecyclerView ratingGrid = rating.findViewById(R.id.rv_data);
        int[] ratingRows = AppTestSupport.watchRows(ratingGrid);
        tap(rating.findViewById(R.id.slider_rating), 0.5f);
        awaitLoaded(rating);
        assertEquals(ratingGrid.getAdapter().getItemCount(), ratingRows[0]);
        FilterReleaseYearActivity year = open(FilterReleaseYearActivity.class,
                new Intent().putExtra("fromWhere", "DetailActivity").putExtra("releaseYear", "2019"));
        RecyclerView yearGrid = year.findViewById(R.id.rv_data);
        int[] yearRows = AppTestSupport.watchRows(yearGrid);
        year.findViewById(R.id.btn_this_year).performClick();
        passAdGate(year);
        awaitLoaded(year);
        assertEquals(yearGrid.getAdapter().getItemCount(), yearRows[0]);

        // The type tab and the rating drop items of the page.
        ProviderContentActivity catalogue = open(ProviderContentActivity.class,
                new Intent().putExtra("id", 122f).putExtra("provider", "Hotstar"));
        RecyclerView catalogueGrid = catalogue.findViewById(R.id.rv_content);
        int[] catalogueRows = AppTestSupport.watchRows(catalogueGrid);
        ((TabLayout) catalogue.findViewById(R.id.tabLayout)).getTabAt(1).select();
        awaitLoaded(catalogue);
        assertEquals(catalogueGrid.getAdapter().getItemCount(), catalogueRows[0]);
        tap(catalogue.findViewById(R.id.slider_rating), 0.5f);
        awaitLoaded(catalogue);
        assertEquals(catalogueGrid.getAdapter().getItemCount(), catalogueRows[0]);
    }

    @Test
    public void genreScreenFromADetailRowFiltersByTheGenreName() {
        FilterGenresActivity genres = open(FilterGenresActivity.class,
                new Intent().putExtra("fromWhere", "DetailActivity").putExtra("genresFilter", "Science-Fiction"));
        // The genre named in the extra filters the list, compared by the code has() checks.
        assertEquals(ids(t -> has(t, "genres", "scf")), idSet(shown(genres)));
        // Opened from a detail row, the genre grid starts hidden; the filter icon shows it.
        assertEquals(View.GONE, genres.findViewById(R.id.rv_genres).getVisibility());
        genres.findViewById(R.id.img_filter).performClick();
        assertEquals(View.VISIBLE, genres.findViewById(R.id.rv_genres).getVisibility());
    }

    // ---- steps ----

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points the intent at the screen, so tests may pass a bare Intent.
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        // Screens without a loader view return right after setup.
        if (activity.findViewById(R.id.loader_animation) != null) {
            awaitLoaded(activity);
        }
        return activity;
    }

    /** Waits for the screen's request to be answered (the loader hides) and the grid laid out. */
    private static void awaitLoaded(Activity activity) {
        // The loader going gone is the sign the request was answered.
        assertTrue(AppTestSupport.await(() -> activity.findViewById(R.id.loader_animation).getVisibility() == View.GONE));
        // Runs main-thread work posted after the answer, so the adapter and layout are current
        // before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View itemView(RecyclerView list, int position) {
        // Scrolling first binds a holder for the position; findViewHolderForAdapterPosition
        // returns null for positions that have none.
        list.scrollToPosition(position);
        AppTestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the drawer's slide until it is open or closed; Robolectric draws no frames, which would run it. */
    private static boolean awaitDrawer(DrawerLayout drawer, boolean open) {
        // The drawer's slide advances only through computeScroll, so each check calls it once.
        return AppTestSupport.await(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    /**
     * Scrolls the grid to its last row; the idle state at the end asks for the next page. A scroll
     * that stopped short (its target row changed on the way) is started again.
     */
    private static void scrollToEnd(RecyclerView list) {
        // Item count before scrolling, so a larger count later means a page arrived.
        int rows = list.getAdapter().getItemCount();
        list.smoothScrollToPosition(rows - 1);
        assertTrue(AppTestSupport.await(() -> {
            if (list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return false;
            }
            // Done when the grid can scroll no further down or new rows arrived.
            if (!list.canScrollVertically(1) || list.getAdapter().getItemCount() > rows) {
                return true;
            }
            // The scroll stopped short of the end, so it is started again toward the current last
            // row.
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            return false;
        }));
    }

    /** Scrolls to the end until no more rows come, and returns every title shown. */
    private static List<Titles> pageAll(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        int count;
        // Repeats while a scroll brings new rows; a pass that adds none ends paging.
        do {
            count = list.getAdapter().getItemCount();
            scrollToEnd(list);
            awaitLoaded(activity);
        } while (list.getAdapter().getItemCount() > count);
        return shown(activity);
    }

    /** A tap on a slider at a fraction of its width, as a finger would. */
    private static void tap(View slider, float fraction) {
        // Width is 0 until layout, and a tap at 0 would hit the start of the slider whatever the
        // fraction.
        AppTestSupport.await(() -> slider.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        float x = slider.getWidth() * fraction;
        // Vertically centred, so the touch falls on the track.
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point, 50 ms apart: a tap, not a drag.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The title tap passes the ad gate and opens that title's detail. */
    private static void openFirstTitle(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The adapter's list is read before the click, so the expected id and type are those of
        // row 0 as bound.
        List<Titles> rows = ReflectionHelpers.getField(list.getAdapter(), "titlesArrayList");
        itemView(list, 0).performClick();
        passAdGate(activity);
        // After the ad screen answers, the next started activity must be the detail.
        Intent detail = AppTestSupport.awaitStarted();
        assertNotNull(detail);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as a float extra.
        assertEquals(rows.get(0).getId(), detail.getFloatExtra("id", -1), 0);
        assertEquals(rows.get(0).getObject_type(), detail.getStringExtra("object_type"));
    }

    /** Runs the ad gate that the screen opened and hands its result back to the screen. */
    private static void passAdGate(Activity caller) {
        Intent gate = AppTestSupport.awaitStarted();
        assertEquals(TestAdActivity.class.getName(), gate.getComponent().getClassName());
        // The ad screen is built from the very intent the caller started.
        TestAdActivity ad = Robolectric.buildActivity(TestAdActivity.class, gate).setup().get();
        assertTrue(AppTestSupport.await(ad::isFinishing));
        // Its result code and intent are delivered to the caller as the reply to the gate intent.
        shadowOf(caller).receiveResult(gate, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
    }

    private static List<Integer> selected(ProviderActivity chooser) {
        RecyclerView grid = chooser.findViewById(R.id.rv_provider);
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // A cell counts as selected when its check mark is visible; itemView scrolls each
            // position into view first.
            if (itemView(grid, i).findViewById(R.id.img_selected).getVisibility() == View.VISIBLE) {
                selected.add(i);
            }
        }
        return selected;
    }

    // ---- expectations from titles.json ----

    /** The titles of the screen's grid, without its ad slots. */
    private static List<Titles> shown(Activity activity) {
        List<Titles> shown = new ArrayList<>();
        // titlesArrayListAd is the screen's field read by reflection; null entries are ad slots.
        for (Titles titles : (List<Titles>) ReflectionHelpers.getField(activity, "titlesArrayListAd")) {
            if (titles != null) {
                shown.add(titles);
            }
        }
        return shown;
    }

    private static Set<Integer> idSet(List<Titles> shown) {
        Set<Integer> ids = new HashSet<>();
        for (Titles titles : shown) {
            // The id is narrowed to int for comparison with the JSON ids.
            ids.add((int) titles.getId());
        }
        // Equal sizes prove no id was added twice; a duplicate shrinks the set and fails here.
        assertEquals("a title listed twice", shown.size(), ids.size());
        return ids;
    }

    private Set<Integer> ids(Predicate<JSONObject> filter) {
        Set<Integer> ids = new HashSet<>();
        for (JSONObject title : titles) {
            if (filter.test(title)) {
                // optInt yields 0 for a title without an id.
                ids.add(title.optInt("id"));
            }
        }
        return ids;
    }

    private JSONObject title(int id) {
        for (JSONObject title : titles) {
            if (title.optInt("id") == id) {
                return title;
            }
        }
        // A module naming an id absent from the file fails the test with that id.
        throw new AssertionError(id);
    }

    private static boolean has(JSONObject title, String key, String value) {
        // Looks for the value in quotes in the array's JSON text, so only a whole element matches.
        // Every title must have the key: optJSONArray returns null otherwise and toString throws.
        return title.optJSONArray(key).toString().contains("\"" + value + "\"");
    }
}
