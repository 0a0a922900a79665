package com.elneza.launcher.guide.browse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterGenresActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchH7Test {
    @Test
    public void scratch() {
        AppTestSupport.startHome();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ProviderContentActivity c = Robolectric.buildActivity(ProviderContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProviderContentActivity.class).putExtra("id", 122f).putExtra("provider", "Hotstar")).setup().get();
        AppTestSupport.await(() -> c.findViewById(R.id.loader_animation).getVisibility() == View.GONE);
        System.out.println("H7 rows=" + ((RecyclerView) c.findViewById(R.id.rv_content)).getAdapter().getItemCount() + " nodata=" + c.findViewById(R.id.ll_no_data).getVisibility());
    }
}
