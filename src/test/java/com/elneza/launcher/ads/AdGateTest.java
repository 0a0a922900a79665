package com.elneza.launcher.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    @Test
    public void googlePriorityShowsPreloadedAdAndReturnsWhere() {
        HomeActivity home = AppTestSupport.startHome().get();
        assertTrue(AppTestSupport.await(() -> Glob.interstitialAd != null));
        TestAdActivity gate = Robolectric.buildActivity(TestAdActivity.class,
                new Intent(home, TestAdActivity.class).putExtra("where", "banner_movie")).setup().get();
        assertTrue(AppTestSupport.await(gate::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(gate).getResultCode());
        assertEquals("banner_movie", shadowOf(gate).getResultIntent().getStringExtra("where"));
        assertNull(Glob.interstitialAd);
    }
}
