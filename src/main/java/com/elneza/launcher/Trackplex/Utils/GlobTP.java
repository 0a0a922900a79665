/*
 * Builds every movie and TV endpoint from Glob.BASE once, when the class loads, and keeps the
 * lists the screens share in static fields. The helper methods read or format values from the
 * service's JSON and from the current calendar.
 */
package com.elneza.launcher.Trackplex.Utils;

import android.content.Context;

import com.elneza.launcher.Trackplex.Models.ModelProvider;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Endpoints and shared state of the movie/TV screens. The endpoints are built from Glob.BASE.
 */
public class GlobTP {

    public static String api_home_discover = Glob.BASE + "/tp/discover";
    public static final String api_graphql = Glob.BASE + "/tp/graphql";
    /** "{}" is replaced by "<type>/<id>" or a season id. */
    public static final String api_movie_detail = Glob.BASE + "/tp/content/{}";
    /** The request's JSON text follows directly. */
    public static final String api_populer = Glob.BASE + "/tp/popular?body=";
    public static final String link_discover = Glob.BASE + "/tp/static";
    public static final String home_category_images = Glob.BASE + "/img";
    public static final String server_end = "&locale=en_IN";

    public static final String key_providers = "key_providers";

    /** The selected providers followed by one null, the "+" cell of AdapterProvider. */
    public static ArrayList<ModelProvider> providerArrayList = new ArrayList<>(Collections.singletonList((ModelProvider) null));
    /**
     * Stays null until it is assigned, since nothing here fills it.
     */
    public static ArrayList<Titles> titlesArrayList;

    /** One of the tokens stored by the splash, or "" when there are none. */
    public static String getToken(Context context) {
        // Makes a new random pick on every call, so two calls may return different tokens.
        return Glob.getBanner(new AppPreference(context).getJsonArray("trackplex_token"));
    }

    /** The value of the "imdb:score" entry of a scoring array, or 0 when it has none. */
    public static double isImdbRating(JSONArray scoring) {
        for (int i = 0; i < scoring.length(); i++) {
            JSONObject jsonObject = scoring.optJSONObject(i);
            // Entries that are not objects are skipped, and the first matching entry wins; a value
            // that is missing or not a number gives 0.
            if (jsonObject != null && jsonObject.optString("provider_type").equals("imdb:score")) {
                return jsonObject.optDouble("value", 0);
            }
        }
        return 0;
    }

    /** 135 gives "2h 15m", 45 gives "45m". */
    public static String formatHoursAndMinutes(int minutes) {
        if (minutes < 60) {
            return minutes + "m";
        }
        // Exactly 60 gives "1h 0m", since the minutes are always printed after the hours.
        return (minutes / 60) + "h " + (minutes % 60) + "m";
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Read from the device clock on each call, so it moves on at the new year without a restart.
     */
    public static int getLastYear() {
        return getCurrentYear() - 1;
    }
}
