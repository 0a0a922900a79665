package com.elneza.launcher.home;

import android.content.Intent;
import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.pages.Starts.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class H4DebugTest {
    @Test
    public void dbg() {
        ShadowLog.stream = System.out;
        ActivityController<HomeActivity> home = AppTestSupport.startHome();
        home.pause().stop();
        AppTestSupport.await(() -> false == true && false);
        home.restart().start().resume();
        AppTestSupport.await(() -> false);
        System.out.println("DBG done " + home.get().isFinishing());
    }
}
