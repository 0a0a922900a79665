/*
 * Checks the in-app web page screen as it is reached from Home, from the social screen and from a
 * hand-built intent. open() asserts that an intent targets WebViewActivity and then builds the
 * activity from it, loaded() reads the WebView's last loaded URL through its shadow, and title()
 * reads the toolbar. One test follows privacy, a Google search and a category app into pages, then
 * goes through the page's category drawer into AllAppActivity. The other test swaps
 * Glob.modelMainCategories for a one-category list and restores it in finally.
 */
package com.elneza.launcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Social.Model.ModelMainCategory;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.Starts.AllAppActivity;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.elneza.launcher.pages.Starts.SocialMedia_Activity;
import com.elneza.launcher.pages.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    static WebViewActivity open(Intent intent) {
        // Asserting the target first makes a misrouted intent fail here rather than silently
        // building the page.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static String loaded(WebViewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    static String title(WebViewActivity web) {
        return ((TextView) web.findViewById(R.id.txt_toolbar_title)).getText().toString();
    }

    @Test
    public void loadsGivenPagesAndItsDrawerOpensCategoryApps() {
        HomeActivity home = AppTestSupport.startHome().get();
        home.findViewById(R.id.drawer_layout_privacy).performClick();
        WebViewActivity privacy = open(AppTestSupport.passGate(home, AppTestSupport.awaitStarted()));
        assertEquals(Glob.privacy, loaded(privacy));
        assertEquals(Glob.PRIVACY, title(privacy));

        // The social screen loads the feed's categories and sends its pages and searches here.
        ((RecyclerView) home.findViewById(R.id.rv_banner)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.bannerImage).performClick();
        SocialMedia_Activity social = Robolectric.buildActivity(SocialMedia_Activity.class,
                AppTestSupport.passGate(home, AppTestSupport.awaitStarted())).setup().get();
        RecyclerView categories = social.findViewById(R.id.rv_category);
        // The category list fills asynchronously, so the test waits until the adapter has rows.
        assertTrue(AppTestSupport.await(() -> categories.getAdapter().getItemCount() > 0));

        ((EditText) social.findViewById(R.id.edt_google_search)).setText("cats & dogs");
        social.findViewById(R.id.img_serach).performClick();
        // The query is percent-encoded with %20 for spaces and %26 for the ampersand, so "cats &
        // dogs" becomes cats%20%26%20dogs.
        assertEquals("https://www.google.com/search?q=cats%20%26%20dogs", loaded(open(AppTestSupport.awaitStarted())));

        // Each category row holds its own RecyclerView of apps; this taps the first app of the
        // first category.
        RecyclerView apps = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item_sub_category);
        apps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_sub_category).performClick();
        WebViewActivity page = open(AppTestSupport.passGate(social, AppTestSupport.awaitStarted()));
        // The page URL is Glob.BASE followed by the app's site path, and the toolbar shows the
        // app's name.
        assertEquals(Glob.BASE + "/site/daily-ledger", loaded(page));
        assertEquals("Daily Ledger", title(page));

        page.findViewById(R.id.img_toolbar_category).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_more_category).getVisibility());
        RecyclerView drawer = page.findViewById(R.id.rv_more_category);
        assertTrue(AppTestSupport.await(() -> drawer.findViewHolderForAdapterPosition(0) != null));
        // The drawer holds one row per entry in Glob.modelMainCategories.
        assertEquals(Glob.modelMainCategories.size(), drawer.getAdapter().getItemCount());
        View news = drawer.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("News", ((TextView) news.findViewById(R.id.txt_item_exp_cat)).getText().toString());
        news.performClick();
        Intent allApp = AppTestSupport.passGate(page, AppTestSupport.awaitStarted());
        assertEquals(AllAppActivity.class.getName(), allApp.getComponent().getClassName());
        assertEquals("News", allApp.getStringExtra("title"));
        // The "subCategory" extra carries that category's app list, 5 entries for News here, and
        // the page finishes once AllAppActivity is started.
        assertEquals(5, ((ArrayList<?>) allApp.getSerializableExtra("subCategory")).size());
        assertTrue(page.isFinishing());
    }

    @Test
    public void closedCategoryPanelTakesNoTaps() {
        ModelMainCategory news = new ModelMainCategory();
        news.setCategory("news");
        news.setAppList(new ArrayList<>());
        // The shared list is saved so that finally can put it back for the tests that run after
        // this one.
        ArrayList<ModelMainCategory> categories = Glob.modelMainCategories;
        Glob.modelMainCategories = new ArrayList<>();
        Glob.modelMainCategories.add(news);
        try {
            // The CATEGORYSEARCH mode shows the category arrow; the privacy URL serves only as a
            // page to load.
            WebViewActivity page = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                    .putExtra("where", Glob.CATEGORYSEARCH).putExtra("text", Glob.privacy).putExtra("title", "News"));
            View arrow = page.findViewById(R.id.img_toolbar_category);
            RecyclerView drawer = page.findViewById(R.id.rv_more_category);
            arrow.performClick();
            assertTrue(AppTestSupport.await(() -> drawer.findViewHolderForAdapterPosition(0) != null));
            // Idling for a second lets the panel's opening motion finish, so the row's window
            // position read next is final.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View row = drawer.findViewHolderForAdapterPosition(0).itemView;
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // x and y give the row's centre in window coordinates, the point later used for the
            // raw tap.
            float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;

            // Closed by the arrow, the panel is gone from where it sat: a tap there opens no category.
            arrow.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Clearing the earlier starts means the final null check sees only what this tap
            // starts.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            long now = SystemClock.uptimeMillis();
            View window = page.getWindow().getDecorView();
            // A raw down/up pair through the decor view reaches whichever view lies under that
            // point, unlike performClick, which would call the row directly even after the panel
            // closes.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            Glob.modelMainCategories = categories;
        }
    }
}
