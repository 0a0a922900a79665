/*
 * Shared helpers that drive the app under Robolectric as a person would. startSplash starts
 * StubServer, resets Glob's static ad state and runs SplashActivity. await and awaitStarted pump
 * the main looper until the app opens its next screen. answerGate and passGate send back the
 * TestAdActivity result that callers expect. startHome chains these through the image banner to
 * HomeActivity. Tests call startSplash or startHome first, since the other helpers read the
 * intents and preferences those produce.
 */
package com.elneza.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.SplashActivity;
import com.elneza.launcher.pages.TestAdActivity;
import com.elneza.launcher.pages.Starts.HomeActivity;
import com.elneza.stub.StubServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: the stand-in server, the main looper, and the app's own start. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Runs the main looper until the condition holds, at most 15 s. Its clock moves with real
     * time, so a delayed step still comes after the network answers it waits for in the app.
     */
    public static boolean await(BooleanSupplier condition) {
        // The 15 s bound is wall-clock time. On timeout the method returns false instead of
        // failing, so callers either assert the result or, like awaitStarted, turn it into null.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Each round runs what falls due in the next 10 ms of looper time, then sleeps, so
            // other threads have time to finish their work and post it back to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and stops waiting.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The next activity that the app started, waiting for it; null when none came. */
    public static Intent awaitStarted() {
        final Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes that intent from the queue, so each started screen is returned once and the next
        // call sees the one after it.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Answers the ad gate as it does when it closes: RESULT_OK with the "where" it was given. */
    public static void answerGate(Activity from, Intent gate) {
        // Fails the test when the intent opens any screen other than TestAdActivity.
        assertEquals(TestAdActivity.class.getName(), gate.getComponent().getClassName());
        // Robolectric matches gate to the startActivityForResult call that sent it, so from's
        // onActivityResult gets that call's request code.
        shadowOf(from).receiveResult(gate, Activity.RESULT_OK, new Intent().putExtra("where", gate.getStringExtra("where")));
    }

    /** Answers the ad gate and returns the screen that the activity opens next. */
    public static Intent passGate(Activity from, Intent gate) {
        answerGate(from, gate);
        return awaitStarted();
    }

    /** A test rule that puts Glob._Start back after a test that pointed Splash at another config. */
    public static TestRule keepsConfigUrl() {
        // Read when the rule is built, which happens when the test object is created, before the
        // test body changes _Start.
        final String configUrl = Glob._Start;
        return new ExternalResource() {
            @Override
            protected void after() {
                Glob._Start = configUrl;
            }
        };
    }

    /** Starts the stand-in server and runs the splash screen until it opens its next screen. */
    public static ActivityController<SplashActivity> startSplash() {
        StubServer.start();
        newProcess();
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /**
     * Robolectric keeps static fields for the whole run, while each app start stands for a new
     * process: Glob's ad rotation, shuffle flags and preloaded ads go back to their start values.
     */
    private static void newProcess() {
        Glob.interstitial_priority_count = 0;
        Glob.interstitial_skip_count = 0;
        Glob.isNativeShuffle = Glob.isNativeBannerShuffle = Glob.isInterstitialShuffle = false;
        Glob.interstitialAd = null;
        Glob.fbInterstitialAd = null;
        Glob.rewardedAd = null;
    }

    /**
     * Runs the app from its start to Home with the stand-in's config stored as Splash stores it,
     * and returns Home's controller.
     */
    public static ActivityController<HomeActivity> startHome() {
        return startHome(() -> { });
    }

    /** As startHome(), with a step (such as a stored preference) run after Splash, before Home starts. */
    public static ActivityController<HomeActivity> startHome(Runnable beforeHome) {
        ActivityController<SplashActivity> splash = startSplash();
        Intent next = awaitStarted();
        // Any screen other than Home is taken to be the image banner. A null next skips this step.
        if (next != null && !HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            // The house image banner: closing it returns RESULT_OK, which lets Splash go on.
            shadowOf(splash.get()).receiveResult(next, Activity.RESULT_OK, new Intent());
            next = awaitStarted();
        }
        beforeHome.run();
        // As on a device, the finished splash is paused, Home comes up, then the splash is gone.
        splash.pause();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        splash.stop().destroy();
        return home;
    }

    /** Counts the rows the adapter announced: reset by a full change, raised by each insert. */
    public static int[] watchRows(RecyclerView list) {
        // The count starts at the adapter's current size. For example, with 5 items a full change
        // sets it to 5, and an insert of 3 then makes it 8.
        int[] rows = {list.getAdapter().getItemCount()};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rows[0] = list.getAdapter().getItemCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only full changes and inserts are counted; removals and item changes leave the
                // count as it is.
                rows[0] += itemCount;
            }
        });
        return rows;
    }
}
