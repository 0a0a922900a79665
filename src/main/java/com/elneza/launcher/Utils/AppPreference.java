/*
 * Wraps the shared settings file named PREF_NAME with typed getters and setters. Every setter
 * writes with apply, so later reads see the value at once while the disk write happens in the
 * background.
 */
package com.elneza.launcher.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's settings file. A missing key reads as "", an empty array, 0 or false, never null.
 */
public class AppPreference {

    /**
     * SavePreference opens the same file by this name.
     */
    public static final String PREF_NAME = "app_preference";
    SharedPreferences sharedPreferences;

    public AppPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /** An absent or unreadable value gives an empty array. */
    public JSONArray getJsonArray(String key) {
        try {
            // The "[]" default makes a missing key an empty array without going through the catch.
            return new JSONArray(sharedPreferences.getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public void setJsonArray(String key, JSONArray value) {
        sharedPreferences.edit().putString(key, value.toString()).apply();
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
