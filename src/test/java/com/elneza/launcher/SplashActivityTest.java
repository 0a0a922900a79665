/*
 * Checks what SplashActivity does with the config fetched from Glob._Start: which keys it stores,
 * which screen it opens next and how many, which defaults it stores when the config is unusable,
 * and that offline it only shows a dialog. Tests change _Start freely, because the keepsConfigUrl
 * rule puts it back after each one.
 */
package com.elneza.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.SplashActivity;
import com.elneza.launcher.pages.SplashImageActivity;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final TestRule configUrl = AppTestSupport.keepsConfigUrl();

    private static AppPreference preference() {
        // A new AppPreference on each call reads the same preferences file the app writes, so
        // values stored by Splash show here.
        return new AppPreference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void configIsStoredAndImageBannerLeadsHome() {
        ActivityController<SplashActivity> splash = AppTestSupport.startSplash();
        // With the default _Start, the first screen after Splash is the image banner, not Home.
        Intent banner = AppTestSupport.awaitStarted();
        assertEquals(SplashImageActivity.class.getName(), banner.getComponent().getClassName());

        assertEquals("imgbanner", preference().getString("banner_priority"));
        assertEquals("stub-google-splash-fail", preference().getString("google_interstial_splash_fail"));
        assertTrue(preference().getJsonArray("img_url_splash").length() > 0);

        // Closing the image returns RESULT_OK, and only then does Splash open Home.
        SplashImageActivity image = org.robolectric.Robolectric.buildActivity(SplashImageActivity.class, banner).setup().get();
        image.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(image).getResultCode());
        // Hands Splash the image's result code for its pending request; Home must follow only
        // after this.
        shadowOf(splash.get()).receiveResult(banner, shadowOf(image).getResultCode(), null);
        assertEquals(HomeActivity.class.getName(), AppTestSupport.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void emptyPriorityGoesStraightHome() {
        Glob._Start = Glob.BASE + "/config/direct";
        AppTestSupport.startSplash();
        Intent next = AppTestSupport.awaitStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // This config must also leave adCountInCategory at 2.
        assertEquals(2, Glob.adCountInCategory);
        // Only one screen is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyCommonSplashListOpensOneScreen() {
        // No splash ad id, but a network named: the image banner path alone leads on, once.
        Glob._Start = Glob.BASE + "/config/emptysplash";
        AppTestSupport.startSplash();
        assertEquals(SplashImageActivity.class.getName(), AppTestSupport.awaitStarted().getComponent().getClassName());
        // The same check after the image banner: no second screen follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void malformedOrFailedConfigStoresDefaultsAndOpensHome() {
        // Glob.privacy returns a reply that is not a config, and BASE + "/missing" is a failed
        // request. Both must store the defaults and open Home.
        for (String url : new String[]{Glob.privacy, Glob.BASE + "/missing"}) {
            // The stale value shows that the defaults overwrite what an earlier start stored,
            // rather than only filling empty keys.
            preference().setString("banner_priority", "stale");
            Glob._Start = url;
            AppTestSupport.startSplash();
            Intent next = AppTestSupport.awaitStarted();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("", preference().getString("banner_priority"));
            // The default interstitial_priority list starts with "imgbanner".
            assertEquals("imgbanner", preference().getJsonArray("interstitial_priority").optString(0));
        }
    }

    @Test
    public void offlineShowsNoInternetDialogOnly() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        AppTestSupport.startSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Offline, no screen is started; only the dialog is shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
