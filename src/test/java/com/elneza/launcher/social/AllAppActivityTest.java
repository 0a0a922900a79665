/*
 * Drives the social screen into its app-list screens by three routes: a category's See All, an
 * explore row, and the category drawer of an app's web view. openAllApps is the shared check for a
 * list intent: it asserts which list class the intent targets, builds that activity, checks the
 * title "All <title>" and the app count, then taps the first app and follows the page intent to
 * the URL the web view loads. Two different classes are named AllAppActivity, one in pages and one
 * in pages.Starts, and the drawer route leads to the second. Between taps the test idles the main
 * looper 3 s, because the screens drop taps that come sooner.
 */
package com.elneza.launcher.social;

import static com.elneza.launcher.social.SocialFragmentTest.openSocial;
import static com.elneza.launcher.social.SocialFragmentTest.openWebView;
import static com.elneza.launcher.social.SocialFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.AllAppActivity;
import com.elneza.launcher.pages.Starts.SocialMedia_Activity;
import com.elneza.launcher.pages.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AllAppActivityTest {

    /** Opens the app list that the intent names, checks its title and size, and opens its first app. */
    private static void openAllApps(Class<? extends Activity> type, Intent intent, String title, int apps, String firstUrl) {
        // Checking the target before building means a route that leads to the other AllAppActivity
        // fails here with a clear class mismatch.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity allApps = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals("All " + title, ((TextView) allApps.findViewById(R.id.txt_toolbar_title)).getText().toString());
        RecyclerView list = allApps.findViewById(R.id.rv_all_app);
        assertEquals(apps, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // The row's tap starts the gate first; passGate takes that started intent and returns the
        // page intent that follows it, which openWebView then builds.
        Intent page = AppTestSupport.passGate(allApps, AppTestSupport.awaitStarted());
        assertEquals(firstUrl, shadowOf(openWebView(page)).getLastLoadedUrl());
    }

    @Test
    public void seeAllExploreAndTheWebViewDrawerOpenTheCategoryApps() {
        SocialMedia_Activity social = openSocial();
        String site = Glob.BASE + "/site/";

        row(social.findViewById(R.id.rv_category), 0).findViewById(R.id.txt_item_main_category_seeAll).performClick();
        // The first News app's URL is Glob.BASE + "/site/" + "daily-ledger".
        openAllApps(AllAppActivity.class, AppTestSupport.passGate(social, AppTestSupport.awaitStarted()), "News", 5, site + "daily-ledger");

        // Idling keeps the next tap outside the 3 s window since the See All tap, so it is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Explore rows follow the feed's order (news, shopping, social, music, travel), so row 3
        // is Music; this intent is only inspected, and it carries all 7 Music apps, not the six
        // the category row previews.
        row(social.findViewById(R.id.rv_category_list), 3).performClick();
        Intent music = AppTestSupport.passGate(social, AppTestSupport.awaitStarted());
        assertEquals(AllAppActivity.class.getName(), music.getComponent().getClassName());
        assertEquals("Music", music.getStringExtra("title"));
        assertEquals(7, ((ArrayList<?>) music.getSerializableExtra("subCategory")).size());

        // An app's web view lists the categories in its drawer; a row there opens the other list screen.
        RecyclerView apps = row(social.findViewById(R.id.rv_category), 0).findViewById(R.id.rv_item_sub_category);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        row(apps, 0).performClick();
        // The web view's context is the WebViewActivity itself, so the cast reaches the activity
        // that owns the toolbar and drawer.
        WebViewActivity webView = (WebViewActivity) openWebView(AppTestSupport.passGate(social, AppTestSupport.awaitStarted())).getContext();
        webView.findViewById(R.id.img_toolbar_category).performClick();
        // Row 4 of the drawer list is Travel, whose list holds 8 apps and opens the pages.Starts
        // AllAppActivity rather than the imported pages one.
        row(webView.findViewById(R.id.rv_more_category), 4).performClick();
        openAllApps(com.elneza.launcher.pages.Starts.AllAppActivity.class, AppTestSupport.passGate(webView, AppTestSupport.awaitStarted()),
                "Travel", 8, site + "trip-planner");
    }
}
