/*
 * Checks the app-open ad shown when the process comes back to the foreground. HomeActivity is sent
 * to the background until ProcessLifecycleOwner reports the process stopped, then resumed. Shown
 * ads are counted from "Will show ad." messages logged under the OpenAppOpenManager tag.
 */
package com.elneza.launcher.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.pages.SplashImageActivity;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app-open ad, driven by the process's foreground events through ProcessLifecycleOwner. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private static long adsShown() {
        // Counts log lines, so the number covers every ad shown since the test began.
        return ShadowLog.getLogsForTag("OpenAppOpenManager").stream().filter(log -> log.msg.equals("Will show ad.")).count();
    }

    /** Home goes to the background until the process reports it stopped, then comes back. */
    private static void leaveAndComeBack(ActivityController<HomeActivity> home) {
        home.pause().stop();
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        // The process lifecycle drops to CREATED only some time after the last activity stops, so
        // the test waits for that before resuming.
        assertTrue(AppTestSupport.await(() -> process.getCurrentState() == Lifecycle.State.CREATED));
        home.restart().resume();
    }

    @Test
    public void comingBackShowsTheAppOpenAdThenItsOpenappFailFallback() {
        // Android creates the manifest's provider at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.elneza.launcher.lifecycle-process");
        ActivityController<HomeActivity> home = AppTestSupport.startHome();
        // The first start shows no app-open ad; it appears only on a return.
        assertEquals(0, adsShown());

        // With the app-open unit gone, the reload after the next ad fails.
        new AppPreference(RuntimeEnvironment.getApplication()).setString("google_open_ads", "");
        leaveAndComeBack(home);
        assertTrue(AppTestSupport.await(() -> adsShown() > 0));

        leaveAndComeBack(home);
        // After the failed reload, the next return opens the image banner screen as the fallback.
        assertEquals(SplashImageActivity.class.getName(), AppTestSupport.awaitStarted().getComponent().getClassName());
    }
}
