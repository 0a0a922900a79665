/*
 * Checks how ShowAd fills Home's ad slots from the stored keys: the bottom banner rl_adView_bottom
 * and the ad row at position 3 of rv_banner. Ads served for StubServer units carry text that names
 * the unit, so each assertion looks for that text inside the slot. Changing preference keys and
 * building a new HomeActivity then exposes the network order, the fail units, the hidden slot and
 * the offline case.
 */
package com.elneza.launcher.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The ad slots of a screen, filled by ShowAd from the keys that Splash stores. */
@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {

    @Rule
    public final TestRule configUrl = AppTestSupport.keepsConfigUrl();

    private static boolean shows(View slot, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches descendants whose text contains the string, ignoring case.
        slot.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Home's bottom slot once its ad has loaded (or the slot was hidden) and its first ad row. */
    private static View[] slots(HomeActivity home, String bottomText) {
        RelativeLayout bottom = home.findViewById(R.id.rl_adView_bottom);
        // The wait ends when the expected text shows or the slot is hidden. Its outcome is not
        // checked here, so callers assert on the returned views.
        AppTestSupport.await(() -> shows(bottom, bottomText) || bottom.getVisibility() == View.GONE);
        RecyclerView banners = home.findViewById(R.id.rv_banner);
        // Scrolling lays out row 3 so its view holder exists; the row's ad fills in later, and
        // callers wait for it.
        banners.scrollToPosition(3);
        AppTestSupport.await(() -> banners.findViewHolderForAdapterPosition(3) != null);
        return new View[]{bottom, banners.findViewHolderForAdapterPosition(3).itemView};
    }

    private static HomeActivity newHome() {
        // Built without startHome, so it reads the preferences the test has just changed and the
        // ads already held in Glob.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void slotsShowTheLoadedAdOfTheirNetworkThenTheFailUnitThenHide() {
        Glob._Start = Glob.BASE + "/config/nativeads";
        View[] slots = slots(AppTestSupport.startHome().get(), "Ad of stub-facebook-banner");
        assertTrue(shows(slots[0], "Ad of stub-facebook-banner"));
        assertTrue(AppTestSupport.await(() -> shows(slots[1], "Ad of stub-native-banner-unit-1")));

        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.setString("banner_priority", "google");
        // The google banner now goes to the bottom slot. The row's facebook list has only a blank
        // unit, so the row falls back to the facebook native fail unit.
        preference.setJsonArray("native_banner_priority", new JSONArray().put("facebook"));
        preference.setJsonArray("common_native_banner", new JSONArray().put(""));
        View[] swapped = slots(newHome(), "Ad of stub-google-banner");
        assertTrue(shows(swapped[0], "Served for the unit stub-google-banner."));
        assertTrue(AppTestSupport.await(() -> shows(swapped[1], "Ad of stub-facebook-native-banner-fail")));

        // A blank google unit moves the slot to google_banner_fail; blanking that as well hides
        // the slot.
        preference.setString("google_banner", "");
        assertTrue(shows(slots(newHome(), "Ad of stub-google-banner-fail")[0], "Ad of stub-google-banner-fail"));
        preference.setString("google_banner_fail", "");
        assertEquals(View.GONE, slots(newHome(), "Ad of stub-google-banner-fail")[0].getVisibility());

        preference.setString("banner_priority", "imgbanner");
        // With "imgbanner", the slot holds the ad_banner view.
        assertNotNull(((View) newHome().findViewById(R.id.rl_adView_bottom)).findViewById(R.id.ad_banner));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // Offline, the bottom slot is hidden even with the "imgbanner" priority.
        assertEquals(View.GONE, ((View) newHome().findViewById(R.id.rl_adView_bottom)).getVisibility());
    }

    @Test
    public void cardSlotFillsTheNetworksCardLayout() {
        Glob._Start = Glob.BASE + "/config/nativeads";
        HomeActivity home = AppTestSupport.startHome().get();
        RelativeLayout card = new RelativeLayout(home);
        new ShowAd(home).nativeCardAd(card);
        assertTrue(AppTestSupport.await(() -> shows(card, "Served for the unit stub-native-unit-1.")));

        new AppPreference(home).setJsonArray("native_priority", new JSONArray().put("facebook"));
        new ShowAd(home).nativeCardAd(card);
        // With "facebook" first, the same card is filled through the other network, whose text
        // names a placement rather than a unit.
        assertTrue(AppTestSupport.await(() -> shows(card, "Served for the placement stub-native-unit-1.")));
    }
}
