/*
 * Walks the app from SplashActivity to HomeActivity and prints the class name of each screen on
 * the way. Every intent the app starts is built into its activity. The image banner is closed and
 * its result sent back to Splash. The walk stops at Home, or when no further screen starts within
 * awaitStarted's wait.
 */
package com.elneza.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elneza.launcher.pages.SplashActivity;
import com.elneza.launcher.pages.SplashImageActivity;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: launches the launcher activity with the stand-in server running and
 * prints every screen that it reaches, up to Home. Not a test (surefire runs it only by name).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws ClassNotFoundException {
        ActivityController<SplashActivity> splash = AppTestSupport.startSplash();
        System.out.println("Screen: " + SplashActivity.class.getName());
        Intent next;
        while ((next = AppTestSupport.awaitStarted()) != null) {
            String name = next.getComponent().getClassName();
            System.out.println("Screen: " + name);
            // The class is loaded by the name in the intent, so any screen the app opens can be
            // built. The unchecked cast assumes that class is an Activity.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            if (screen instanceof HomeActivity) {
                System.out.println("Home reached: " + screen.getTitle());
                return;
            }
            if (screen instanceof SplashImageActivity) {
                // The person closes the house image; its result goes back to the splash screen.
                screen.onBackPressed();
                // Passing the image's own result code and intent lets Splash react as it would to
                // a real close.
                shadowOf(splash.get()).receiveResult(next, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            }
        }
        System.out.println("No further screen was opened.");
    }
}
