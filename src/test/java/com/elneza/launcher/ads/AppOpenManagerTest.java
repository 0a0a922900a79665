package com.elneza.launcher.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void returningToTheAppShowsAppOpenAd() {
        ShadowLog.stream = System.out;
        ActivityController<HomeActivity> home = AppTestSupport.startHome();
        System.out.println("STATE " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        AppTestSupport.await(() -> false);
        home.pause().stop();
        AppTestSupport.await(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED);
        System.out.println("STATE " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        home.restart().start().resume();
        System.out.println("STATE " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        AppTestSupport.await(() -> ShadowLog.getLogsForTag("AdDismiss").size() > 0);
        assertEquals(1, ShadowLog.getLogsForTag("AdDismiss").size());
    }
}
