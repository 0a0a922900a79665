/*
 * Holds the shared steps of the guide tests. open starts Home, resets the guide's static provider
 * list and reward flag, taps the guide's banner and answers the ad gate. It then builds
 * MainActivity from the intent the gate led to and waits until the first tab's own loader has
 * hidden. gate and through answer the ad screen that most taps open and return the screen that
 * follows; tab uses them for the bottom navigation. The other helpers find the fragment in the
 * container, retry Discover until rows appear, and read the JSON data file the tests compare
 * screens with.
 */
package com.elneza.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.MainActivity;
import com.elneza.launcher.Trackplex.Models.ModelProvider;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Steps the guide's tests share: Home's movie banner to the guide, the ad gate, the data file. */
final class Guide {

    private Guide() {
    }

    /** From the app's start to Home, then the "movie_show" banner through the ad gate to the guide. */
    static ActivityController<MainActivity> open() {
        // Home comes from AppTestSupport.startHome; the private open(HomeActivity) drives the
        // rest.
        return open(AppTestSupport.startHome().get());
    }

    /**
     * As open(), with a discovery session that starts at the service's first module: the
     * stand-in keeps each token's session for the life of the JVM, so the stored tokens are
     * replaced with one that no request has used yet.
     */
    static ActivityController<MainActivity> openWithNewSession() {
        HomeActivity home = AppTestSupport.startHome().get();
        // System.nanoTime makes the token differ from every earlier call in this JVM, so its
        // discovery session is unused. It is stored as a one-element JSON array under
        // "trackplex_token".
        new AppPreference(home).setJsonArray("trackplex_token", new JSONArray().put("session-" + System.nanoTime()));
        return open(home);
    }

    /** Home's "movie_show" banner through the ad gate to the guide, whose statics start as in a new process. */
    private static ActivityController<MainActivity> open(HomeActivity home) {
        // Statics outlive an activity in the test JVM. The provider list is rebuilt with a single
        // null entry, and the reward flag is cleared, whatever an earlier test left there.
        GlobTP.providerArrayList = new ArrayList<>();
        GlobTP.providerArrayList.add((ModelProvider) null);
        Glob.isreward = false;
        RecyclerView banners = home.findViewById(R.id.rv_banner);
        // Home lists social media, the guide, then WhatsApp.
        banners.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bannerImage).performClick();
        // The guide is built and set up by hand from the recorded intent, because Robolectric
        // records started activities instead of launching them.
        Intent next = through(home);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> guide = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The first tab's first answer; no request of the guide is left to answer a later test.
        assertTrue(AppTestSupport.await(() -> fragment(guide.get()) != null && ownLoader(fragment(guide.get()).getView()) != null
                && ownLoader(fragment(guide.get()).getView()).getVisibility() == View.GONE));
        return guide;
    }

    /** Answers the ad gate that the activity opened with RESULT_OK and the gate's "where". */
    static void gate(Activity activity) {
        // awaitStarted gives the next started activity's intent; the assertion turns a null, when
        // no gate started, into a clear message.
        Intent gate = AppTestSupport.awaitStarted();
        assertNotNull("no ad gate opened", gate);
        AppTestSupport.answerGate(activity, gate);
    }

    /** The gate, then the screen that the activity opens next. */
    static Intent through(Activity activity) {
        gate(activity);
        // The screen the gate leads to is the next start recorded after the gate itself.
        return AppTestSupport.awaitStarted();
    }

    /** The screen's own loader, not the one that Discover's last row shows while more load. */
    static View ownLoader(View view) {
        // A null view ends a branch, and a view carrying the loader id is returned itself before
        // any children are searched.
        if (view == null || view.getId() == R.id.loader_animation) {
            return view;
        }
        // The search is depth-first in child order and returns the first match. RecyclerViews are
        // never entered, so a loader inside a list row is never returned; null means no loader
        // exists outside lists.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View loader = ownLoader(((ViewGroup) view).getChildAt(i));
                if (loader != null) {
                    return loader;
                }
            }
        }
        return null;
    }

    /** Taps a bottom tab and passes the gate; returns the tab's fragment once it is there. */
    static Fragment tab(MainActivity guide, int itemId, Class<?> fragmentClass) {
        ((BottomNavigationView) guide.findViewById(R.id.bottomNavigationView)).setSelectedItemId(itemId);
        // Selecting a tab opens the ad gate, which must be answered before the new fragment
        // arrives.
        gate(guide);
        // The check is by class, since right after the gate the container can still hold the
        // previous tab's fragment.
        assertTrue(AppTestSupport.await(() -> fragmentClass.isInstance(fragment(guide))));
        return fragment(guide);
    }

    static Fragment fragment(MainActivity guide) {
        // Each tab's fragment lives in R.id.container; this is null before the first one is
        // attached.
        return guide.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The Discover rows once a page has arrived. A token's discovery session that has run out
     * answers one empty page, which shows the no-data view; its retry starts a new session.
     */
    static RecyclerView discoverRows(MainActivity guide) {
        RecyclerView rows = guide.findViewById(R.id.rv_home_main);
        View noData = guide.findViewById(R.id.ll_no_data);
        // Runs at most three rounds while the adapter is empty. Each round waits for rows or the
        // no-data view, and taps retry when no-data shows, so a run-out session's empty page is
        // followed by a new session. The final wait fails the test if no row is attached after the
        // rounds.
        for (int i = 0; i < 3 && rows.getAdapter().getItemCount() == 0; i++) {
            AppTestSupport.await(() -> rows.getAdapter().getItemCount() > 0 || noData.getVisibility() == View.VISIBLE);
            if (noData.getVisibility() == View.VISIBLE) {
                guide.findViewById(R.id.txt_retry).performClick();
            }
        }
        assertTrue(AppTestSupport.await(() -> rows.getChildCount() > 0));
        return rows;
    }

    /** The stand-in's data file. */
    static JSONObject data() {
        // getResourceAsStream gives null when the file is absent; readAllBytes then throws, and
        // the catch below wraps it.
        try (InputStream in = Guide.class.getResourceAsStream("/stubdata/titles.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Everything up to the first newline is skipped. With no newline, indexOf gives -1, so
            // the whole text is parsed from index 0.
            return new JSONObject(text.substring(text.indexOf('\n') + 1));
        } catch (Exception e) {
            // Unchecked, so callers, field initialisers among them, need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's titles by id. */
    static Map<Integer, JSONObject> titles() {
        // Each entry is keyed by its "id". An entry without one lands under 0, and a repeated id
        // replaces the earlier entry, so the map's size counts distinct ids.
        JSONArray titles = data().optJSONArray("titles");
        Map<Integer, JSONObject> byId = new HashMap<>();
        for (int i = 0; i < titles.length(); i++) {
            byId.put(titles.optJSONObject(i).optInt("id"), titles.optJSONObject(i));
        }
        return byId;
    }
}
