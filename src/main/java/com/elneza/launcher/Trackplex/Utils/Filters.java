/*
 * Holds fixed genre and provider tables as rows of Objects and answers lookups on them by linear
 * scan: providers by numeric id, genres by id, short name or clear name. The provider rows also
 * build the default provider catalogue that SavePreference returns before any choice is saved. The
 * genre rows build fresh ModelGenres lists. Each getter's cast to int or String depends on the
 * column order noted above each table.
 */
package com.elneza.launcher.Trackplex.Utils;

import android.content.Context;

import com.elneza.launcher.Trackplex.Models.ModelGenres;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's genre and provider tables. Genre short names and provider short names are the codes
 * the data service filters on, so they must match the service's data.
 */
public class Filters {

    // id, short name, clear name
    private static final Object[][] GENRES = {
            {1, "act", "Action"},
            {2, "ani", "Animation"},
            {3, "cmy", "Comedy"},
            {4, "crm", "Crime"},
            {5, "doc", "Documentary"},
            {6, "drm", "Drama"},
            {7, "fnt", "Fantasy"},
            {8, "hst", "History"},
            {9, "hrr", "Horror"},
            {10, "fml", "Kids & Family"},
            {11, "msc", "Music & Musical"},
            {12, "trl", "Mystery & Thriller"},
            {13, "rma", "Romance"},
            {14, "scf", "Science-Fiction"},
            {15, "spt", "Sport"},
            {16, "war", "War & Military"},
            {17, "wsn", "Western"},
            {18, "rly", "Reality TV"},
    };

    // id, short name (package_short_name), clear name, technical name
    private static final Object[][] PROVIDERS = {
            {8, "nfx", "Netflix", "netflix"},
            {119, "prv", "Amazon Prime Video", "amazonprimevideo"},
            {122, "hot", "Hotstar", "hotstar"},
            {220, "jio", "JioCinema", "jiocinema"},
            {232, "zee", "Zee5", "zee5"},
            {237, "snl", "SonyLIV", "sonyliv"},
            {350, "atp", "Apple TV Plus", "appletvplus"},
            {192, "yot", "YouTube", "youtube"},
            {11, "mbi", "MUBI", "mubi"},
            {3, "ply", "Google Play Movies", "play"},
    };

    /**
     * Returns the first row whose id matches, or null. Every public provider lookup goes through
     * here, so an id missing from the table reads as not available, with no icon and an empty
     * name.
     */
    private static Object[] getProvider(int providerId) {
        for (Object[] provider : PROVIDERS) {
            if ((int) provider[0] == providerId) {
                return provider;
            }
        }
        return null;
    }

    public static boolean isProviderAvailable(int providerId) {
        return getProvider(providerId) != null;
    }

    public static String getProviderIcon(int providerId) {
        if (getProvider(providerId) == null) {
            return null;
        }
        // For a known id such as 8, this gives home_category_images followed by "/icon/8/s100".
        return GlobTP.home_category_images + "/icon/" + providerId + "/s100";
    }

    public static String getProviderName(int providerId) {
        Object[] provider = getProvider(providerId);
        return provider == null ? "" : (String) provider[2];
    }

    /**
     * The id arrives as a float and is rounded to the nearest int, so 119.4 and 118.6 both find
     * the row with id 119.
     */
    public static String getProviderShortName(float providerId) {
        Object[] provider = getProvider(Math.round(providerId));
        return provider == null ? "" : (String) provider[1];
    }

    /**
     * The provider catalogue in the shape ProviderActivity reads from key_providers, with nothing
     * selected.
     */
    public static JSONObject getDefaultProviders() throws JSONException {
        JSONArray packages = new JSONArray();
        for (Object[] provider : PROVIDERS) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clearName", provider[2]);
            // "id" holds the id as text, while "packageId" holds the same id as a number.
            jsonObject.put("id", String.valueOf(provider[0]));
            jsonObject.put("shortName", provider[1]);
            jsonObject.put("technicalName", provider[3]);
            jsonObject.put("packageId", provider[0]);
            jsonObject.put("selected", false);
            jsonObject.put("is_enable", true);
            // Never null here, because every id comes from the same table that getProviderIcon
            // searches.
            jsonObject.put("icon", getProviderIcon((int) provider[0]));
            packages.put(jsonObject);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packages", packages);
        return jsonObject;
    }

    /** A fresh list on every call, nothing selected. */
    public static ArrayList<ModelGenres> getGenresList(Context context) {
        ArrayList<ModelGenres> genresList = new ArrayList<>();
        for (Object[] genre : GENRES) {
            genresList.add(new ModelGenres((int) genre[0], (String) genre[1], (String) genre[2]));
        }
        return genresList;
    }

    /** Clear names of the known ids among genreIds, in their order; unknown ids are skipped. */
    public static ArrayList<String> getGenres(Context context, JSONArray genreIds) {
        ArrayList<String> names = new ArrayList<>();
        // A new list is built on each call, so lookups never see selection state from lists held
        // elsewhere.
        List<ModelGenres> genresList = getGenresList(context);
        // Output follows the order of genreIds, not table order, and a repeated id gives a
        // repeated name: [6, 99, 6] gives Drama, Drama, because 99 has no row. Entries that are
        // not numbers read as 0, which no row has.
        for (int i = 0; i < genreIds.length(); i++) {
            for (ModelGenres genre : genresList) {
                if (genre.getId() == genreIds.optInt(i)) {
                    names.add(genre.getClearName());
                }
            }
        }
        return names;
    }

    /**
     * Exact, case-sensitive match; the first hit wins, and an unknown name gives "".
     */
    public static String getGenresName(List<ModelGenres> genresList, String shortName) {
        for (ModelGenres genre : genresList) {
            if (genre.getShortName().equals(shortName)) {
                return genre.getClearName();
            }
        }
        return "";
    }

    /**
     * The reverse of getGenresName: "Drama" gives "drm", and anything outside the table gives "".
     */
    public static String getGenresShortName(List<ModelGenres> genresList, String clearName) {
        for (ModelGenres genre : genresList) {
            if (genre.getClearName().equals(clearName)) {
                return genre.getShortName();
            }
        }
        return "";
    }
}
