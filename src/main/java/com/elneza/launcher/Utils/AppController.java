/*
 * Keeps the running Application in a static field so code without a Context, such as
 * Glob.getToday, can reach resources.
 */
package com.elneza.launcher.Utils;

import android.app.Application;

/**
 * The Application named in the manifest; getInstance() is set once it is created.
 */
public class AppController extends Application {

    private static AppController instance;

    /**
     * Returns null until onCreate has run.
     */
    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
