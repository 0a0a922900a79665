/*
 * Drives TestAdActivity, the screen callers open with a "where" extra before they navigate, after
 * startHome has stored the config and preloaded ads into Glob. Each test sets preference keys such
 * as interstitial_priority, fail_priority, ad_interval_time or interstitial_skip, then opens the
 * gate. It tells which ad was used by whether Glob's preloaded object was replaced, and checks
 * that the gate finishes with RESULT_OK and the same "where".
 */
package com.elneza.launcher.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The ad gate that every navigation passes, as the app's callers open it. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    @Rule
    public final TestRule configUrl = AppTestSupport.keepsConfigUrl();

    private static AppPreference preference() {
        return new AppPreference(RuntimeEnvironment.getApplication());
    }

    /** Opens the gate with the caller's "where", as Home and the guide screens do. */
    private static ActivityController<TestAdActivity> openGate(String where) {
        // Like a caller's intent, it carries only the "where" extra, which the gate must echo
        // back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestAdActivity.class).putExtra("where", where);
        return Robolectric.buildActivity(TestAdActivity.class, intent).setup();
    }

    private static TestAdActivity gate(String where) {
        return openGate(where).get();
    }

    private static void assertReturns(TestAdActivity gate, String where) {
        // The gate finishes itself once its ad, image or link step is over. The result code and
        // extra are read only after that.
        assertTrue(AppTestSupport.await(gate::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(gate).getResultCode());
        assertEquals(where, shadowOf(gate).getResultIntent().getStringExtra("where"));
    }

    /** Passes the gate and tells whether it used up the preloaded Google ad (shown, then dismissed). */
    private static boolean showsGoogleAd(String where) {
        Object preloaded = Glob.interstitialAd;
        assertReturns(gate(where), where);
        // A used ad is replaced in the field by a newly loaded one. Waiting for non-null lets that
        // load finish, so a different object means the ad was shown and the same object means the
        // gate passed without it.
        AppTestSupport.await(() -> Glob.interstitialAd != null);
        return preloaded != Glob.interstitialAd;
    }

    @Test
    public void preloadedGoogleThenFacebookAdIsShownAndCallerGetsWhere() {
        AppTestSupport.startHome();
        // Splash also preloads the rewarded ad.
        assertNotNull(Glob.rewardedAd);
        assertTrue(showsGoogleAd("banner_movie"));

        // A second startHome with the facebook config. startSplash clears the preloaded ads first,
        // so the facebook ad found next comes from this start.
        Glob._Start = Glob.BASE + "/config/facebook";
        AppTestSupport.startHome();
        Object facebook = Glob.fbInterstitialAd;
        assertTrue(Glob.fbInterstitialAd.isAdLoaded());
        assertReturns(gate("onPrivacy"), "onPrivacy");
        // A different object afterwards means the loaded facebook ad was used and another took its
        // place.
        assertNotSame(facebook, Glob.fbInterstitialAd);
    }

    @Test
    public void houseImageShowsAndItsCloseReturnsWhere() {
        AppTestSupport.startHome();
        // Set after startHome, so this gate reads the image priority while the preloaded ads stay
        // in Glob.
        preference().setJsonArray("interstitial_priority", new JSONArray().put("imgbanner"));
        TestAdActivity gate = gate("banner_social_media");
        assertEquals(View.VISIBLE, gate.findViewById(R.id.card_splash_banner).getVisibility());
        // The gate stays open while the image shows; only its close button finishes it.
        assertFalse(gate.isFinishing());

        gate.findViewById(R.id.img_splash_close).performClick();
        assertReturns(gate, "banner_social_media");
    }

    @Test
    public void intervalOrSkipCountSpacesTheAds() {
        AppTestSupport.startHome();
        // The first gate uses the ad. A second gate within 30 s of it passes without showing one.
        preference().setString("ad_interval_time", "30");
        assertTrue(showsGoogleAd("first"));
        assertFalse(showsGoogleAd("within 30 s"));

        preference().setString("ad_interval_time", "0");
        // "0" turns off the time spacing. With interstitial_skip 1, every other gate skips the ad:
        // shown, skipped, shown again.
        preference().setInt("interstitial_skip", 1);
        assertTrue(showsGoogleAd("shown"));
        assertFalse(showsGoogleAd("skipped"));
        assertTrue(showsGoogleAd("shown again"));
    }

    @Test
    public void missingAdFollowsFailPriorityToTheOtherNetwork() {
        AppTestSupport.startHome();
        // Splash preloaded only the Google ad, so the Facebook slot has none.
        preference().setJsonArray("interstitial_priority", new JSONArray().put("facebook"));
        preference().setString("fail_priority", "google");
        TestAdActivity gate = gate("banner_gb_whatsapp");
        assertReturns(gate, "banner_gb_whatsapp");
        // The image card stays hidden, so the gate did not fall back to the house image.
        assertEquals(View.GONE, gate.findViewById(R.id.card_splash_banner).getVisibility());
    }

    @Test
    public void facebookAdAlsoStartsTheInterval() {
        Glob._Start = Glob.BASE + "/config/facebook";
        AppTestSupport.startHome();
        preference().setString("ad_interval_time", "30");
        assertReturns(gate("shown"), "shown");
        // Waits until the replacement facebook ad has loaded, so the next comparison sees a
        // settled object.
        assertTrue(AppTestSupport.await(() -> Glob.fbInterstitialAd != null && Glob.fbInterstitialAd.isAdLoaded()));
        Object next = Glob.fbInterstitialAd;

        assertReturns(gate("within 30 s"), "within 30 s");
        // The same object after the second gate means no facebook ad was shown within the
        // interval.
        assertSame(next, Glob.fbInterstitialAd);
    }

    @Test
    public void failPriorityFacebookUnitOrBlankUnitsHouseLink() {
        AppTestSupport.startHome();
        // A blank Facebook unit: its ad never loads, so each Facebook turn takes fail_priority.
        preference().setJsonArray("interstitial_priority", new JSONArray().put("facebook"));
        preference().setJsonArray("common_interstial", new JSONArray().put(""));
        preference().setString("fail_priority", "facebook");
        assertReturns(gate("facebook unit"), "facebook unit");

        // A blank fail unit opens the house link (here the store page); coming back returns.
        preference().setString("fail_priority", "google");
        preference().setString("google_interstial_fail", "");
        // With is_image_playstore "y", the house link is the store page checked below.
        preference().setString("is_image_playstore", "y");
        ActivityController<TestAdActivity> gate = openGate("house link");
        assertEquals("market://details?id=com.example.houseapp", AppTestSupport.awaitStarted().getDataString());
        // The gate stays open after starting the link, until the person comes back.
        assertFalse(gate.get().isFinishing());
        // Pause, stop, restart and resume match coming back from the store page; the gate finishes
        // on that return.
        gate.pause().stop().restart().resume();
        assertReturns(gate.get(), "house link");
    }
}
