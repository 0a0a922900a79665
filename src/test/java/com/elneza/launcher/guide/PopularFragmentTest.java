/*
 * Drives the live Popular tab against the data file. openPopular opens the guide, moves to the
 * Popular tab through its ad gate, and waits for the first page of 40 titles. Each filter, sort,
 * tab, provider choice and resume runs through reload, which checks that the loader shows at once,
 * waits for it to hide, and returns the fragment's title list. assertShown checks that list
 * against a predicate, and assertFirstPageBy checks a sort's order and that no title left off the
 * page outranks it. count gives expected totals from the data. Two tests cover Discover's paging
 * and retry, and two the row counts the lists announce; controller, guide and popular are set by
 * each test before the helpers run.
 */
package com.elneza.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.MainActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderActivity;
import com.elneza.launcher.Trackplex.Fragment.FragmentDiscover;
import com.elneza.launcher.Trackplex.Fragment.FragmentPopuler;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.Glob;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

// A phone's height, so that the filter drawer has room for its list of genres.
@Config(qualifiers = "h760dp")
@RunWith(RobolectricTestRunner.class)
public class PopularFragmentTest {

    /**
     * Title ids mapped to their JSON entries, read for each test instance.
     */
    private final Map<Integer, JSONObject> data = Guide.titles();
    /**
     * Kept so tests can pause and resume the guide; resuming reloads the list.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity guide;
    private FragmentPopuler popular;

    private void openPopular() {
        controller = Guide.open();
        guide = controller.get();
        popular = (FragmentPopuler) Guide.tab(guide, R.id.nav_popular, FragmentPopuler.class);
        // A full page holds 40 titles; the wait also lets the first answer land before any other
        // action.
        assertTrue(AppTestSupport.await(() -> popular.getTitle().size() == 40));
    }

    @Test
    public void tabsSortsYearsRatingAndGenresChangeTheList() {
        openPopular();
        TextView total = guide.findViewById(R.id.txt_total_title);
        // The total counts every title of the data, not only the page shown.
        assertEquals(data.size() + " titles", total.getText().toString());

        TabLayout tabs = guide.findViewById(R.id.tabLayout);
        // Tab 1 keeps movies only, tab 2 shows only, and tab 0 brings back a full page of all
        // titles.
        assertShown(reload(() -> tabs.getTabAt(1).select()), t -> t.optString("object_type").equals("movie"));
        assertShown(reload(() -> tabs.getTabAt(2).select()), t -> t.optString("object_type").equals("show"));
        assertEquals(40, reload(() -> tabs.getTabAt(0).select()).size());

        // keys and rows are parallel arrays: row i sorts by the data field keys[i], with "title"
        // behind the alphabetical row.
        String[] keys = {"popularity", "trending", "title", "year", "tmdb_popularity", "imdb"};
        int[] rows = {R.id.txt_popularity, R.id.txt_trending, R.id.txt_alphabetical, R.id.txt_release_year, R.id.txt_tmdb, R.id.txt_imdb};
        List<Titles> byPopularity = null;
        for (int i = 0; i < rows.length; i++) {
            List<Titles> shown = sortBy(rows[i]);
            assertFirstPageBy(shown, keys[i]);
            // The popularity page is kept for the random sort and the rating check below.
            byPopularity = i == 0 ? shown : byPopularity;
        }
        List<Titles> random = sortBy(R.id.txt_random);
        assertEquals(40, random.size());
        // The random sort must differ from the popularity page in its ids or in their order.
        assertNotEquals(ids(byPopularity), ids(random));

        // Opens the filter drawer whose sliders, year buttons and genre list the steps below use.
        guide.findViewById(R.id.card_filter).performClick();
        RangeSlider years = guide.findViewById(R.id.range_release_year);
        // The touch lands where 2000 sits on the year slider: the fraction is 2000's distance from
        // valueFrom over the slider's span. For a span of 100 with 2000 sitting 60 into it, the
        // touch lands at 0.6 of the track.
        assertShown(reload(() -> touch(years, years.getTrackSidePadding(), years.getTrackWidth(), (2000 - years.getValueFrom()) / (years.getValueTo() - years.getValueFrom()))),
                t -> t.optInt("year") <= 2000);
        // Each button narrows the list to the current or the last year alone.
        assertShown(reload(() -> guide.findViewById(R.id.btn_this_year).performClick()), t -> t.optInt("year") == GlobTP.getCurrentYear());
        assertShown(reload(() -> guide.findViewById(R.id.btn_last_year).performClick()), t -> t.optInt("year") == GlobTP.getLastYear());
        // Removing the filters brings back a full page of 40.
        assertEquals(40, reload(() -> guide.findViewById(R.id.card_filter_remove).performClick()).size());

        Slider rating = guide.findViewById(R.id.slider_rating);
        // A touch at 0.8 of the track sets the rating; the value used below is read back from the
        // slider, not assumed.
        List<Titles> rated = reload(() -> touch(rating, rating.getTrackSidePadding(), rating.getTrackWidth(), 0.8f));
        // The app drops the titles under the rating from each page it receives.
        List<Integer> expected = new ArrayList<>();
        // The expected ids keep the popularity page's order and drop every title whose imdb value
        // is under the slider's; a title without imdb counts as 0.
        for (Titles title : byPopularity) {
            if (data.get((int) title.getId()).optDouble("imdb", 0) >= rating.getValue()) {
                expected.add((int) title.getId());
            }
        }
        // An empty expectation would let the next comparison pass on two empty lists.
        assertFalse(expected.isEmpty());
        // Order matters: the rated list must equal the filtered popularity page position for
        // position.
        assertEquals(expected, ids(rated));
        assertEquals(40, reload(() -> guide.findViewById(R.id.card_filter_remove).performClick()).size());

        RecyclerView genres = guide.findViewById(R.id.rv_genres);
        // The third genre of the app's table is Comedy, code "cmy".
        List<Titles> comedy = reload(() -> genres.findViewHolderForAdapterPosition(2).itemView.performClick());
        // Genres are matched by their quoted code in the array's text, so "cmy" cannot match
        // inside a longer code.
        assertShown(comedy, t -> t.optJSONArray("genres").toString().contains("\"cmy\""));
        // The total follows the filter and counts every comedy of the data.
        assertEquals(count(t -> t.optJSONArray("genres").toString().contains("\"cmy\"")) + " titles", total.getText().toString());
        assertEquals(40, reload(() -> guide.findViewById(R.id.card_filter_remove).performClick()).size());
        // One removal resets the total, the rating and the genre choice together.
        assertEquals(data.size() + " titles", total.getText().toString());
        assertEquals(0f, rating.getValue(), 0);
        // The genre row may be rebound after the reset, so its holder is looked up again before
        // its text is read.
        assertTrue(AppTestSupport.await(() -> genres.findViewHolderForAdapterPosition(2) != null));
        TextView comedyRow = genres.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txt_title);
        // A gray title marks the comedy row as no longer chosen.
        assertEquals(guide.getColor(R.color.colorTextGray), comedyRow.getCurrentTextColor());
    }

    @Test
    public void aRatedPageTellsTheGridHowManyCellsItAdded() {
        openPopular();
        RecyclerView grid = guide.findViewById(R.id.rv_populer_main);
        // watchRows returns the array whose first element is compared with the grid's item count
        // once the rated reload is done.
        int[] announced = AppTestSupport.watchRows(grid);
        guide.findViewById(R.id.card_filter).performClick();
        Slider rating = guide.findViewById(R.id.slider_rating);
        reload(() -> touch(rating, rating.getTrackSidePadding(), rating.getTrackWidth(), 0.8f));
        assertEquals(grid.getAdapter().getItemCount(), announced[0]);
    }

    @Test
    public void discoverNextPageTellsTheListHowManyRowsItAdded() {
        // A new session, so the next page holds the session's remaining modules.
        guide = Guide.openWithNewSession().get();
        RecyclerView rows = Guide.discoverRows(guide);
        int[] announced = AppTestSupport.watchRows(rows);
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        // All modules less the probe's one and the first page's ten.
        int left = Guide.data().optJSONArray("modules").length() - 11;
        assertTrue(AppTestSupport.await(() -> FragmentDiscover.itemsArrayList.size() == left));
        // The rows announced must add up to the adapter's count once the next page has arrived.
        assertEquals(rows.getAdapter().getItemCount(), announced[0]);
    }

    @Test
    public void aFailedOrUnreadableDiscoverPageOffersRetryInsteadOfAskingAgain() {
        guide = Guide.openWithNewSession().get();
        RecyclerView rows = Guide.discoverRows(guide);
        View loader = Guide.ownLoader(Guide.fragment(guide).getView());
        View noData = guide.findViewById(R.id.ll_no_data);
        // This class has no @After for the discovery address, so the loop puts it back itself.
        String discovery = GlobTP.api_home_discover;
        // A server error, then an answer whose module lacks its titles.
        for (String answer : new String[] {"/tp/discover/500", "/config/discover-no-titles"}) {
            // Each pass points discovery at one bad answer and retries from the no-data view.
            GlobTP.api_home_discover = Glob.BASE + answer;
            guide.findViewById(R.id.txt_retry).performClick();
            boolean offered = AppTestSupport.await(() -> noData.getVisibility() == View.VISIBLE && loader.getVisibility() == View.GONE);
            // Restored before the assertion, so a failing pass cannot leave the bad address to
            // later tests.
            GlobTP.api_home_discover = discovery;
            assertTrue(answer, offered);
            // A bad answer hides the earlier rows instead of leaving them on screen.
            assertEquals(View.GONE, rows.getVisibility());
        }
        // With the real address back, one more retry and discoverRows must bring rows again.
        guide.findViewById(R.id.txt_retry).performClick();
        Guide.discoverRows(guide);
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void chosenProvidersShowInTheStripAndFilterTheList() {
        openPopular();
        RecyclerView strip = guide.findViewById(R.id.rv_platform);
        // A fresh install has no chosen provider: the strip holds the "+" cell alone.
        assertEquals(1, strip.getChildCount());
        // Tapping the only cell opens the provider chooser through the ad gate.
        strip.getChildAt(0).performClick();
        Intent next = Guide.through(guide);
        assertEquals(ProviderActivity.class.getName(), next.getComponent().getClassName());

        // The guide is paused while the chooser runs, so that resuming it below reloads the list
        // as on a return to the screen.
        controller.pause();
        // The chooser is built from the intent the gate led to, since started activities are only
        // recorded.
        ActivityController<ProviderActivity> chooser = Robolectric.buildActivity(ProviderActivity.class, next).setup();
        RecyclerView providers = chooser.get().findViewById(R.id.rv_provider);
        // The first two providers of the app's table: Netflix ("nfx") and Prime Video ("prv").
        for (int position = 0; position < 2; position++) {
            // at is a final copy of the loop index for the lambda.
            int at = position;
            assertTrue(AppTestSupport.await(() -> providers.findViewHolderForAdapterPosition(at) != null));
            providers.findViewHolderForAdapterPosition(at).itemView.performClick();
        }
        // Done must finish the chooser with the two providers chosen.
        chooser.get().findViewById(R.id.txt_done).performClick();
        assertTrue(chooser.get().isFinishing());

        // Quoted codes, so the match is against whole array elements.
        List<String> chosen = Arrays.asList("\"nfx\"", "\"prv\"");
        // A title passes when its providers array text holds either quoted code.
        Predicate<JSONObject> offered = t -> chosen.stream().anyMatch(t.optJSONArray("providers").toString()::contains);
        // Resuming the guide reloads the list filtered to the chosen providers.
        assertShown(reload(controller::resume), offered);
        assertEquals(count(offered) + " titles", ((TextView) guide.findViewById(R.id.txt_total_title)).getText().toString());
        // The strip grows from its single cell to three with the two choices.
        assertTrue(AppTestSupport.await(() -> strip.getChildCount() == 3));
        // The chosen providers lead the static list, in the order they were tapped.
        assertEquals("nfx", GlobTP.providerArrayList.get(0).getShortName());
        assertEquals("prv", GlobTP.providerArrayList.get(1).getShortName());
    }

    @Test
    public void theMoviesTabCountsItsOwnTitles() {
        openPopular();
        reload(() -> ((TabLayout) guide.findViewById(R.id.tabLayout)).getTabAt(1).select());
        // The total counts the data's movies, not the 40 of a page.
        assertEquals(count(t -> t.optString("object_type").equals("movie")) + " titles",
                ((TextView) guide.findViewById(R.id.txt_total_title)).getText().toString());
    }

    @Test
    public void comingBackOnTheMoviesTabReloadsAllTitlesOnce() {
        openPopular();
        TabLayout tabs = guide.findViewById(R.id.tabLayout);
        reload(() -> tabs.getTabAt(1).select());
        // Pausing and resuming model leaving the screen and coming back to it.
        controller.pause();
        List<Titles> shown = reload(controller::resume);
        // Coming back selects the first tab again and shows a full page of all titles.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(40, shown.size());
    }

    @Test
    public void savedProvidersFillTheStripAndFilterTheListAfterARestart() {
        // Home is started first; the chooser is then built without an intent.
        AppTestSupport.startHome();
        RecyclerView providers = Robolectric.buildActivity(ProviderActivity.class).setup().get().findViewById(R.id.rv_provider);
        // Netflix ("nfx") and Prime Video ("prv"), the first two providers of the app's table.
        for (int position = 0; position < 2; position++) {
            int at = position;
            assertTrue(AppTestSupport.await(() -> providers.findViewHolderForAdapterPosition(at) != null));
            // No Done is tapped: the taps alone must leave the choice stored for the guide opened
            // below.
            providers.findViewHolderForAdapterPosition(at).itemView.performClick();
        }
        // Guide.open() starts the guide's statics as in a new process; the choice stays saved.
        controller = Guide.open();
        guide = controller.get();
        popular = (FragmentPopuler) Guide.tab(guide, R.id.nav_popular, FragmentPopuler.class);
        // The regex over the array text accepts either quoted code.
        Predicate<JSONObject> offered = t -> t.optJSONArray("providers").toString().matches(".*\"(nfx|prv)\".*");
        RecyclerView strip = guide.findViewById(R.id.rv_platform);
        // The list must reach exactly the data's count of matching titles, and the strip its three
        // cells.
        assertTrue(AppTestSupport.await(() -> popular.getTitle().size() == count(offered) && strip.getChildCount() == 3));
        assertShown(popular.getTitle(), offered);
    }

    @Test
    public void removingTheFiltersPutsTheUpperYearBackAtThisYear() {
        openPopular();
        guide.findViewById(R.id.card_filter).performClick();
        // Last year lowers the upper end of the year range before the removal.
        reload(() -> guide.findViewById(R.id.btn_last_year).performClick());
        reload(() -> guide.findViewById(R.id.card_filter_remove).performClick());
        RangeSlider years = guide.findViewById(R.id.range_release_year);
        // After the removal, both the slider's upper limit and its upper thumb are the current
        // year again.
        assertEquals(GlobTP.getCurrentYear(), years.getValueTo(), 0);
        assertEquals(years.getValueTo(), years.getValues().get(1), 0);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageFromTheCursor() {
        openPopular();
        RecyclerView grid = guide.findViewById(R.id.rv_populer_main);
        // Scrolling to the last cell asks for the page after the cursor; the wait holds until
        // every title of the data is loaded.
        grid.smoothScrollToPosition(grid.getAdapter().getItemCount() - 1);
        assertTrue(AppTestSupport.await(() -> popular.getTitle().size() == data.size()));
        // Together with the size check above, set equality means each title of the data appears
        // exactly once.
        assertEquals(data.keySet(), new HashSet<>(ids(popular.getTitle())));
    }

    @Test
    public void genrePicksAddUpAndAnEmptyMatchShowsNoData() {
        openPopular();
        guide.findViewById(R.id.card_filter).performClick();
        RecyclerView genres = guide.findViewById(R.id.rv_genres);
        // Comedy ("cmy") and Drama ("drm") are the third and sixth genres of the app's table.
        reload(() -> genres.findViewHolderForAdapterPosition(2).itemView.performClick());
        // The drama row may need binding first, so its holder is awaited before the tap.
        assertTrue(AppTestSupport.await(() -> genres.findViewHolderForAdapterPosition(5) != null));
        // Two picks widen the list: a title passes with either genre.
        assertShown(reload(() -> genres.findViewHolderForAdapterPosition(5).itemView.performClick()),
                t -> t.optJSONArray("genres").toString().matches(".*\"(cmy|drm)\".*"));
        assertTrue(AppTestSupport.await(() -> genres.findViewHolderForAdapterPosition(2) != null));
        // Tapping comedy again unselects it, which leaves drama alone.
        assertShown(reload(() -> genres.findViewHolderForAdapterPosition(2).itemView.performClick()),
                t -> t.optJSONArray("genres").toString().contains("\"drm\""));

        // No drama is of this year.
        assertEquals(0, reload(() -> guide.findViewById(R.id.btn_this_year).performClick()).size());
        // The data confirms the empty answer: no drama has the current year.
        assertEquals(0, count(t -> t.optJSONArray("genres").toString().contains("\"drm\"") && t.optInt("year") == GlobTP.getCurrentYear()));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.rv_populer_main).getVisibility());
        // Unlike a failed load, an empty match offers no retry.
        assertEquals(View.GONE, guide.findViewById(R.id.txt_retry).getVisibility());
    }

    /** Runs the action, which reloads the list, and returns the list once the answer has arrived. */
    private List<Titles> reload(Runnable action) {
        // Looked up before the action, so its state straight after the action can be checked.
        View loader = guide.findViewById(R.id.loader_animation);
        action.run();
        // The action must show the loader at once; a reload that starts only later fails here.
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertTrue(AppTestSupport.await(() -> loader.getVisibility() == View.GONE));
        // Read after the loader hides, when the answer is in the fragment's list.
        return popular.getTitle();
    }

    /** Opens the sort sheet and taps one of its rows. */
    private List<Titles> sortBy(int row) {
        guide.findViewById(R.id.ll_sort).performClick();
        // The sheet is found by its tag and must have a view before one of its rows can be tapped.
        assertTrue(AppTestSupport.await(() -> sheet() != null && sheet().getView() != null));
        // Held in a local, so the lambda taps this sheet even while it is being dismissed.
        Fragment sheet = sheet();
        List<Titles> shown = reload(() -> sheet.getView().findViewById(row).performClick());
        // A row tap dismisses the sheet; waiting for it to go keeps the next sortBy from finding
        // this one.
        assertTrue(AppTestSupport.await(() -> sheet() == null));
        return shown;
    }

    private Fragment sheet() {
        return guide.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
    }

    /** Presses and releases a slider at a fraction of its track. */
    static void touch(View slider, int padding, int width, float fraction) {
        // x is measured from the view's left edge: padding 24, width 300 and fraction 0.8 give 24
        // + 240 = 264.
        float x = padding + fraction * width;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 10 ms apart and at half the view's height, make a tap
        // rather than a drag.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, slider.getHeight() / 2f, 0));
    }

    /** Every shown title passes the test, and so does every title of the data up to a page of 40. */
    private void assertShown(List<Titles> shown, Predicate<JSONObject> test) {
        // A filter matching fewer than 40 titles must show them all, and one matching more must
        // show a full page.
        assertEquals(Math.min(40, count(test)), shown.size());
        for (Titles title : shown) {
            // The title's name is the failure message, naming the title that broke the filter.
            assertTrue(title.getTitle(), test.test(data.get((int) title.getId())));
        }
    }

    private int count(Predicate<JSONObject> test) {
        // Counts over the whole data file, not the page shown.
        return (int) data.values().stream().filter(test).count();
    }

    /** The page is in the key's order and holds the first 40 titles of the data in that order. */
    private void assertFirstPageBy(List<Titles> shown, String key) {
        assertEquals(40, shown.size());
        List<Integer> shownIds = ids(shown);
        // Numeric keys must run high to low and titles A to Z. The sign flips the text comparison,
        // so "B" before "A" gives 1 * -1 < 0 and fails.
        double sign = key.equals("title") ? -1 : 1;
        for (int i = 1; i < shown.size(); i++) {
            // Every neighbouring pair must be in order; ties pass.
            assertTrue(key, compare(shown.get(i - 1), shown.get(i), key) * sign >= 0);
        }
        // No title left off the page may outrank the page's last, the 40th. With popularity 7.0 on
        // that title and 8.0 on one left out, 7 - 8 < 0 fails.
        for (JSONObject title : data.values()) {
            if (!shownIds.contains(title.optInt("id"))) {
                assertTrue(key, compareData(data.get(shownIds.get(39)), title, key) * sign >= 0);
            }
        }
    }

    private double compare(Titles a, Titles b, String key) {
        return compareData(data.get((int) a.getId()), data.get((int) b.getId()), key);
    }

    private static double compareData(JSONObject a, JSONObject b, String key) {
        // Titles compare with String.compareTo, which orders by UTF-16 code units, so capitals
        // sort before lower case.
        if (key.equals("title")) {
            return a.optString("title").compareTo(b.optString("title"));
        }
        // A missing numeric field counts as 0, and the sign of the difference gives the order.
        return a.optDouble(key, 0) - b.optDouble(key, 0);
    }

    private static List<Integer> ids(List<Titles> titles) {
        List<Integer> ids = new ArrayList<>();
        for (Titles title : titles) {
            // Each id is narrowed to int, the key type of data.
            ids.add((int) title.getId());
        }
        return ids;
    }
}
