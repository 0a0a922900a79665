package com.elneza.launcher.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app-open ad, driven by the process's foreground events. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private static int adsShown() {
        return (int) ShadowLog.getLogsForTag("OpenAppOpenManager").stream().filter(log -> log.msg.equals("Will show ad.")).count();
    }

    @Test
    public void comingBackToTheAppShowsTheAppOpenAd() {
        // Android creates the manifest's provider at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.elneza.launcher.lifecycle-process");
        ActivityController<HomeActivity> home = AppTestSupport.startHome();
        assertEquals(0, adsShown());

        home.pause().stop();
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        assertTrue(AppTestSupport.await(() -> process.getCurrentState() == Lifecycle.State.CREATED));
        home.restart().start().resume();
        assertTrue(AppTestSupport.await(() -> ShadowLog.getLogsForTag("AdDismiss").size() > 0));
        assertEquals(1, adsShown());
    }
}
