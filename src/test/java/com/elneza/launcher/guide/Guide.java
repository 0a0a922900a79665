package com.elneza.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.MainActivity;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.elneza.launcher.pages.TestAdActivity;

import org.robolectric.Robolectric;

/** Steps the guide's tests share: Home's movie banner to the guide, and the ad gate's answer. */
final class Guide {

    private Guide() {
    }

    /** From the app's start to Home, then the "movie_show" banner through the ad gate to the guide. */
    static MainActivity open() {
        HomeActivity home = AppTestSupport.startHome().get();
        RecyclerView banners = home.findViewById(R.id.rv_banner);
        // Home lists social media, the guide, then WhatsApp.
        banners.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bannerImage).performClick();
        Intent next = passGate(home);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Answers the ad gate that the activity opened with RESULT_OK and the gate's "where", and
     * returns the screen that the activity opens next.
     */
    static Intent passGate(Activity activity) {
        Intent gate = AppTestSupport.awaitStarted();
        assertEquals(TestAdActivity.class.getName(), gate.getComponent().getClassName());
        shadowOf(activity).receiveResult(gate, Activity.RESULT_OK, new Intent().putExtra("where", gate.getStringExtra("where")));
        return AppTestSupport.awaitStarted();
    }
}
