package com.elneza.launcher.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad container at the bottom of a screen, filled by ShowAd from the stored priority. */
@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {

    private static RelativeLayout homeBottomAd() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.rl_adView_bottom);
    }

    @Test
    public void bottomAdFollowsPriorityAndHidesOfflineOrOnAFailedUnit() {
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        RelativeLayout bottom = AppTestSupport.startHome().get().findViewById(R.id.rl_adView_bottom);
        assertEquals("imgbanner", preference.getString("banner_priority"));
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertNotNull(bottom.findViewById(R.id.ad_banner));

        preference.setString("banner_priority", "google");
        bottom = homeBottomAd();
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertTrue(bottom.getChildAt(0) instanceof TemplateView);

        preference.setString("banner_priority", "facebook");
        assertNotNull(homeBottomAd().findViewById(R.id.native_ad_call_to_action));
        preference.setString("facebook_banner", "");
        assertEquals(View.GONE, homeBottomAd().getVisibility());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(View.GONE, homeBottomAd().getVisibility());
    }
}
