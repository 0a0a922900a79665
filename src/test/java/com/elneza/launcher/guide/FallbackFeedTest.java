package com.elneza.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.CategoryScreenActivity;
import com.elneza.launcher.Trackplex.Activities.MainActivity;
import com.elneza.launcher.Trackplex.Fragment.StaticData.FragmentDiscover;
import com.elneza.launcher.Trackplex.Fragment.StaticData.FragmentPopuler;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.Glob;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FallbackFeedTest {

    private final String discovery = GlobTP.api_home_discover;

    @After
    public void restoreDiscovery() {
        GlobTP.api_home_discover = discovery;
    }

    @Test
    public void discoveryAnswering203ShowsTheFallbackFeedWhoseCategoriesOpen() {
        // The stand-in answers the discovery request with the status this path names.
        GlobTP.api_home_discover = Glob.BASE + "/tp/discover/203";
        MainActivity guide = Guide.open().get();
        assertTrue(Guide.fragment(guide) instanceof FragmentPopuler);
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.img_search).getVisibility());
        int titles = Guide.titles().size();
        RecyclerView grid = guide.findViewById(R.id.rv_populer_main);
        // Every title of the feed, with an ad cell after every adCountInCategory-th.
        assertTrue(AppTestSupport.await(() -> grid.getAdapter().getItemCount() == titles + titles / Glob.adCountInCategory));

        Guide.tab(guide, R.id.nav_discover, FragmentDiscover.class);
        RecyclerView rows = guide.findViewById(R.id.rv_home_main);
        assertTrue(AppTestSupport.await(() -> rows.getChildCount() > 0));
        int modules = Guide.data().optJSONArray("modules").length();
        assertEquals(modules, FragmentDiscover.itemsArrayList.size());
        assertEquals(modules + modules / Glob.adCountInCategory, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        row.findViewById(R.id.ll_top).performClick();
        Intent category = Guide.through(guide);
        assertEquals(CategoryScreenActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(((TextView) row.findViewById(R.id.item_main_txt_category)).getText().toString(), category.getStringExtra("category"));
        assertFalse(GlobTP.titlesArrayList.isEmpty());
    }
}
