package com.elneza.launcher.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.pages.Starts.SocialMedia_Activity;
import com.elneza.launcher.pages.TestAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchH5Test {
    @Test
    public void realGate() {
        SocialMedia_Activity social = SocialFragmentTest.openSocial();
        RecyclerView apps = SocialFragmentTest.row(social.findViewById(R.id.rv_category), 0).findViewById(R.id.rv_item_sub_category);
        SocialFragmentTest.row(apps, 0).performClick();
        Intent gateIntent = AppTestSupport.awaitStarted();
        TestAdActivity gate = Robolectric.buildActivity(TestAdActivity.class, gateIntent).setup().get();
        AppTestSupport.await(gate::isFinishing);
        System.out.println("H5 gate finishing " + gate.isFinishing() + " code " + shadowOf(gate).getResultCode());
        Intent next = AppTestSupport.awaitStarted();
        System.out.println("H5 next " + next);
        shadowOf(social).receiveResult(gateIntent, shadowOf(gate).getResultCode(), shadowOf(gate).getResultIntent());
        next = AppTestSupport.awaitStarted();
        System.out.println("H5 next " + next + " " + (next == null ? "" : next.getExtras()));
    }
}
