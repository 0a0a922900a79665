/*
 * Reads and writes JSON objects as strings in the same settings file as AppPreference, so both
 * classes see the same keys.
 */
package com.elneza.launcher.Trackplex.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elneza.launcher.Utils.AppPreference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON objects in the app's settings file. Before the provider choice is first saved, it reads as
 * every provider of the Filters table.
 */
public class SavePreference {

    SharedPreferences sharedPreferences;

    public SavePreference(Context context) {
        sharedPreferences = context.getSharedPreferences(AppPreference.PREF_NAME, Context.MODE_PRIVATE);
    }

    public JSONObject getJsonObject(String key) throws JSONException {
        String value = sharedPreferences.getString(key, null);
        // Any absent key, not only key_providers, reads as the default provider catalogue; stored
        // text that is not a JSON object throws instead.
        if (value == null) {
            return Filters.getDefaultProviders();
        }
        return new JSONObject(value);
    }

    public void setJsonObject(String key, JSONObject value) {
        sharedPreferences.edit().putString(key, value.toString()).apply();
    }
}
