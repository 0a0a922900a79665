package com.elneza.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.pages.SplashActivity;
import com.elneza.launcher.pages.SplashImageActivity;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void configIsStoredAndImageBannerLeadsHome() {
        ActivityController<SplashActivity> splash = AppTestSupport.startSplash();
        Intent banner = AppTestSupport.awaitStarted();
        assertEquals(SplashImageActivity.class.getName(), banner.getComponent().getClassName());

        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        assertEquals("imgbanner", preference.getString("banner_priority"));
        assertTrue(preference.getJsonArray("img_url_splash").length() > 0);

        shadowOf(splash.get()).receiveResult(banner, Activity.RESULT_OK, new Intent());
        Intent home = AppTestSupport.awaitStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
