/*
 * Stores and reads long values in the private preferences file named by AppPreference.PREF_NAME,
 * so they sit beside the values AppPreference keeps there.
 */
package com.elneza.launcher.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Long values in the same settings file as AppPreference.
 */
public class SharedPrefs {

    SharedPreferences sharedPreferences;

    public SharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences(AppPreference.PREF_NAME, Context.MODE_PRIVATE);
    }

    public void putLong(String key, long value) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // following getLong already sees it.
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }
}
