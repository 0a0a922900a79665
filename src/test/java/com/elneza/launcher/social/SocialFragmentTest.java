/*
 * Holds the helpers the other social tests share, plus tests of the social screen's lists, an app
 * tap and the search box. openSocial builds home through AppTestSupport.startHome, taps the first
 * banner, passes the gate, builds SocialMedia_Activity from the resulting intent, waits for the
 * feed to fill and idles 3 s so the first tap counts. row scrolls a list and waits for a bound
 * holder; assertNoneStarted and openWebView read or build what a tap started. All of them share
 * Robolectric's main looper clock and its queue of started activities, and Glob's static values
 * that Splash stores.
 */
package com.elneza.launcher.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.elneza.launcher.pages.Starts.SocialMedia_Activity;
import com.elneza.launcher.pages.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SocialFragmentTest {

    /** Home's social banner, through the gate, to the social screen with its feed loaded. */
    static SocialMedia_Activity openSocial() {
        // Passes a step that does nothing, so the stored config is used as it is.
        return openSocial(() -> { });
    }

    /** As openSocial(), with a step run after Splash stored the config. */
    static SocialMedia_Activity openSocial(Runnable afterSplash) {
        // afterSplash runs before home and the social screen read Glob, so a test can change a
        // value such as adCountInCategory and see the screens built with it.
        HomeActivity home = AppTestSupport.startHome(afterSplash).get();
        RecyclerView banners = home.findViewById(R.id.rv_banner);
        // Banner 0 is the one that leads to the social screen, as the class assertion below
        // confirms.
        banners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bannerImage).performClick();
        Intent next = AppTestSupport.passGate(home, AppTestSupport.awaitStarted());
        assertEquals(SocialMedia_Activity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, which starts the feed load;
        // the list fills later, so the count is awaited rather than read at once.
        SocialMedia_Activity social = Robolectric.buildActivity(SocialMedia_Activity.class, next).setup().get();
        RecyclerView categories = social.findViewById(R.id.rv_category);
        assertTrue(AppTestSupport.await(() -> categories.getAdapter().getItemCount() > 0));
        // The screens drop taps within 3 s of the last one, counted from the clock's start (a
        // device's boot): a person looks at the list first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return social;
    }

    /** The bound row of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows in view, so scrolling first is what lets a holder for a far
        // position exist.
        list.scrollToPosition(position);
        AppTestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        // If the row never binds within await's wait, the holder stays null and this line throws,
        // failing the test at the row it asked for.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps start their screens at once: nothing was started by now. */
    static void assertNoneStarted() {
        // Running posted tasks first means a start queued on the looper is seen;
        // getNextStartedActivity takes the next started intent off the queue and gives null when
        // none is left.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Asserts the intent targets WebViewActivity, builds it and hands back its web view, whose
     * shadow gives the last loaded URL and whose context is the activity.
     */
    static WebView openWebView(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().findViewById(R.id.webview);
    }

    @Test
    public void listsCategoriesWithAdCardsAndExplore() {
        SocialMedia_Activity social = openSocial();
        assertEquals("Launcher", ((TextView) social.findViewById(R.id.toolbartitle)).getText().toString());
        assertEquals(View.GONE, social.findViewById(R.id.loader_animation).getVisibility());

        // Five feed categories (news, shopping, social, music, travel) with an ad card after every third.
        RecyclerView categories = social.findViewById(R.id.rv_category);
        // With an ad after every third category, five categories give 5 + 5 / 3 = 6 items, and the
        // only ad sits at index 3, which is view type 1.
        assertEquals(3, Glob.adCountInCategory);
        assertEquals(6, categories.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 3 ? 1 : 0, categories.getAdapter().getItemViewType(i));
        }
        View news = row(categories, 0);
        assertEquals("News", ((TextView) news.findViewById(R.id.txt_item_main_category)).getText().toString());
        assertEquals(View.VISIBLE, news.findViewById(R.id.txt_item_main_category_seeAll).getVisibility());
        assertEquals(5, ((RecyclerView) news.findViewById(R.id.rv_item_sub_category)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(categories, 3).findViewById(R.id.item_rl_ad).getVisibility());
        // Music has seven apps; the row previews the first six.
        View music = row(categories, 4);
        assertEquals("Music", ((TextView) music.findViewById(R.id.txt_item_main_category)).getText().toString());
        // The category row caps its preview at six, though Music holds seven apps.
        assertEquals(6, ((RecyclerView) music.findViewById(R.id.rv_item_sub_category)).getAdapter().getItemCount());

        assertTrue(social.findViewById(R.id.card_explore).isShown());
        RecyclerView explore = social.findViewById(R.id.rv_category_list);
        // The explore list holds only the five categories, with no ad cards, so Travel is its last
        // row at index 4.
        assertEquals(5, explore.getAdapter().getItemCount());
        assertEquals("Travel", ((TextView) row(explore, 4).findViewById(R.id.txt_item_exp_cat)).getText().toString());

        // The bar's menu icon is Back.
        social.findViewById(R.id.img_menu).performClick();
        // isFinishing is true once finish() was called, which is what the menu icon's Back does.
        assertTrue(social.isFinishing());
    }

    @Test
    public void tappingAnAppOpensItsPageThroughTheGateAndOfflineOnlyToasts() {
        SocialMedia_Activity social = openSocial();
        RecyclerView apps = row(social.findViewById(R.id.rv_category), 0).findViewById(R.id.rv_item_sub_category);
        row(apps, 1).performClick();
        // The first start is the gate; its "where" extra names the page that follows it.
        Intent gate = AppTestSupport.awaitStarted();
        assertEquals("webView", gate.getStringExtra("where"));

        Intent page = AppTestSupport.passGate(social, gate);
        // The page intent says where it came from (Glob.CATEGORYSEARCH) and carries the app's
        // name, which becomes the toolbar title.
        assertEquals(Glob.CATEGORYSEARCH, page.getStringExtra("where"));
        assertEquals("Morning Wire", page.getStringExtra("title"));
        WebView webView = openWebView(page);
        assertEquals(Glob.BASE + "/site/morning-wire", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Morning Wire", ((TextView) ((Activity) webView.getContext()).findViewById(R.id.txt_toolbar_title)).getText().toString());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no connection, which the
        // screen treats as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Offline, the tap shows a toast and starts neither a gate nor a page, as
        // assertNoneStarted proves.
        row(apps, 2).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNoneStarted();
    }

    @Test
    public void searchOpensGoogleOnTheTextAndBlankDoesNothing() {
        SocialMedia_Activity social = openSocial();
        EditText search = social.findViewById(R.id.edt_google_search);
        // The query is percent-encoded for the URL: spaces become %20 and & becomes %26, giving
        // q=cats%20%26%20dogs.
        search.setText("cats & dogs");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Search starts the web view directly, with no gate in front of it, so the first started
        // intent is already the page.
        Intent page = AppTestSupport.awaitStarted();
        assertEquals(Glob.GOOGLESEARCH, page.getStringExtra("where"));
        assertEquals("https://www.google.com/search?q=cats%20%26%20dogs", shadowOf(openWebView(page)).getLastLoadedUrl());

        search.setText("pizza");
        social.findViewById(R.id.img_serach).performClick();
        // The search icon does the same as Enter and passes the typed text in the "text" extra.
        assertEquals("pizza", AppTestSupport.awaitStarted().getStringExtra("text"));

        // Text of only spaces counts as empty, so neither the icon nor Enter starts anything.
        search.setText("   ");
        social.findViewById(R.id.img_serach).performClick();
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertNoneStarted();
    }
}
