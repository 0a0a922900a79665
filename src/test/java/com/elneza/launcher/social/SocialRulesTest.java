/*
 * Tests the rules that decide whether a tap on the social screen opens anything: the gate's
 * answer, the windows in which repeated taps are dropped (3 s after a See All, 1 s for an explore
 * row), the ad count in the category list and what happens offline. It reuses openSocial, row and
 * assertNoneStarted from SocialFragmentTest. The gate is answered with Robolectric's
 * receiveResult, and time is moved on by idling the main looper, on whose clock the tap windows
 * are measured.
 */
package com.elneza.launcher.social;

import static com.elneza.launcher.social.SocialFragmentTest.assertNoneStarted;
import static com.elneza.launcher.social.SocialFragmentTest.openSocial;
import static com.elneza.launcher.social.SocialFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.AllAppActivity;
import com.elneza.launcher.pages.Starts.SocialMedia_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SocialRulesTest {

    /**
     * Moves the main looper's clock forward by millis and runs the tasks that fall due, so tap
     * windows pass without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void gateAnswerAndRepeatedTapsDecideWhatOpens() {
        SocialMedia_Activity social = openSocial();
        View seeAll = row(social.findViewById(R.id.rv_category), 0).findViewById(R.id.txt_item_main_category_seeAll);
        RecyclerView explore = social.findViewById(R.id.rv_category_list);

        // A cancelled gate opens nothing; a second tap within 3 s opens no second gate.
        seeAll.performClick();
        Intent gate = AppTestSupport.awaitStarted();
        // This tap comes within 3 s of the first, so it is dropped and no second gate starts.
        seeAll.performClick();
        assertNoneStarted();
        // receiveResult delivers the gate's answer to the social screen as if the gate had
        // finished; a cancelled answer opens nothing.
        shadowOf(social).receiveResult(gate, Activity.RESULT_CANCELED, null);
        assertNoneStarted();

        // An explore row waits only 1 s; a gate that answers OK without data opens the tapped category.
        idle(1000);
        row(explore, 1).performClick();
        gate = AppTestSupport.awaitStarted();
        // An OK answer with null data still opens the list, so the category comes from the tapped
        // row, not from the result; explore row 1 is Shopping.
        shadowOf(social).receiveResult(gate, Activity.RESULT_OK, null);
        Intent allApps = AppTestSupport.awaitStarted();
        assertEquals(AllAppActivity.class.getName(), allApps.getComponent().getClassName());
        assertEquals("Shopping", allApps.getStringExtra("title"));
    }

    @Test
    public void withoutAnAdCountTheListHasNoAdCards() {
        // Setting the count to 0 after Splash gives five items with no ad cards, all of view type
        // 0, where the default 3 gives six.
        SocialMedia_Activity social = openSocial(() -> Glob.adCountInCategory = 0);
        RecyclerView categories = social.findViewById(R.id.rv_category);
        assertEquals(5, categories.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(0, categories.getAdapter().getItemViewType(i));
        }
    }

    @Test
    public void offlineTheListsStayAndTapsOnlyToast() {
        SocialMedia_Activity social = openSocial();
        RecyclerView categories = social.findViewById(R.id.rv_category);
        View seeAll = row(categories, 0).findViewById(R.id.txt_item_main_category_seeAll);
        seeAll.performClick();
        // The See All intent is taken while online and built later while offline, so the list
        // screen's offline behaviour can be checked.
        Intent allApps = AppTestSupport.passGate(social, AppTestSupport.awaitStarted());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // Offline, the ad card at position 3 hides its ad area while the card itself stays in the
        // list.
        assertEquals(View.GONE, row(categories, 3).findViewById(R.id.item_rl_ad).getVisibility());
        seeAll.performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion see only the explore tap's toast, not the
        // one left by See All.
        ShadowToast.reset();
        row(social.findViewById(R.id.rv_category_list), 0).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Neither offline tap started a gate, so nothing is queued.
        assertNoneStarted();

        // The app list that opens offline shows the no-internet dialog over its apps.
        Activity list = Robolectric.buildActivity(AllAppActivity.class, allApps).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView apps = list.findViewById(R.id.rv_all_app);
        // The apps are still listed behind the dialog: News has 5.
        assertEquals(5, apps.getAdapter().getItemCount());
        // The bottom ad area is hidden while offline.
        assertEquals(View.GONE, list.findViewById(R.id.rl_ad_bottom).getVisibility());
        ShadowToast.reset();
        // An app tap in the list is also refused offline with only a toast.
        row(apps, 0).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNoneStarted();
    }
}
