/*
 * Shows the launcher's start screen, then either a full-screen ad or a splash image, and ends by
 * opening HomeActivity. When online, onCreate fetches a remote JSON config with Volley, and
 * onValueToVariable writes its ad ids, priority lists and feature flags into AppPreference, where
 * later screens read them; on any fetch or parse failure onValueToVariableLocal writes fallback
 * values instead. A second request in getAppMoreUrlData fills the splash and banner image lists.
 * One second after the config is stored, the first entry of the splash priority picks a Google
 * interstitial, a Google app-open ad, a Facebook interstitial or the image banner. A failed ad
 * goes through showOnFail to one fallback ad or the image banner, and every path finishes in init.
 */
package com.elneza.launcher.pages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elneza.launcher.Ads.AppOpenManager;
import com.elneza.launcher.Ads.LoadAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.AppController;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.Starts.HomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /*Preferences*/
    AppPreference appPreference;

    /**
     * Ad unit id drawn from the stored splash common list inside the delayed splash choice, then
     * passed to whichever ad loader the splash priority selects.
     */
    private String adId = "";
    /**
     * Splash provider order, read back from preferences after the config is stored; only its first
     * entry is used to choose the provider.
     */
    JSONArray splash_interstitial_priority;
    /**
     * Pool of splash ad ids, read back from preferences after the config is stored; its first
     * entry after Glob.shuffleJsonArray becomes adId.
     */
    JSONArray common_interstial_splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any ad or image is shown over this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        /*Fonts Load*/
        Glob.ralewayfont = Typeface.createFromAsset(getAssets(), "ralewayfont.ttf"); // font
        // The typefaces are kept in static Glob fields so any screen can use them after this one
        // finishes; all of them are loaded before the network check, so they exist even offline.
        Glob.boldralway = Typeface.createFromAsset(getAssets(), "ralewaybold.ttf"); // font
        Glob.montserrat_medium = Typeface.createFromAsset(getAssets(), "montserrat_medium.ttf"); // font
        Glob.montserrat_extra_bold = Typeface.createFromAsset(getAssets(), "montserrat_extra_bold.ttf"); // font
        Glob.oswald_medium = Typeface.createFromAsset(getAssets(), "oswald_medium.ttf"); // font
        Glob.lato_bold = Typeface.createFromAsset(getAssets(), "lato_bold.ttf"); // font

        //--------/*Check Net Please */-----------------
        if (Glob.isOnline(this)) {
            /*Ads Initialization */
            Glob.loadAd = new LoadAd(getApplicationContext());

            // appPreference is created only on the online branch, and every later method here
            // writes or reads through it, so all of them rely on this branch having run first.
            appPreference = new AppPreference(getApplicationContext());

            /*App Data*/
            getSplashData();
        } else {
            // Offline, no request is made and nothing here moves on to HomeActivity; what follows
            // depends on the dialog.
            Glob.noInternetDialogShowActivity(this);
        }
    }

    //--------/*Get Splash Data */------------------------
    private void getSplashData() {
        // use this method for url string request get value
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Fetches the config from Glob._Start; the body must be a JSON object whose "data" value
        // holds the text of a JSON array, which onValueToVariable parses again.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Glob._Start, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                //---------------/*Response Data  */-------------
                if (response != null && !response.equals("")) {
                    try {
                        // A body that is not JSON, or that lacks "data", throws here and takes the
                        // fallback path below.
                        JSONObject js = new JSONObject(response);
                        String data = js.getString("data");

                        //---------SET DATA varieble----------
                        onValueToVariable(data);
                    } catch (JSONException e) {
                        Glob.log("getSplashData" + " JSONException:", e.getMessage());

                        // The fallback values replace whatever the failed parse left behind before
                        // the image banner is tried.
                        onValueToVariableLocal();

                        // The image banner opens one second later, the same delay the normal path
                        // waits before choosing a splash ad.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openImageBanner();
                            }
                        }, 1000);
                    }
                } else {
                    // An empty body gets the same treatment as unparseable JSON.
                    Glob.log("getSplashData" + " response is empty:", "");

                    onValueToVariableLocal();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openImageBanner();
                        }
                    }, 1000);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors also end in the fallback values and the image banner, so
                // the splash never waits on the server.
                Glob.log("getSplashData" + " onErrorResponse:", "" + error);

                onValueToVariableLocal();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openImageBanner();
                    }
                }, 1000);
            }
        });
        // Volley runs the request off the main thread and delivers both listeners back on the main
        // thread, so they may touch the UI and preferences directly.
        requestQueue.add(stringRequest);
    }

    //---------/*Store Preference Array Data*/-------------------
    private void onValueToVariableLocal() {
        // This single empty array is stored under every list key that should hold nothing.
        JSONArray jo_data = new JSONArray();

        // Fallback config: Google and Facebook ids become empty strings, so any ad loader that
        // reads them later takes its blank-id branch.
        appPreference.setJsonArray("trackplex_token", jo_data);

        appPreference.setString("google_interstial_splash_fail", "");
        appPreference.setString("google_interstial_fail", "");
        appPreference.setString("google_native_fail", "");
        appPreference.setString("google_open_ads", "");
        appPreference.setString("google_banner", "");
        appPreference.setString("google_banner_fail", "");
        appPreference.setString("google_rewarded_ad", "");

        appPreference.setString("facebook_banner", "");
        appPreference.setString("facebook_banner_fail", "");
        appPreference.setString("facebook_interstial_splash_fail", "");
        appPreference.setString("facebook_interstial_fail", "");
        appPreference.setString("facebook_native_fail", "");
        appPreference.setString("facebook_native_banner_fail", "");

        // The static ad count in Glob is reset to 0 here, while the server path sets it from
        // adCountInCategory.
        Glob.adCountInCategory = 0;
        appPreference.setString("ad_interval_time", "");

        appPreference.setInt("interstitial_skip", 0);

        // The splash lists stay empty, but callers of this method go straight to openImageBanner,
        // so the splash switch never reads them.
        appPreference.setJsonArray("spalsh_interstitial_priority", jo_data);
        appPreference.setJsonArray("common_interstial_splash", jo_data);

        // Each native, native-banner and interstitial slot gets a one-entry list holding
        // "imgbanner", so later screens fall back to the image banner.
        JSONArray jo = new JSONArray();
        jo.put("imgbanner");

        appPreference.setJsonArray("native_priority", jo);
        appPreference.setJsonArray("common_native", jo);

        appPreference.setJsonArray("native_banner_priority", jo);
        appPreference.setJsonArray("common_native_banner", jo);

        appPreference.setJsonArray("interstitial_priority", jo);
        appPreference.setJsonArray("common_interstial", jo);

        appPreference.setString("fail_priority", "");
        appPreference.setString("banner_priority", "");
        appPreference.setString("app_title", "");

        // Feature switches default to off ("n"), except isActivitySkip, which is set to "y".
        appPreference.setString("isYoutubeEnable", "n");
        appPreference.setString("isActivitySkip", "y");

        appPreference.setString("moreapp_json", "");
        appPreference.setString("openapp_fail", "");

        Glob.log("GLOBS_onValueToVariable", "---End----");

        // These are the same image keys and values localMore writes, so after a config failure
        // openImageBanner finds an empty splash image list.
        appPreference.setJsonArray("img_native_500_350", jo_data);
        appPreference.setJsonArray("img_native_500_150", jo_data);
        appPreference.setJsonArray("img_native_500_450", jo_data);
        appPreference.setJsonArray("img_banner_ad", jo_data);
        appPreference.setJsonArray("img_url_splash", jo_data);

        appPreference.setString("img_banner_ad_icon", "");
        appPreference.setString("weblink", "");
        appPreference.setString("is_image_playstore", "n");
        appPreference.setString("is_wallpaper_ringtone_birthday_song_enable", "n");
        appPreference.setString("package_name", "");
        appPreference.setString("is_slider_one_url", "");
        appPreference.setString("is_slider_two_url", "");
        appPreference.setString("is_more_app", "n");
        appPreference.setString("is_slider_one", "n");
        appPreference.setString("is_slider_two", "n");
    }

    //---------/*Store Preference Array Data*/-------------------
    private void onValueToVariable(String data) {
        try {
            // Each array element rewrites the same keys, so the last element's values win, and
            // each element also schedules its own delayed splash choice.
            JSONArray jsonArray = new JSONArray(data);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);

                // getJSONArray throws when a key is missing, and so do the hide_data,
                // banner_priority, adCountInCategory and interstitial_skip reads below; any of
                // them sends control to the catch, which overwrites everything with fallback
                // values.
                appPreference.setJsonArray("trackplex_token", jo.getJSONArray("trackplex_token"));

                // The image-list request starts here and answers asynchronously, so it may finish
                // before or after the delayed splash choice; a missing or empty URL skips it.
                getAppMoreUrlData(getStringOrEmpty(jo, "moreapp_json_new"));

                appPreference.setString("google_rewarded_ad", getStringOrEmpty(jo, "google_rewarded_ad"));

                appPreference.setString("google_interstial_splash_fail", getStringOrEmpty(jo, "google_interstial_splash_fail"));// ERROR GOOGLE FAIL
                appPreference.setString("google_interstial_fail", getStringOrEmpty(jo, "google_interstial_fail"));// ERROR GOOGLE FAIL
                appPreference.setString("google_native_fail", getStringOrEmpty(jo, "google_native_fail"));// ERROR GOOGLE FAIL
                appPreference.setString("google_open_ads", getStringOrEmpty(jo, "google_open_ads"));// MAIN GOOGLE OPEN ID
                appPreference.setString("google_banner", getStringOrEmpty(jo, "google_banner"));
                appPreference.setString("google_banner_fail", getStringOrEmpty(jo, "google_banner_fail"));

                appPreference.setString("facebook_banner", getStringOrEmpty(jo, "facebook_banner"));
                appPreference.setString("facebook_banner_fail", getStringOrEmpty(jo, "facebook_banner_fail"));

                appPreference.setString("facebook_interstial_splash_fail", getStringOrEmpty(jo, "facebook_interstial_splash_fail"));   // Facebook Splash
                appPreference.setString("facebook_interstial_fail", getStringOrEmpty(jo, "facebook_interstial_fail"));// Facebook Interstial
                appPreference.setString("facebook_native_fail", getStringOrEmpty(jo, "facebook_native_fail"));// Facebook INL
                appPreference.setString("facebook_native_banner_fail", getStringOrEmpty(jo, "facebook_native_banner_fail"));// Facebook INLB

                // The splash lists are taken only as a pair; if either key is absent, both become
                // ["imgbanner"].
                if (jo.has("spalsh_interstitial_priority") && jo.has("common_interstial_splash")) {
                    appPreference.setJsonArray("spalsh_interstitial_priority", jo.getJSONArray("spalsh_interstitial_priority"));
                    appPreference.setJsonArray("common_interstial_splash", jo.getJSONArray("common_interstial_splash"));
                } else {
                    JSONArray imgBannerOnly = new JSONArray();
                    imgBannerOnly.put("imgbanner");

                    appPreference.setJsonArray("spalsh_interstitial_priority", imgBannerOnly);
                    appPreference.setJsonArray("common_interstial_splash", imgBannerOnly);
                }

                // Without native_priority, neither the native nor the native-banner keys are
                // written on this path.
                if (jo.has("native_priority")) {
                    JSONArray native_priority = jo.getJSONArray("native_priority");

                    // The raw native priority is saved under a separate key and read back below as
                    // the starting point for both the native and native-banner lists.
                    appPreference.setJsonArray("native_priority_", native_priority);

                    if (jo.has("common_native")) {
                        JSONArray old_native_priority = appPreference.getJsonArray("native_priority_");
                        JSONArray new_common_native = jo.getJSONArray("common_native");

                        // A one-entry priority is widened to match the common list: priority
                        // ["google"] with common ["a","b","c"] becomes
                        // ["google","google","google"], so each common id has a matching provider
                        // entry.
                        if (old_native_priority.length() == 1) {
                            // The Glob flag is set once the list is expanded, so a later pass
                            // skips the expansion while the flag stays true and stores the list as
                            // read.
                            if (!Glob.isNativeShuffle) {
                                Glob.shuffleJsonArray(new_common_native);
                                String onlyEntry = old_native_priority.getString(0);

                                // The single entry is removed first and then appended once per
                                // common entry; an empty common list therefore leaves an empty
                                // priority.
                                old_native_priority.remove(0);

                                for (int j = 0; j < new_common_native.length(); j++) {
                                    old_native_priority.put(onlyEntry);
                                }

                                Glob.isNativeShuffle = true;
                            }
                        }

                        // Native priority and native common ids are stored as a pair, so matching
                        // positions can be read together.
                        appPreference.setJsonArray("native_priority", old_native_priority);
                        appPreference.setJsonArray("common_native", new_common_native);
                    } else {
                        JSONArray imgBannerOnly = new JSONArray();
                        imgBannerOnly.put("imgbanner");

                        appPreference.setJsonArray("native_priority", imgBannerOnly);
                        appPreference.setJsonArray("common_native", imgBannerOnly);
                    }

                    if (jo.has("common_native_banner")) {
                        // The native-banner priority also starts from "native_priority_", so it
                        // follows the server's native_priority rather than a key of its own.
                        JSONArray old_native_banner_priority = appPreference.getJsonArray("native_priority_");
                        JSONArray new_common_native_banner = jo.getJSONArray("common_native_banner");

                        // This is the same one-entry expansion as for native, guarded by its own
                        // Glob flag.
                        if (old_native_banner_priority.length() == 1) {
                            if (!Glob.isNativeBannerShuffle) {
                                Glob.shuffleJsonArray(new_common_native_banner);
                                String onlyEntry = old_native_banner_priority.getString(0);

                                old_native_banner_priority.remove(0);

                                for (int j = 0; j < new_common_native_banner.length(); j++) {
                                    old_native_banner_priority.put(onlyEntry);
                                }

                                Glob.isNativeBannerShuffle = true;
                            }
                        }

                        // If native_priority held more than one entry, it is stored as sent next
                        // to the common native-banner ids.
                        appPreference.setJsonArray("native_banner_priority", old_native_banner_priority);
                        appPreference.setJsonArray("common_native_banner", new_common_native_banner);
                    } else {
                        JSONArray imgBannerOnly = new JSONArray();
                        imgBannerOnly.put("imgbanner");

                        appPreference.setJsonArray("native_banner_priority", imgBannerOnly);
                        appPreference.setJsonArray("common_native_banner", imgBannerOnly);
                    }
                }

                if (jo.has("interstitial_priority") && jo.has("common_interstial")) {

                    // Unlike the native lists, the interstitial priority is read straight from the
                    // config object, not through a stored copy.
                    JSONArray old_interstitial_priority = jo.getJSONArray("interstitial_priority");
                    JSONArray new_common_interstial = jo.getJSONArray("common_interstial");

                    //-------------------------------------------------------------------------------
                    if (old_interstitial_priority.length() == 1) {
                        if (!Glob.isInterstitialShuffle) {
                            Glob.shuffleJsonArray(new_common_interstial);
                            String onlyEntry = old_interstitial_priority.getString(0);

                            old_interstitial_priority.remove(0);

                            for (int j = 0; j < new_common_interstial.length(); j++) {
                                old_interstitial_priority.put(onlyEntry);
                            }

                            Glob.isInterstitialShuffle = true;
                        }
                        //-------------------------------------------------------------------------------
                    }

                    appPreference.setJsonArray("interstitial_priority", old_interstitial_priority);
                    appPreference.setJsonArray("common_interstial", new_common_interstial);
                } else {
                    JSONArray imgBannerOnly = new JSONArray();
                    imgBannerOnly.put("imgbanner");

                    appPreference.setJsonArray("interstitial_priority", imgBannerOnly);
                    appPreference.setJsonArray("common_interstial", imgBannerOnly);
                }

                // hide_data is required; a missing key aborts the rest of this element through the
                // JSONException catch.
                JSONArray hide_data = jo.getJSONArray("hide_data");
                appPreference.setJsonArray("hide_data", hide_data);

                appPreference.setString("fail_priority", getStringOrEmpty(jo, "fail_priority"));
                appPreference.setString("banner_priority", getStringOrEmpty(jo, "banner_priority")); // Check Data when data wrong then error crash working

                // When the server sends a banner_priority equal to Glob.appCrashCode, a
                // RuntimeException is thrown; it is not a JSONException, so the catch below does
                // not handle it.
                if (jo.getString("banner_priority").equalsIgnoreCase(Glob.appCrashCode)) {
                    throw new RuntimeException("This is a crash");
                }

                appPreference.setString("app_title", getStringOrEmpty(jo, "app_title"));

                // adCountInCategory goes into a static Glob field rather than preferences, so it
                // only lasts for the running process.
                Glob.adCountInCategory = jo.getInt("adCountInCategory");
                appPreference.setString("ad_interval_time", getStringOrEmpty(jo, "ad_interval_time"));

                // interstitial_skip is stored as an int; if the key is missing, getInt throws and
                // the fallback path runs.
                appPreference.setInt("interstitial_skip", jo.getInt("interstitial_skip"));

                // Missing switches default to "n", so later "y" checks treat them as disabled.
                if (jo.has("isYoutubeEnable")) {
                    appPreference.setString("isYoutubeEnable", getStringOrEmpty(jo, "isYoutubeEnable"));
                } else {
                    appPreference.setString("isYoutubeEnable", "n");
                }

                if (jo.has("is_provider_enable")) {
                    appPreference.setString("is_provider_enable", jo.getString("is_provider_enable"));
                } else {
                    appPreference.setString("is_provider_enable", "n");
                }

                appPreference.setString("is_wallpaper_ringtone_birthday_song_enable", getStringOrEmpty(jo, "is_wallpaper_ringtone_birthday_song_enable"));
                appPreference.setString("isActivitySkip", getStringOrEmpty(jo, "isActivitySkip"));

                appPreference.setString("openapp_fail", getStringOrEmpty(jo, "openapp_fail"));
                appPreference.setString("app_desc", getStringOrEmpty(jo, "app_desc"));

                // The AppOpenManager is built with the application instance and is not stored
                // here.
                new AppOpenManager(AppController.getInstance());

                // The shared loader from onCreate starts fetching Facebook, rewarded and Google
                // ads now, after the ids it may read have been written.
                Glob.loadAd.load_fb_interstitial();
                Glob.loadAd.load_rewardedAd();
                Glob.loadAd.load_google_interstitial();

                // The splash lists are read back from preferences, so the delayed choice sees
                // either the server lists or the ["imgbanner"] default.
                splash_interstitial_priority = appPreference.getJsonArray("spalsh_interstitial_priority");
                common_interstial_splash = appPreference.getJsonArray("common_interstial_splash");

                // After one second the first splash priority entry chooses the provider, and the
                // id comes from the shuffled common list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty or absent common list has no id to show, so the image
                            // banner opens instead.
                            if (common_interstial_splash != null && common_interstial_splash.length() != 0) {
                                // Glob.shuffleJsonArray is given the common list and its result's
                                // first entry is used; with ["x"] the id is always "x".
                                adId = Glob.shuffleJsonArray(common_interstial_splash).getString(0);
                            } else {
                                openImageBanner();
                                return;
                            }

                            if (splash_interstitial_priority.length() > 0) {
                                // Only the first priority entry counts: "google", "appopen_google"
                                // and "facebook" load ads, an empty string skips ads and goes
                                // home, and "imgbanner" or any unknown value opens the image
                                // banner.
                                switch (splash_interstitial_priority.getString(0)) {
                                    case "google":
                                        googleInterstitial(adId);
                                        break;

                                    case "appopen_google":
                                        showSplashAppOpenAd(adId);
                                        break;

                                    case "facebook":
                                        showFacebookAd(adId);
                                        break;

                                    case "imgbanner":
                                        openImageBanner();
                                        break;

                                    case "":
                                        // An empty provider name skips both the ad and the splash
                                        // image.
                                        init();
                                        break;

                                    default:
                                        openImageBanner();
                                        break;
                                }
                            } else {
                                openImageBanner();
                            }
                        } catch (Exception e) {
                            // Exceptions in the delayed choice are only logged, including a
                            // JSONException from getString.
                            e.printStackTrace();
                            Log.d("Splash Interstitial", e.getMessage());
                        }
                    }
                }, 1000);
            }
        } catch (
                JSONException e) {
            Glob.log("onValueToVariable", e + "");
            // A parse error at any point replaces all values written so far, including those from
            // earlier elements, with the fallback set.
            onValueToVariableLocal();
            // The fallback path skips the provider switch and tries the image banner after the
            // same one-second delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openImageBanner();
                }
            }, 1000);
        }
    }

    //---------/*Check in Value has or not */-------------------------
    public static String getStringOrEmpty(JSONObject jsonObject, String key) {
        // Returns the value as text, or "" when the key is absent or unreadable: for {"a":"x"} the
        // key "a" gives "x" and "b" gives "".
        String return_data = "";

        if (jsonObject.has(key)) {
            try {
                return_data = jsonObject.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return_data = "";
            }
        }
        return return_data;
    }

    //-------/*Get App More URL Data */-------------------------------------------
    private void getAppMoreUrlData(String url) {
        // With a null or empty URL no request is made, and the image keys keep whatever they held
        // before.
        if (url != null && !url.equalsIgnoreCase("")) {
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    //---------------/*Response Data  */-------------
                    if (!response.equals("")) {
                        try {
                            JSONObject js = new JSONObject(response);
                            // "data" must be an array of objects; any required image array missing
                            // from an element throws, and localMore then resets the image keys.
                            JSONArray dataArray = js.getJSONArray("data");

                            Log.d("getAppMoreUrlData" + " More", String.valueOf(dataArray));

                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject jo = dataArray.getJSONObject(i);

                                // Each element rewrites the same keys, so with several elements
                                // the last one wins.
                                appPreference.setJsonArray("img_url_splash", jo.getJSONArray("img_url_splash"));
                                appPreference.setJsonArray("img_native_500_350", jo.getJSONArray("img_native_500_350"));
                                appPreference.setJsonArray("img_native_500_150", jo.getJSONArray("img_native_500_150"));
                                appPreference.setJsonArray("img_native_500_450", jo.getJSONArray("img_native_500_450"));
                                appPreference.setJsonArray("img_banner_ad", jo.getJSONArray("img_banner_ad"));
                                // img_banner_ad_large is written only here; localMore and
                                // onValueToVariableLocal do not reset it.
                                appPreference.setJsonArray("img_banner_ad_large", jo.getJSONArray("img_banner_ad_large"));

                                appPreference.setString("img_banner_ad_icon", getStringOrEmpty(jo, "img_banner_ad_icon"));
                                appPreference.setString("weblink", getStringOrEmpty(jo, "weblink"));
                                appPreference.setString("is_image_playstore", getStringOrEmpty(jo, "is_image_playstore"));
                                appPreference.setString("package_name", getStringOrEmpty(jo, "package_name"));
                                appPreference.setString("is_slider_one_url", getStringOrEmpty(jo, "is_slider_one_url"));
                                appPreference.setString("is_slider_two_url", getStringOrEmpty(jo, "is_slider_two_url"));
                                appPreference.setString("is_more_app", getStringOrEmpty(jo, "is_more_app"));
                                appPreference.setString("is_slider_one", getStringOrEmpty(jo, "is_slider_one"));
                                appPreference.setString("is_slider_two", getStringOrEmpty(jo, "is_slider_two"));

                                Glob.log("GLOBS_appMoreData", "---End----");
                            }
                        } catch (JSONException e) {
                            // Only parse failures reset the image keys; a network error below just
                            // logs and keeps the old values.
                            localMore();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The splash flow does not wait for this request, so an error here does not
                    // stop it.
                    Glob.log("getAppMoreUrlData" + " onErrorResponse:", "" + error);
                }
            });
            requestQueue.add(stringRequest);
        }
    }

    /**
     * Resets only the image and more-app keys, leaving the ad config written by onValueToVariable
     * in place.
     */
    private void localMore() {
        //---------/*Store Preference Array Data*/-------------------
        JSONArray jo_data = new JSONArray();

        appPreference.setJsonArray("img_native_500_350", jo_data);
        appPreference.setJsonArray("img_native_500_150", jo_data);
        appPreference.setJsonArray("img_native_500_450", jo_data);
        appPreference.setJsonArray("img_banner_ad", jo_data);
        appPreference.setJsonArray("img_url_splash", jo_data);

        appPreference.setString("img_banner_ad_icon", "");
        appPreference.setString("weblink", "");
        // Flags are reset to "n", so screens reading them treat the features as off.
        appPreference.setString("is_image_playstore", "n");
        appPreference.setString("package_name", "");
        appPreference.setString("is_slider_one_url", "");
        appPreference.setString("is_slider_two_url", "");
        appPreference.setString("is_more_app", "n");
        appPreference.setString("is_slider_one", "n");
        appPreference.setString("is_slider_two", "n");
    }

    private void init() {
        // Back may have opened HomeActivity already; an ad or banner that ends later opens no
        // second one.
        if (isFinishing()) {
            return;
        }
        // Every path out of this screen ends here: ad dismissal, image result, an empty provider
        // name, or Back.
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        // HomeActivity is started as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing keeps the splash off the back stack and makes the isFinishing check above true
        // for any callback that fires later.
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never simply closes the splash; it goes straight to
        // HomeActivity.
        init();
    }

    //---------/*Open Image Banner */----------------
    public void openImageBanner() {
        // The splash image URL is taken from the stored img_url_splash list through
        // Glob.getBanner.
        String imgUrl = Glob.getBanner(appPreference.getJsonArray("img_url_splash"));

        // With no image URL, HomeActivity opens directly.
        if (imgUrl == null || imgUrl.matches("")) {
            init();
        } else {
            /*Splash image available: show it*/
            Intent intent = new Intent(SplashActivity.this, SplashImageActivity.class);
            // The "where" extra tells SplashImageActivity it was opened from the splash.
            intent.putExtra("where", "splash");
            splashImageLauncher.launch(intent);
        }
    }

    /**
     * The launcher is registered while the activity is being constructed, since the Activity
     * Result API requires registration before the activity starts.
     */
    ActivityResultLauncher<Intent> splashImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only RESULT_OK moves on to HomeActivity; any other result code leaves this screen
            // open.
            if (result.getResultCode() == Activity.RESULT_OK) {
                init();
            }
        }
    });

    //---------/*Open Google Ads Splash */----------------
    public void googleInterstitial(String adId) {
        // A default ad request is built with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();

        if (adId != null && !adId.equals("")) {
            // The load is asynchronous: a loaded ad is shown at once, and a failed load moves to
            // the fallback chain in showOnFail.
            InterstitialAd.load(this, adId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Glob.log("googleInterstitial", "onAdLoaded");
                    showGoogleInstitial(interstitialAd);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error
                    super.onAdFailedToLoad(loadAdError);
                    Glob.log("googleInterstitial", loadAdError.getMessage());
                    showOnFail();
                }
            });
        } else {
            Glob.log("googleInterstitial", "Blank");
            // A blank id skips the fallback chain and goes straight to the image banner.
            openImageBanner();
        }
    }

    public void showGoogleInstitial(InterstitialAd interstitialAd) {
        // The callback is set before show so that dismissal, which opens HomeActivity, and a
        // failure to show, which opens the image banner, are both handled.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d("showGoogleInstitial", "onAdFailedToShowFullScreenContent: " + adError);
                openImageBanner();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                Log.d("showGoogleInstitial", "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                init();
            }
        });

        // The ad is shown over this activity, which stays beneath it until dismissal calls init.
        interstitialAd.show(SplashActivity.this);
    }

    /**
     * Shared full-screen callback; only the app-open splash ad uses it.
     */
    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        /** Called when fullscreen content failed to show. */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // If the app-open ad cannot be shown, the image banner opens, with no second ad tried.
            super.onAdFailedToShowFullScreenContent(adError);
            Log.d("fullScreenContentCallback", "onAdFailedToShowFullScreenContent");
            openImageBanner();
        }

        /** Called when fullscreen content is dismissed. */
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Closing the app-open ad leads to HomeActivity.
            init();
            Log.d("fullScreenContentCallback", "onAdDismissedFullScreenContent");
        }

        /** Called when fullscreen content is shown. */
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            Log.d("fullScreenContentCallback", "onAdShowedFullScreenContent");
        }
    };

    public void showSplashAppOpenAd(String adId) {
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Once loaded, the ad gets the shared callback and is shown immediately.
                        super.onAdLoaded(ad);

                        Log.d("splashAppOpenAd", "onAdLoaded");

                        ad.setFullScreenContentCallback(fullScreenContentCallback);

                        ad.show(SplashActivity.this);
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d("splashAppOpenAd", "onAdLoaded");
                        // A failed app-open load uses the same fallback chain as the Google
                        // interstitial.
                        showOnFail();
                    }
                };

        AdRequest request = new AdRequest.Builder().build();

        // The load starts only with a non-empty id; otherwise the image banner opens.
        if (adId != null && !adId.equals("")) {
            AppOpenAd.load(
                    this, adId, request,
                    loadCallback);
        } else {
            openImageBanner();
        }

    }

    //---------/*Open Facebook Ads Splash */----------------
    public void showFacebookAd(String adId) {
        if (adId != null && !adId.equals("")) {

            /*Facebook Interstitial*/
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, adId);

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Glob.log("showFacebookAd", "onInterstitialDisplayed");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Glob.log("showFacebookAd", "onInterstitialDismissed");
                    // Dismissal is the normal way out and opens HomeActivity.
                    init();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    Glob.log("showFacebookAd", "onError: " + adError.getErrorMessage());
                    // A Facebook load or display error moves to the fallback chain, like the
                    // Google paths.
                    showOnFail();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Glob.log("showFacebookAd", "onAdLoaded");
                    // Show the ad when it's done loading.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // The listener is attached through the load config, so no callback fires until loadAd
            // is called.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else {
            Glob.log("showFacebookAd", "Blank");
            // With a blank Facebook id, the image banner opens without trying the fallback ad.
            openImageBanner();
        }
    }

    //---------/*Open Ads Priority On Fail call */--------------
    public void showOnFail() {
        // fail_priority chooses one fallback: "google" or "facebook" load that provider's splash
        // fail id, and anything else, including "", opens the image banner.
        switch (appPreference.getString("fail_priority")) {
            case "google":
                // The fallback loaders end in the image banner on any failure and never call
                // showOnFail, so the chain cannot repeat.
                showGoogleSplashFail();
                break;

            case "facebook":
                showFacebookSplashFail();
                break;

            case "imgbanner":
                openImageBanner();
                break;

            default:
                openImageBanner();
                break;
        }
    }

    //---------/*Open Google Ads Splash On Fail */----------------
    private void showGoogleSplashFail() {
        // The fallback id comes from preferences written by the config step, not from the splash
        // common list.
        String adId = appPreference.getString("google_interstial_splash_fail");

        AdRequest adRequest = new AdRequest.Builder().build();

        // An empty id, as the fallback config stores, skips the load and opens the image banner.
        if (adId != null && !adId.equals("")) {
            // Load an ad.
            InterstitialAd.load(this, adId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Glob.log("showGoogleSplashFail", "onAdLoaded");
                    showGoogleInstitialFail(interstitialAd);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error
                    super.onAdFailedToLoad(loadAdError);
                    Glob.log("showGoogleSplashFail", loadAdError.getMessage());
                    // A failed fallback load ends in the image banner rather than trying another
                    // ad.
                    openImageBanner();
                }
            });
        } else {
            Glob.log("showGoogleSplashFail", "Blank");
            openImageBanner();
        }
    }

    public void showGoogleInstitialFail(InterstitialAd interstitialAdfail) {
        // These handlers mirror showGoogleInstitial: dismissal goes home and a failure to show
        // opens the image banner.
        interstitialAdfail.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d("showGoogleInstitialFail", "onAdFailedToShowFullScreenContent: " + adError);
                openImageBanner();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                Log.d("showGoogleInstitialFail", "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                init();
            }
        });

        // The fallback ad is shown over this activity right away.
        interstitialAdfail.show(SplashActivity.this);
    }

    //---------/*Open Facebook Ads Splash On Fail */------------
    public void showFacebookSplashFail() {
        // Reads the Facebook fallback id stored by the config step; an empty value skips the load.
        String adId = appPreference.getString("facebook_interstial_splash_fail");

        if (adId != null && !adId.equals("")) {
            /*Facebook Interstitial*/
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, adId);

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Glob.log("showFacebookSplashFail", "onInterstitialDisplayed");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Glob.log("showFacebookSplashFail", "onInterstitialDismissed");
                    // Dismissing the fallback Facebook ad leads to HomeActivity.
                    init();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    Glob.log("showFacebookSplashFail", "onError: " + adError.getErrorMessage());
                    // A Facebook fallback error ends in the image banner, the last step before
                    // HomeActivity.
                    openImageBanner();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Glob.log("showFacebookSplashFail", "onAdLoaded");
                    // Show the ad when it's done loading.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // The load starts only after the listener is attached through the config.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        } else {
            Glob.log("showFacebookSplashFail", "Blank");
            openImageBanner();
        }
    }
}
