/*
 * Exercises the live guide. The tests cover Discover paging through a discovery session, retry
 * replacing the list, and a failing discovery that falls back to the static feed without a second
 * request. They also cover posters and headers opening detail and category screens, the three
 * filter cards, and a category opened once when no rewarded unit is set. Each test opens the guide
 * through Guide, which answers the ad gates; data maps title ids to the entries every opened
 * detail is checked against. One test changes the static discovery address, so restoreDiscovery
 * puts it back after every test.
 */
package com.elneza.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.CategoryScreenActivity;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterGenresActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterRatingActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterReleaseYearActivity;
import com.elneza.launcher.Trackplex.Activities.MainActivity;
import com.elneza.launcher.Trackplex.Api;
import com.elneza.launcher.Trackplex.Fragment.FragmentDiscover;
import com.elneza.launcher.Trackplex.Fragment.FragmentFilters;
import com.elneza.launcher.Trackplex.Fragment.FragmentPopuler;
import com.elneza.launcher.Trackplex.Models.Items;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GuideMainTest {

    /**
     * Read anew for each test instance, keyed by title id.
     */
    private final Map<Integer, JSONObject> data = Guide.titles();
    private final String discovery = GlobTP.api_home_discover;

    @After
    public void restoreDiscovery() {
        GlobTP.api_home_discover = discovery;
    }

    @Test
    public void discoverListsModulesWithPostersAndLoadsMoreAtTheEnd() {
        // A new session, so the pages asserted below begin at the service's first module.
        MainActivity guide = Guide.openWithNewSession().get();
        assertTrue(Guide.fragment(guide) instanceof FragmentDiscover);
        RecyclerView rows = Guide.discoverRows(guide);
        // The status probe took the session's first module, the first page the next ten.
        assertEquals(10, FragmentDiscover.itemsArrayList.size());
        Set<String> modules = new HashSet<>();
        for (Items module : FragmentDiscover.itemsArrayList) {
            // Set.add returns false on a repeat, so module titles must differ; the same set keeps
            // collecting across the later page below.
            assertTrue(modules.add(module.getTitle()));
            assertFalse(module.getTitlesArrayList().isEmpty());
            for (Titles title : module.getTitlesArrayList()) {
                // Null entries in a module's title list are passed over; only real titles are
                // checked against the data file.
                if (title != null) {
                    // The id is narrowed to int to find the title in the data map.
                    assertTrue(data.containsKey((int) title.getId()));
                    // The poster path holds the title's number and a literal {profile} segment,
                    // which the regex escapes as \\{.
                    assertTrue(title.getPoster().matches("/poster/\\d+/\\{profile}"));
                }
            }
        }
        View row = rows.getChildAt(0);
        // The first attached row's header must show one of this page's module names.
        assertTrue(modules.contains(((TextView) row.findViewById(R.id.item_main_txt_category)).getText().toString()));
        RecyclerView posters = row.findViewById(R.id.item_main_rv_category);
        // Each row has its own posters RecyclerView, filled once the row binds.
        assertTrue(AppTestSupport.await(() -> posters.getChildCount() > 0));

        // The end of the list brings the session's last modules, then its empty page.
        int left = Guide.data().optJSONArray("modules").length() - 11;
        // Reaching the last adapter position asks for the next page; itemsArrayList then holds
        // only that page's modules, not a running total.
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(AppTestSupport.await(() -> FragmentDiscover.itemsArrayList.size() == left));
        for (Items module : FragmentDiscover.itemsArrayList) {
            // The second page's module names must not repeat any from the first.
            assertTrue(modules.add(module.getTitle()));
        }
        // The empty page adds nothing and leaves the list as it is.
        int shown = rows.getAdapter().getItemCount();
        rows.smoothScrollToPosition(shown - 1);
        // The empty page clears itemsArrayList while the adapter keeps the rows it already shows.
        assertTrue(AppTestSupport.await(() -> FragmentDiscover.itemsArrayList.isEmpty()));
        assertEquals(View.GONE, guide.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(shown, rows.getAdapter().getItemCount());
    }

    @Test
    public void retryWithTheListAtItsEndShowsOnlyTheNewAnswer() {
        MainActivity guide = Guide.openWithNewSession().get();
        RecyclerView rows = Guide.discoverRows(guide);
        // The last adapter position, whether an ad row or a module row, is brought on screen
        // before the retry.
        int last = rows.getAdapter().getItemCount() - 1;
        rows.scrollToPosition(last);
        assertTrue(AppTestSupport.await(() -> rows.findViewHolderForAdapterPosition(last) != null));
        // Retry, as the no-data view offers it: the answer (the session's later modules) replaces the list.
        guide.findViewById(R.id.txt_retry).performClick();
        // The session answers the retry with its modules after the first eleven.
        assertTrue(AppTestSupport.await(() -> FragmentDiscover.itemsArrayList.size() == Guide.data().optJSONArray("modules").length() - 11
                && rows.getChildCount() > 0));
        int modules = FragmentDiscover.itemsArrayList.size();
        // No earlier row survives: the adapter holds exactly this answer plus its ad rows, so 14
        // modules with an adCountInCategory of 5 give 16 items.
        assertEquals(modules + modules / Glob.adCountInCategory, rows.getAdapter().getItemCount());
    }

    @Test
    public void aFailingDiscoveryShowsTheFallbackFeedWithoutAskingAgain() {
        // The stand-in answers the discovery request with the status this path names.
        GlobTP.api_home_discover = Glob.BASE + "/tp/discover/500";
        // The 500 answer leaves the guide on the static Popular fragment, named in full because
        // the imported FragmentPopuler is the live one.
        MainActivity guide = Guide.open().get();
        assertTrue(Guide.fragment(guide) instanceof com.elneza.launcher.Trackplex.Fragment.StaticData.FragmentPopuler);
        assertEquals(R.id.nav_popular, ((BottomNavigationView) guide.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        // A one-element array lets the listener lambda change the count.
        int[] asked = {0};
        // Added after opening, so it counts only requests that finish from now on with a URL
        // starting with the discovery address. The await below must run out with the count still
        // 0.
        Api.requestQueue.addRequestFinishedListener(request -> {
            if (request.getUrl().startsWith(GlobTP.api_home_discover)) {
                asked[0]++;
            }
        });
        // The failed request is not sent again.
        assertFalse(AppTestSupport.await(() -> asked[0] > 0));
    }

    @Test
    public void postersOpenTheirDetailAndAModuleHeaderItsCategory() {
        // Plain open, not a new session; discoverRows retries if the stored token's session has
        // run out.
        MainActivity guide = Guide.open().get();
        View row = Guide.discoverRows(guide).getChildAt(0);
        RecyclerView posters = row.findViewById(R.id.item_main_rv_category);
        assertTrue(AppTestSupport.await(() -> posters.getChildCount() > 0));
        // A poster tap goes through the ad gate to the detail screen.
        posters.getChildAt(0).performClick();
        assertDetailOfATitle(Guide.through(guide));

        // The first header tap shows the rewarded ad, whose reward opens the category.
        row.findViewById(R.id.ll_top).performClick();
        // No gate is answered here: the category intent is the next start recorded after the
        // header tap.
        Intent category = AppTestSupport.awaitStarted();
        assertEquals(CategoryScreenActivity.class.getName(), category.getComponent().getClassName());
        String name = ((TextView) row.findViewById(R.id.item_main_txt_category)).getText().toString();
        assertEquals(name, category.getStringExtra("category"));
        // The name shown in the header picks the module whose title list GlobTP.titlesArrayList
        // must equal, element for element.
        Items module = FragmentDiscover.itemsArrayList.stream().filter(m -> m.getTitle().equals(name)).findFirst().get();
        assertEquals(module.getTitlesArrayList(), GlobTP.titlesArrayList);

        // Guide.tab returns the fragment, cast to the live FragmentPopuler whose getTitle list
        // backs the grid.
        FragmentPopuler popular = (FragmentPopuler) Guide.tab(guide, R.id.nav_popular, FragmentPopuler.class);
        RecyclerView grid = guide.findViewById(R.id.rv_populer_main);
        assertTrue(AppTestSupport.await(() -> grid.getChildCount() > 0));
        grid.getChildAt(0).performClick();
        Intent detail = Guide.through(guide);
        assertDetailOfATitle(detail);
        // The id travels as a float extra; a delta of 0 requires it to equal the first title's id
        // exactly.
        assertEquals(popular.getTitle().get(0).getId(), detail.getFloatExtra("id", 0), 0);
    }

    @Test
    public void filtersTabOpensGenreRatingAndReleaseYearScreens() {
        MainActivity guide = Guide.open().get();
        Guide.tab(guide, R.id.nav_filter, FragmentFilters.class);
        // cards and screens are parallel arrays: card i must open screen i, each through its own
        // ad gate.
        int[] cards = {R.id.card_genres, R.id.card_rating, R.id.card_release_year};
        Class<?>[] screens = {FilterGenresActivity.class, FilterRatingActivity.class, FilterReleaseYearActivity.class};
        for (int i = 0; i < cards.length; i++) {
            guide.findViewById(cards[i]).performClick();
            Intent next = Guide.through(guide);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Every filter screen is told it was opened from the filters tab.
            assertEquals("FragmentFilters", next.getStringExtra("fromWhere"));
        }
    }

    @Test
    public void aBlankRewardedUnitOpensTheCategoryOnce() {
        MainActivity guide = Guide.open().get();
        RecyclerView rows = Guide.discoverRows(guide);
        // An empty rewarded unit id and no loaded rewarded ad are both set before the tap.
        new AppPreference(guide).setString("google_rewarded_ad", "");
        Glob.rewardedAd = null;
        rows.getChildAt(0).findViewById(R.id.ll_top).performClick();
        Intent category = AppTestSupport.awaitStarted();
        assertEquals(CategoryScreenActivity.class.getName(), category.getComponent().getClassName());
        // getNextStartedActivity takes the next recorded start, so null means the category screen
        // was started only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private void assertDetailOfATitle(Intent detail) {
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The float id is narrowed to int to look the title up; an id absent from the data gives
        // null, and the next line throws.
        JSONObject title = data.get((int) detail.getFloatExtra("id", 0));
        // The extra's object type is lower-cased before it is compared with the data file's value.
        assertEquals(title.optString("object_type"), detail.getStringExtra("object_type").toLowerCase());
    }
}
