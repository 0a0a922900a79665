/*
 * Drives the guide through its fallback feed. The discovery address is pointed at a path that
 * answers 203, so the app shows the static Popular and Discover fragments. The first test checks
 * their grid and rows, ad cells included, and that a module header opens its category. The second
 * test sends only the static feed's requests to a closed port, checks that both tabs offer the
 * no-data view, then puts the proxy selector back and retries. Both tests change JVM-wide statics,
 * the discovery address and the default ProxySelector, which restoreDiscovery resets after each
 * test so later tests in the run see the normal service.
 */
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

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FallbackFeedTest {

    /**
     * Read when JUnit builds the test instance, before the test body changes it, so it holds the
     * address every other test expects.
     */
    private final String discovery = GlobTP.api_home_discover;
    private final ProxySelector proxies = ProxySelector.getDefault();

    /**
     * Runs even when an assertion has failed, so neither the 203 path nor the refusing proxy can
     * outlast the test that set it.
     */
    @After
    public void restoreDiscovery() {
        GlobTP.api_home_discover = discovery;
        ProxySelector.setDefault(proxies);
    }

    @Test
    public void discoveryAnswering203ShowsTheFallbackFeedWhoseCategoriesOpen() {
        // The stand-in answers the discovery request with the status this path names.
        GlobTP.api_home_discover = Glob.BASE + "/tp/discover/203";
        MainActivity guide = Guide.open().get();
        assertTrue(Guide.fragment(guide) instanceof FragmentPopuler);
        // The fallback guide hides the search icon; INVISIBLE rather than GONE, so the icon keeps
        // its place in the toolbar's layout.
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.img_search).getVisibility());
        // titles is the size of the data file's map by id, so a repeated id counts once. With 40
        // titles and an adCountInCategory of 5, the await below waits for 40 + 8 = 48 cells.
        int titles = Guide.titles().size();
        RecyclerView grid = guide.findViewById(R.id.rv_populer_main);
        // Every title of the feed, with an ad cell after every adCountInCategory-th.
        assertTrue(AppTestSupport.await(() -> grid.getAdapter().getItemCount() == titles + titles / Glob.adCountInCategory));

        // Guide.tab answers the ad gate that the tab switch opens before it checks for the
        // Discover fragment.
        Guide.tab(guide, R.id.nav_discover, FragmentDiscover.class);
        RecyclerView rows = guide.findViewById(R.id.rv_home_main);
        assertTrue(AppTestSupport.await(() -> rows.getChildCount() > 0));
        // The fallback Discover lists every module of the data file on one page. Both the model
        // list and the adapter's count (modules plus one ad row per adCountInCategory modules,
        // rounded down) follow from that length.
        int modules = Guide.data().optJSONArray("modules").length();
        assertEquals(modules, FragmentDiscover.itemsArrayList.size());
        assertEquals(modules + modules / Glob.adCountInCategory, rows.getAdapter().getItemCount());
        // The first attached child is taken as a module row; its ll_top header leads through the
        // ad gate to the category screen.
        View row = rows.getChildAt(0);
        row.findViewById(R.id.ll_top).performClick();
        Intent category = Guide.through(guide);
        assertEquals(CategoryScreenActivity.class.getName(), category.getComponent().getClassName());
        // The category extra must be the exact text shown in the tapped row's header.
        assertEquals(((TextView) row.findViewById(R.id.item_main_txt_category)).getText().toString(), category.getStringExtra("category"));
        // The header tap must also leave the module's titles in GlobTP.titlesArrayList.
        assertFalse(GlobTP.titlesArrayList.isEmpty());
    }

    @Test
    public void anUnreachableFeedOffersRetryOnBothTabs() throws IOException {
        GlobTP.api_home_discover = Glob.BASE + "/tp/discover/203";
        int closed;
        // Port 0 lets the system choose a free port. The socket closes at the end of the block, so
        // connections to that port are refused while nothing else binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The feed's requests go to a proxy that is not there, as when the device is offline.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only URIs whose path is exactly /tp/static go to the refused port. Every other
                // URI, the discovery request included, still goes through the saved default
                // selector, so the rest of the app loads as usual.
                return uri.getPath().equals("/tp/static")
                        ? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed))) : proxies.select(uri);
            }

            // Left empty: the refused connection is the point of the test, and there is nothing to
            // record.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        // Opening waits for the first tab's loader to go.
        MainActivity guide = Guide.open().get();
        assertTrue(Guide.fragment(guide) instanceof FragmentPopuler);
        // With the feed unreachable, Popular swaps its grid for the no-data view once the first
        // load fails.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.rv_populer_main).getVisibility());

        Guide.tab(guide, R.id.nav_discover, FragmentDiscover.class);
        // Guide.ownLoader skips RecyclerViews, so the loader found is the fragment's own and not
        // one inside a Discover row.
        View loader = Guide.ownLoader(Guide.fragment(guide).getView());
        View noData = guide.findViewById(R.id.ll_no_data);
        // Discover's request fails the same way; the wait holds until no-data shows and the loader
        // has been hidden.
        assertTrue(AppTestSupport.await(() -> noData.getVisibility() == View.VISIBLE && loader.getVisibility() == View.GONE));
        // The normal selector goes back before the retry, so the retried request can reach the
        // feed.
        ProxySelector.setDefault(proxies);
        guide.findViewById(R.id.txt_retry).performClick();
        RecyclerView rows = guide.findViewById(R.id.rv_home_main);
        assertTrue(AppTestSupport.await(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0));
        assertEquals(View.GONE, loader.getVisibility());
    }
}
