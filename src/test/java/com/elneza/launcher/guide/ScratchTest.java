package com.elneza.launcher.guide;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void scratch() {
        MainActivity guide = Guide.open();
        assertTrue(AppTestSupport.await(() -> guide.getSupportFragmentManager().findFragmentById(R.id.container) != null));
        System.out.println("FRAG " + guide.getSupportFragmentManager().findFragmentById(R.id.container));
        RecyclerView rv = guide.findViewById(R.id.rv_home_main);
        assertTrue(AppTestSupport.await(() -> rv.getAdapter().getItemCount() > 0));
        System.out.println("COUNT " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
    }
}
