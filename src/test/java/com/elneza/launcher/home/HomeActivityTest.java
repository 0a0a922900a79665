/*
 * Drives the launcher's home screen under Robolectric and checks what it lists and what it starts.
 * Each test starts Home through AppTestSupport.startHome, sometimes after a setup step that writes
 * the "hide_data" preference, the Glob.adCountInCategory interval or per-module seen flags. Banner
 * taps and drawer rows start a gate activity whose intent carries a "where" token, and passGate
 * turns that gate into the module's own intent. The back-press tests walk the exit dialog, which
 * promotes modules that are neither hidden nor marked seen in AppPreference and falls back to an
 * exit prompt once none remain.
 */
package com.elneza.launcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cashflowcalculator.whatstool.nico_HomeMainActivity;
import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.MainActivity;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.elneza.launcher.pages.Starts.SocialMedia_Activity;
import com.elneza.launcher.pages.WebViewActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Home with the given hide_data stored (after Splash stored the stand-in's config). */
    static HomeActivity homeHiding(String... hidden) {
        // The setup runs before Home starts, so the hide list is already in preferences when Home
        // builds its banners; with no arguments the stored array is empty and nothing is hidden.
        return AppTestSupport.startHome(() -> new AppPreference(RuntimeEnvironment.getApplication())
                .setJsonArray("hide_data", new JSONArray(Arrays.asList(hidden)))).get();
    }

    /** Each row of the banner list: its banner's gate token, or "ad" for an ad row. */
    static List<String> rows(HomeActivity home) {
        RecyclerView banners = home.findViewById(R.id.rv_banner);
        List<String> rows = new ArrayList<>();
        // Every row is visited by adapter position, so the result keeps the list's order, ads
        // included.
        for (int i = 0; i < banners.getAdapter().getItemCount(); i++) {
            final int position = i;
            // A RecyclerView binds only rows near the viewport, and
            // findViewHolderForAdapterPosition returns null for unbound ones, so each row is
            // scrolled to and awaited before it is read.
            banners.scrollToPosition(position);
            AppTestSupport.await(() -> banners.findViewHolderForAdapterPosition(position) != null);
            RecyclerView.ViewHolder row = banners.findViewHolderForAdapterPosition(position);
            // The test treats view type 1 as an ad row, which has no banner to tap.
            if (row.getItemViewType() == 1) {
                rows.add("ad");
            } else {
                // The tap only starts the gate, which is never passed, so no module opens; the
                // gate's "where" extra is the token recorded for the row.
                row.itemView.findViewById(R.id.bannerImage).performClick();
                Intent gate = AppTestSupport.awaitStarted();
                rows.add(gate.getStringExtra("where"));
            }
        }
        return rows;
    }

    /**
     * Each call advances the drawer's slide by one step and returns true, so placing it first in
     * an await condition makes every poll move the animation on.
     */
    static boolean settled(DrawerLayout drawer) {
        drawer.computeScroll();
        return true;
    }

    static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void listsModuleBannersWithoutHiddenOnesAndAdRows() {
        // The stand-in's config: nothing hidden, an ad row after every 3 banners.
        assertEquals(Arrays.asList("banner_social_media", "banner_movie", "banner_gb_whatsapp", "ad"),
                rows(AppTestSupport.startHome().get()));
        // Hiding the movie guide leaves two banners, and with an ad every 3 banners no ad row
        // follows them.
        assertEquals(Arrays.asList("banner_social_media", "banner_gb_whatsapp"), rows(homeHiding(Glob.Movie)));
    }

    @Test
    public void bannerTapOpensItsModuleThroughTheGate() {
        HomeActivity home = AppTestSupport.startHome().get();
        RecyclerView banners = home.findViewById(R.id.rv_banner);
        // Positions 0 to 2 are social media, movie and WhatsApp, the same order rows() reports;
        // the test relies on these first three rows being bound without scrolling.
        Class<?>[] modules = {SocialMedia_Activity.class, MainActivity.class, nico_HomeMainActivity.class};
        for (int i = 0; i < modules.length; i++) {
            banners.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.bannerImage).performClick();
            assertEquals(modules[i].getName(), AppTestSupport.passGate(home, AppTestSupport.awaitStarted()).getComponent().getClassName());
        }
    }

    @Test
    public void drawerRowsOpenPrivacyRateAboutAndShare() {
        HomeActivity home = AppTestSupport.startHome().get();
        // Both the rate and share rows build on this link, the Play Store prefix followed by the
        // package name.
        String storeLink = Glob.front_link_playstore + home.getPackageName();

        home.findViewById(R.id.drawer_layout_privacy).performClick();
        Intent web = AppTestSupport.passGate(home, AppTestSupport.awaitStarted());
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Glob.privacy, web.getStringExtra("text"));
        assertEquals(Glob.PRIVACY, web.getStringExtra("where"));

        home.findViewById(R.id.drawer_layout_rateUs).performClick();
        // The started intent carries the actual VIEW intent under EXTRA_INTENT, so the assertions
        // read that inner intent.
        Intent rate = AppTestSupport.awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(storeLink, rate.getDataString());

        home.findViewById(R.id.drawer_layout_aboutApp).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("Launcher", text(about, R.id.txt_aboutApp_title).getText().toString());
        // The detail text is the app name joined straight to the stored "app_desc", with no
        // separator.
        assertEquals("Launcher" + new AppPreference(home).getString("app_desc"),
                text(about, R.id.txt_aboutApp_detail).getText().toString());

        home.findViewById(R.id.drawer_layout_shareApp).performClick();
        Intent share = AppTestSupport.awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Glob.share_app_text + storeLink, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesDrawerThenExitDialogPromotesAndExits() {
        HomeActivity home = AppTestSupport.startHome().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer slides on draw passes, which Robolectric doesn't run: computeScroll stands for them.
        home.findViewById(R.id.img_menu).performClick();
        assertTrue(AppTestSupport.await(() -> settled(drawer) && drawer.isDrawerOpen(GravityCompat.START)));
        // With the drawer open, back only closes it; the null dialog check confirms no exit dialog
        // appeared on this press.
        home.onBackPressed();
        assertTrue(AppTestSupport.await(() -> settled(drawer) && !drawer.isDrawerOpen(GravityCompat.START)));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back opens the exit dialog, which promotes social media first
        // because nothing is hidden or seen yet.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Manage All Your Social Media in One Dashboard", text(exit, R.id.txt_title).getText().toString());
        text(exit, R.id.txt_check).performClick();
        assertEquals(SocialMedia_Activity.class.getName(), AppTestSupport.passGate(home, AppTestSupport.awaitStarted()).getComponent().getClassName());

        // Seen across restarts: the next Home promotes the movie guide.
        home = AppTestSupport.startHome().get();
        // The Check tap above stored social media as seen, so this fresh Home skips it and
        // promotes the movie guide.
        home.onBackPressed();
        assertEquals("Discover Trending Movies & Shows in HD",
                text(ShadowDialog.getLatestDialog(), R.id.txt_title).getText().toString());

        // None left: Check exits.
        home = homeHiding(Glob.Movie, Glob.Whatsapp);
        // The movie guide and WhatsApp are hidden and social media is already seen, so no module
        // is left to promote.
        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertEquals("Confirm Exit", text(exit, R.id.txt_title).getText().toString());
        text(exit, R.id.txt_check).performClick();
        // In the plain exit prompt, Check finishes Home and dismisses the dialog.
        assertTrue(home.isFinishing());
        assertFalse(exit.isShowing());
    }

    @Test
    public void adRowsCountOnlyShownBanners() {
        // With an interval of 2, the ad follows the second banner; the third banner reaches no
        // multiple of 2, so no ad follows it.
        assertEquals(Arrays.asList("banner_social_media", "banner_movie", "ad", "banner_gb_whatsapp"),
                rows(AppTestSupport.startHome(() -> Glob.adCountInCategory = 2).get()));
        // With an interval of 1 and the movie guide hidden, the count runs over shown banners
        // only: social media is 1 and gets an ad, WhatsApp is 2 and gets an ad.
        assertEquals(Arrays.asList("banner_social_media", "ad", "banner_gb_whatsapp", "ad"),
                rows(AppTestSupport.startHome(() -> {
                    Glob.adCountInCategory = 1;
                    new AppPreference(RuntimeEnvironment.getApplication()).setJsonArray("hide_data", new JSONArray().put(Glob.Movie));
                }).get()));
        // An interval of 0 leaves the list without any ad rows.
        assertEquals(Arrays.asList("banner_social_media", "banner_movie", "banner_gb_whatsapp"),
                rows(AppTestSupport.startHome(() -> Glob.adCountInCategory = 0).get()));
    }

    @Test
    public void exitDialogPassesOverHiddenAndSeenModules() {
        // With social media hidden, the dialog passes over it and promotes the movie guide, then
        // WhatsApp, one per back press.
        HomeActivity home = homeHiding(Glob.SocialMedia);
        AppPreference preference = new AppPreference(home);
        Class<?>[] modules = {MainActivity.class, nico_HomeMainActivity.class};
        String[] titles = {"Discover Trending Movies & Shows in HD", "WhatsApp GB: Status Saver & DP Downloader"};
        for (int i = 0; i < modules.length; i++) {
            home.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            assertEquals(titles[i], text(exit, R.id.txt_title).getText().toString());
            text(exit, R.id.txt_check).performClick();
            assertEquals(modules[i].getName(), AppTestSupport.passGate(home, AppTestSupport.awaitStarted()).getComponent().getClassName());
        }
        // Each Check stores that module's seen flag, while the hidden module's flag stays unset.
        assertFalse(preference.getBoolean(Glob.SocialMedia));
        assertTrue(preference.getBoolean(Glob.Movie) && preference.getBoolean(Glob.Whatsapp));
    }

    @Test
    public void exitDialogSkipPassesOverAHiddenModule() {
        // Social media on screen, the movie guide hidden: Skip moves on to WhatsApp, which Check opens.
        HomeActivity home = homeHiding(Glob.Movie);
        // Skip advances the same dialog to the next module that is not hidden, and its title gains
        // the "Did you check our" prefix.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        text(exit, R.id.txt_skip).performClick();
        assertEquals("Did you check our WhatsApp GB: Status Saver & DP Downloader", text(exit, R.id.txt_title).getText().toString());
        text(exit, R.id.txt_check).performClick();
        assertEquals(nico_HomeMainActivity.class.getName(), AppTestSupport.passGate(home, AppTestSupport.awaitStarted()).getComponent().getClassName());
        // After Skip then Check, social media's flag is stored as seen even though its module was
        // never opened.
        assertTrue(new AppPreference(home).getBoolean(Glob.SocialMedia));
    }

    @Test
    public void exitDialogSkipOnTheLastShownModuleLeavesOnlyExit() {
        // The movie guide on screen, WhatsApp hidden: Skip turns the dialog into the exit prompt, whose Exit exits.
        HomeActivity home = AppTestSupport.startHome(() -> {
            AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
            preference.setJsonArray("hide_data", new JSONArray().put(Glob.Whatsapp));
            // Marking social media seen makes the movie guide the first module promoted.
            preference.setBoolean(Glob.SocialMedia, true);
        }).get();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Discover Trending Movies & Shows in HD", text(exit, R.id.txt_title).getText().toString());
        text(exit, R.id.txt_skip).performClick();
        // With no further module to promote, Skip turns the dialog into the exit question, and
        // Check then finishes Home without starting anything.
        assertEquals("Are you sure? You want to exit?", text(exit, R.id.txt_title).getText().toString());
        text(exit, R.id.txt_check).performClick();
        assertTrue(home.isFinishing());
        assertNull(shadowOf(home.getApplication()).getNextStartedActivity());
    }

    @Test
    public void exitDialogStayClosesThePlainExitPrompt() {
        // Nothing left to promote, WhatsApp hidden: Stay closes the exit confirmation.
        HomeActivity home = AppTestSupport.startHome(() -> {
            AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
            preference.setJsonArray("hide_data", new JSONArray().put(Glob.Whatsapp));
            preference.setBoolean(Glob.SocialMedia, true);
            // Every module is either hidden or seen, so back opens the plain exit prompt right
            // away.
            preference.setBoolean(Glob.Movie, true);
        }).get();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Confirm Exit", text(exit, R.id.txt_title).getText().toString());
        // In that prompt, Skip acts as Stay: it closes the dialog and leaves Home running.
        text(exit, R.id.txt_skip).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void bannerTapOpensNothingWithoutTheGatesPassOrANetwork() {
        HomeActivity home = AppTestSupport.startHome().get();
        RecyclerView banners = home.findViewById(R.id.rv_banner);
        // Position 1 is the movie guide's banner, reused for all three taps below.
        View movie = banners.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bannerImage);

        movie.performClick();
        // A cancelled gate result starts nothing; idling the main looper runs any posted work
        // before the check.
        shadowOf(home).receiveResult(AppTestSupport.awaitStarted(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home.getApplication()).getNextStartedActivity());

        // A pass without data still routes by the token the tap stored.
        movie.performClick();
        // RESULT_OK with null data still opens the movie guide, going by the token the tap stored
        // before starting the gate.
        shadowOf(home).receiveResult(AppTestSupport.awaitStarted(), Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), AppTestSupport.awaitStarted().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tap starts no gate and shows a dialog that has a retry
        // button.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        movie.performClick();
        assertNull(shadowOf(home.getApplication()).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry));
    }
}
