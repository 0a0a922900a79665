/*
 * Holds the app's static configuration, ad objects and counters, and helpers used across the
 * screens. The helpers cover connectivity checks, a blocking no-connection dialog, opening the
 * house-ad target, in-app review, random picks and shuffles of JSON arrays, cache deletion and
 * date formatting. The static fields last for the life of the process, so a value set by one
 * screen is seen by all.
 */
package com.elneza.launcher.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.elneza.launcher.Ads.LoadAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Social.Model.ModelMainCategory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * App-wide settings, shared state and helpers. Every server URL is built from BASE, which the
 * "launcher.server" system property can point elsewhere.
 */
public class Glob {

    /**
     * Read once when the class loads, so the property must be set before Glob is first used; every
     * endpoint here and in GlobTP is built from it then.
     */
    public static final String BASE = System.getProperty("launcher.server", "http://127.0.0.1:8089");
    public static String _Start = BASE + "/config";
    public static final String app_Data = BASE + "/social";
    public static final String privacy = BASE + "/privacy";

    public static final String front_link_playstore = "https://play.google.com/store/apps/details?id=";
    public static final String share_app_text = "Check out this app:\n";
    /**
     * The browser package that openCustomTab requires before it opens a weblink.
     */
    public static final String packageName = "com.android.chrome";
    /** A banner_priority equal to this token makes the splash throw on purpose. */
    public static final String appCrashCode = "force_crash_7391";

    /**
     * The same words that the ad slots switch on in ShowAd.
     */
    public static final String interstitial_priority_google = "google";
    public static final String interstitial_priority_facebook = "facebook";

    // Tested with String.matches, so each must stay a plain word; the last two are also titles.
    public static final String GOOGLESEARCH = "GoogleSearch";
    public static final String CATEGORYSEARCH = "CategorySearch";
    public static final String PRIVACY = "Privacy Policy";
    public static final String CONTACTUS = "Contact Us";

    // Each is the "promo seen" preference key and the hide_data token of its module.
    public static final String SocialMedia = "social_media";
    public static final String Movie = "movie_show";
    public static final String Whatsapp = "whatsapp";
    public static final String Shorts = "shorts";
    public static final String VideoDown = "video_down";

    public static Typeface ralewayfont, boldralway, montserrat_medium, montserrat_extra_bold, oswald_medium, lato_bold;

    public static LoadAd loadAd;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public static com.facebook.ads.InterstitialAd fbInterstitialAd;
    public static com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public static boolean isreward;

    /**
     * Counters and flags start at zero and false in every new process.
     */
    public static int adCountInCategory = 0;
    public static int interstitial_priority_count = 0;
    public static int interstitial_skip_count = 0;
    public static boolean isNativeShuffle, isNativeBannerShuffle, isInterstitialShuffle;
    public static boolean isSocialMedia, isMovie, isShorts, isVideoDown, isWhatsapp;

    public static ArrayList<ModelMainCategory> modelMainCategories;

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as offline, and so does a network that is
        // present but not connected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    /**
     * Blocks the screen until the user taps retry while online; the activity is then recreated so
     * it starts over with the connection.
     */
    public static void noInternetDialogShowActivity(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back and outside taps cannot dismiss it; a retry while still offline
        // leaves it open.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_nointernet);
        dialog.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnline(activity)) {
                    dialog.dismiss();
                    // Recreating runs onCreate again, so the screen's loading starts over now that
                    // it is online.
                    activity.recreate();
                }
            }
        });
        dialog.show();
    }

    public static void noInternetDialogShowFragment(Activity activity) {
        noInternetDialogShowActivity(activity);
    }

    /**
     * Opens the house-ad target: the store page when is_image_playstore is "y", otherwise the
     * weblink in a Custom Tab when the browser of packageName is installed.
     */
    public static void openCustomTab(Context ctx) {
        AppPreference appPreference = new AppPreference(ctx);
        String package_name = appPreference.getString("package_name");
        String weblink = appPreference.getString("weblink");
        Intent intent;

        // Matches "y" in either case; the store wins over the weblink whenever the flag is set.
        if (appPreference.getString("is_image_playstore").equalsIgnoreCase("y")) {
            if (!package_name.equals("")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name));
            } else {
                // With no package name, the store's front page opens instead.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com"));
            }
        } else if (!weblink.equals("")) {
            // A weblink opens only when that browser is installed; otherwise a toast appears and
            // nothing opens.
            if (!isPackageInstalled(packageName, ctx.getPackageManager())) {
                Toast.makeText(ctx, "Not Installed", Toast.LENGTH_SHORT).show();
                return;
            }
            intent = new CustomTabsIntent.Builder().build().intent;
            intent.setData(Uri.parse(weblink));
        } else {
            // With neither the store flag nor a weblink there is nothing to open.
            return;
        }
        // The Application (AppOpenManager) has no task of its own to start into.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public static void showInappReview(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            // A failed request is dropped silently, and the user sees nothing.
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            }
        });
    }

    /** A random entry of the array, or "" when it is empty. */
    public static String getBanner(JSONArray jsonArray) {
        if (jsonArray.length() == 0) {
            return "";
        }
        // Each index is equally likely; for three entries, nextInt(3) gives 0, 1 or 2.
        return jsonArray.optString(new Random().nextInt(jsonArray.length()));
    }

    /** Shuffles the array in place and returns it. */
    public static JSONArray shuffleJsonArray(JSONArray jsonArray) throws JSONException {
        Random random = new Random();
        // Swaps each position, from the end down, with a random one at or before it, so every
        // order is equally likely; the caller's array is changed, not copied.
        for (int i = jsonArray.length() - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            Object value = jsonArray.get(j);
            jsonArray.put(j, jsonArray.get(i));
            jsonArray.put(i, value);
        }
        return jsonArray;
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Throws NameNotFoundException when the package is not installed, which is the false
            // case.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void deleteCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    private static void deleteDir(File file) {
        // listFiles gives null for a plain file, so the recursion stops there. Children go first
        // because a directory is only deleted once it is empty, and the cache directory itself is
        // deleted last.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    public static void freeMemory() {
        // Only a request; the runtime may ignore it.
        Runtime.getRuntime().gc();
    }

    /** "2021-07-15" gives "2021". */
    public static String getDateYear(String date) {
        // Text without "-" comes back whole.
        return date.split("-")[0];
    }

    public static String getString(String text) {
        return text == null ? "" : text;
    }

    /** A "yyyy-MM-dd" date as Today, Yesterday or "15 Jul 2021"; other text comes back as it is. */
    public static String getToday(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date day;
        try {
            // parse reads only the leading date, so trailing text such as a time is ignored.
            day = format.parse(date);
        } catch (ParseException e) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        // Comparing formatted days ignores the time of day.
        if (format.format(calendar.getTime()).equals(format.format(day))) {
            // Reads a resource through AppController, so this needs the Application to have been
            // created.
            return AppController.getInstance().getString(R.string.today);
        }
        // Steps back one day on the calendar, which handles month and year boundaries.
        calendar.add(Calendar.DATE, -1);
        if (format.format(calendar.getTime()).equals(format.format(day))) {
            return "Yesterday";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(day);
    }

    public static boolean isNull(String text) {
        // Also true for "NULL" and any other casing of the word.
        return text == null || text.equals("") || text.equalsIgnoreCase("null");
    }
}
