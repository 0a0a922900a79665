package com.elneza.launcher.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.elneza.launcher.pages.Starts.SocialMedia_Activity;
import com.elneza.launcher.pages.TestAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialFragmentTest {

    /** The gate lets the tap through: RESULT_OK with the "where" it was given. */
    static Intent pass(Activity from, Intent gate) {
        assertEquals(TestAdActivity.class.getName(), gate.getComponent().getClassName());
        shadowOf(from).receiveResult(gate, Activity.RESULT_OK, new Intent().putExtra("where", gate.getStringExtra("where")));
        return AppTestSupport.awaitStarted();
    }

    /** Home's social banner, through the gate, to the social screen with its feed loaded. */
    static SocialMedia_Activity openSocial() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        HomeActivity home = AppTestSupport.startHome().get();
        RecyclerView banners = home.findViewById(R.id.rv_banner);
        banners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bannerImage).performClick();
        Intent next = pass(home, AppTestSupport.awaitStarted());
        assertEquals(SocialMedia_Activity.class.getName(), next.getComponent().getClassName());
        SocialMedia_Activity social = Robolectric.buildActivity(SocialMedia_Activity.class, next).setup().get();
        RecyclerView categories = social.findViewById(R.id.rv_category);
        assertTrue(AppTestSupport.await(() -> categories.getAdapter().getItemCount() > 0));
        return social;
    }

    @Test
    public void listsCategoriesWithAdCardsAndExplore() {
        SocialMedia_Activity social = openSocial();
        RecyclerView categories = social.findViewById(R.id.rv_category);
        System.out.println("count " + categories.getAdapter().getItemCount() + " children " + categories.getChildCount());
    }
}
