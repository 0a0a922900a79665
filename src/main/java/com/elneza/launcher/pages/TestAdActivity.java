/*
 * Decides whether an interstitial ad is due, shows one, and then finishes with RESULT_OK and the
 * "where" extra it was started with. onCreate reads config from AppPreference, builds a
 * non-cancelable loading dialog and a splash banner, then calls showAdIfDue, which gates on a time
 * interval or a skip counter. onShowInterstitial picks a network from interstitial_priority using
 * a counter kept in Glob, and failed network paths go through showOnFail to a configured fallback
 * network, then to a custom tab or the image banner. The time of the last ad is stored in
 * SharedPrefs under INTERSTITIAL_LOAD_TIME and read by secondsSinceLastAd, and the exit paths
 * finish through onBackPressed.
 */
package com.elneza.launcher.pages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elneza.launcher.R;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.Utils.SharedPrefs;
import com.elneza.launcher.graphql.Interface;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class TestAdActivity extends AppCompatActivity {

    /**
     * Loading dialog shown while an ad is fetched; onDestroy dismisses it and sets it to null, so
     * every use checks for null first.
     */
    private Dialog adDialog;
    /**
     * Network names read in onCreate; interstitial_priority is the rotation list indexed by
     * Glob.interstitial_priority_count.
     */
    JSONArray interstitial_priority, common_interstial;
    /**
     * Caller's tag from the starting intent, returned unchanged in the result intent by
     * onBackPressed.
     */
    String where = " ";
    AppPreference appPreference;
    SharedPrefs sharedPrefs;

    CardView card_splash_banner;
    private ImageView img_splash;
    private ImageView img_splash_close;
    private FrameLayout ad_container;
    /**
     * Splash banner URL from Glob.getBanner; when it is null or empty, openImageBanner finishes
     * the activity instead of showing the card.
     */
    String banner = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Glob.setOrientation(TestAdActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ad);
        // The activity carries on after the offline dialog; onShowInterstitial checks
        // Glob.isOnline itself and falls back to the image banner when offline.
        if (!Glob.isNetworkAvailable(TestAdActivity.this)) {
            Glob.noInternetDialogShowActivity(TestAdActivity.this);
        }

        sharedPrefs = new SharedPrefs(this);
        appPreference = new AppPreference(this);
        where = getIntent().getStringExtra("where");
        adDialog = new Dialog(TestAdActivity.this);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user cannot dismiss the dialog while an ad is loading.
        adDialog.setCancelable(false);
        adDialog.setContentView(R.layout.ad_load_dialog);
        interstitial_priority = appPreference.getJsonArray("interstitial_priority");
        common_interstial = appPreference.getJsonArray("common_interstial");
        ad_container = findViewById(R.id.ad_container);
        card_splash_banner = findViewById(R.id.card_splash_banner);
        img_splash = findViewById(R.id.img_splash);
        img_splash_close = findViewById(R.id.img_splash_close);

        banner = Glob.getBanner(appPreference.getJsonArray("img_url_splash"));

        // matches("") is true only for the empty string, so any other value is loaded as a remote
        // image, with the local drawable as the fallback.
        if (banner != null && !banner.matches("")) {
            Glide.with(TestAdActivity.this).load(banner).placeholder(R.drawable.img_back).fitCenter().into(img_splash);
        } else {
            Glide.with(TestAdActivity.this).load(R.drawable.img_back).placeholder(R.drawable.img_back).fitCenter().into(img_splash);
        }

        img_splash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBannerLink();
            }
        });
        // Closing the banner finishes through onBackPressed, so the caller still gets RESULT_OK
        // and the where extra.
        img_splash_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Runs last because openImageBanner uses ad_container and card_splash_banner, and every
        // path needs the preferences loaded above.
        showAdIfDue();
    }

    public void openBannerLink() {

        openCustomTab(TestAdActivity.this);
    }

    private void showAdIfDue() {
        long secondsSinceLastAd = secondsSinceLastAd();
        // Defaults to 30 seconds when unset; a non-numeric value makes parseInt throw, and nothing
        // in this method catches it.
        String intervalTime = appPreference.getString("ad_interval_time");
        int interval = 30;

        if (intervalTime != null && !intervalTime.equals("")) {
            interval = Integer.parseInt(intervalTime);
        }
        int skipCount = appPreference.getInt("interstitial_skip");

        // An interval of 0 switches from time gating to a skip count. With interstitial_skip 2,
        // the calls go: count 0 shows and sets 1, count 1 skips and sets 2, count 2 skips and
        // resets to 0, and the cycle repeats, so one ad is followed by two skips.
        if (interval == 0) {

            if (Glob.interstitial_skip_count == 0) {

                Glob.interstitial_skip_count = Glob.interstitial_skip_count + 1;
                onShowInterstitial();
            } else if (skipCount < Glob.interstitial_skip_count) {
                Glob.interstitial_skip_count = 0;

                onShowInterstitial();
            } else if (skipCount == Glob.interstitial_skip_count) {
                Glob.interstitial_skip_count = 0;
                onBackPressed();
            } else {
                Glob.interstitial_skip_count = Glob.interstitial_skip_count + 1;
                onBackPressed();
            }
        } else {
            // If INTERSTITIAL_LOAD_TIME was never stored, secondsSinceLastAd counts from 0, so the difference
            // is huge and an ad is shown.
            if (secondsSinceLastAd < interval) {

                // Inside the interval no ad is shown; e.g. interval 30 and a last ad 12 s ago
                // finishes at once.
                onBackPressed();
            } else {
                onShowInterstitial();
            }
        }


    }

    /**
     * Shows the network at the current priority index, then calls priorityHandle so the next call
     * tries the next entry. When offline or when the list is empty it shows the image banner, and
     * any exception, including a null list or a bad JSON index, also ends in openImageBanner.
     */
    public void onShowInterstitial() {

        try {
            if (Glob.isOnline(TestAdActivity.this) && interstitial_priority.length() > 0) {
                if (adDialog != null) {
                    adDialog.show();
                }

                // The index is the shared priority counter. A shorter list from a newer config
                // leaves it outside the array, so the rotation starts again at the first entry.
                if (Glob.interstitial_priority_count >= interstitial_priority.length()) {
                    Glob.interstitial_priority_count = 0;
                }
                String interstitial_priority_name = interstitial_priority.getString(Glob.interstitial_priority_count);
                switch (interstitial_priority_name) {
                    // An empty entry is a deliberate skip slot: no ad, the activity finishes, and
                    // the counter still advances.
                    case "":
                        if (adDialog != null) {
                            adDialog.dismiss();

                        }
                        onBackPressed();
                        priorityHandle();
                        break;

                    case "google":
                        googleInterstitial();
                        // priorityHandle runs as soon as the handler returns, before any
                        // asynchronous ad callback, so the rotation moves on whether or not the ad
                        // is shown.
                        priorityHandle();
                        break;
                    case "facebook":
                        showFacebookAd();
                        priorityHandle();
                        break;
                    case "imgbanner":
                        openImageBanner();
                        priorityHandle();
                        break;
                    case "custom_tab":
                        openCustomTabAd();
                        priorityHandle();
                        break;
                    // Unknown names are handled like imgbanner.
                    default:
                        openImageBanner();
                        priorityHandle();
                        break;
                }

            } else {

                openImageBanner();
            }


        } catch (Exception ex) {
            openImageBanner();
            ex.printStackTrace();
        }
    }

    // Advances to the next ad network in the priority list, wrapping around at the end
    public void priorityHandle() {
        // With 3 entries, count 2 wraps to 0 and count 0 moves to 1; a count already past the end
        // keeps growing here and is reset by onShowInterstitial.
        if (interstitial_priority.length() == Glob.interstitial_priority_count + 1) {
            Glob.interstitial_priority_count = 0;

        } else {
            Glob.interstitial_priority_count = Glob.interstitial_priority_count + 1;

        }
    }


    private void openImageBanner() {
        if (adDialog != null) {
            adDialog.dismiss();
        }
        // Stamped even when there is no banner, so the interval gate in showAdIfDue counts this
        // visit as an ad.
        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        if (banner != null && !banner.matches("")) {
            // The activity stays open with the banner card until the user taps the image or the
            // close button.
            ad_container.setVisibility(View.GONE);
            card_splash_banner.setVisibility(View.VISIBLE);
        } else {
            onBackPressed();
        }
    }


    private void openCustomTabAd() {
        if (adDialog != null) {
            adDialog.dismiss();
        }
        // The custom tab path finishes through onActivityResult; the Play Store path finishes
        // through onRestart when the user comes back.
        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        openCustomTab(TestAdActivity.this);
    }

    public void googleInterstitial() {

        // Stamped before checking the shared ad exists; the fallback paths stamp again when they
        // run.
        sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());

        if (Glob.interstitialAd != null) {

            // The callback is attached before show so that dismissal and failure reach this
            // activity.
            Glob.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("GoogleInterstitialInApp", "onAdFailedToShowFullScreenContent: " + adError.toString());
                    // The shared ad is cleared and a new load requested so that later requests get
                    // a fresh ad.
                    Glob.interstitialAd = null;
                    Glob.loadAd.load_google_interstitial();
                    TestAdActivity.this.showOnFail();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    if (adDialog != null) {
                        adDialog.dismiss();

                    }
                    Log.d("GoogleInterstitialInApp", "onAdShowedFullScreenContent");
                }

                @Override
                public void onAdDismissedFullScreenContent() {

                    if (adDialog != null) {
                        adDialog.dismiss();

                    }
                    Glob.interstitialAd = null;
                    Glob.loadAd.load_google_interstitial();
                    // The activity finishes once the user closes the ad.
                    onBackPressed();
                }


            });

            Glob.interstitialAd.show(TestAdActivity.this);

        } else {
            // No preloaded ad: a load is requested for later, and the fallback network is used
            // now.
            Glob.log("GoogleInterstitialInApp", "Blank");
            Glob.interstitialAd = null;
            Glob.loadAd.load_google_interstitial();
            TestAdActivity.this.showOnFail();
        }
    }

    public void showFacebookAd() {

        // Only an ad that reports isAdLoaded is shown; otherwise a new load is requested and the
        // fail path runs.
        if (Glob.fbInterstitialAd != null && Glob.fbInterstitialAd.isAdLoaded()) {
            if (adDialog != null) {
                adDialog.dismiss();
            }
            sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
            Glob.fbInterstitialAd.show();

        } else {

            Glob.fbInterstitialAd = null;
            Glob.loadAd.load_fb_interstitial();
            showOnFail();
        }

        // Registered on both branches, after show; its handler finishes this activity and preloads
        // another Facebook ad.
        Glob.loadAd.setFbDismissListener(new Interface.AdDismissListener() {
            @Override
            public void onAdDismissed() {
                Glob.log("showFacebookAdIn", "onInterstitialDismissed");
                onBackPressed();
                Glob.fbInterstitialAd = null;
                Glob.loadAd.load_fb_interstitial();
            }
        });

    }


    /**
     * fail_priority picks the fallback network; an empty or unknown value shows the image banner.
     */
    public void showOnFail() {
        String failadtype = appPreference.getString("fail_priority");

        switch (failadtype) {
            case "google":
                showGoogleFail();
                break;
            case "facebook":
                showFacebookFail();
                break;
            case "imgbanner":
                openImageBanner();
                break;
            case "custom_tab":
                openCustomTabAd();
                break;
            default:
                openImageBanner();
                break;

        }

    }

    /**
     * Loads a one-off Google interstitial with the fallback id and shows it as soon as it loads. A
     * load or show failure, or a blank id, ends in openCustomTabAd. The loading dialog stays up
     * until the ad is shown.
     */
    private void showGoogleFail() {

        String failadid = appPreference.getString("google_interstial_fail");

        AdRequest adRequest = new AdRequest.Builder().build();
        if (failadid != null && !failadid.equals("")) {
            // Only stamped when a fallback id exists. The blank-id path relies on openCustomTabAd
            // to stamp instead.
            sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
            InterstitialAd.load(TestAdActivity.this, failadid, adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Glob.log("showGoogleFail", "onAdLoaded");
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("showGoogleFail", "onAdFailedToShowFullScreenContent: " + adError);
                            openCustomTabAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            if (adDialog != null) {
                                adDialog.dismiss();
                            }
                            Log.d("showGoogleFail", "onAdShowedFullScreenContent");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The activity finishes after the fallback ad is closed.
                            onBackPressed();
                        }


                    });

                    interstitialAd.show(TestAdActivity.this);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Glob.log("showGoogleFail", loadAdError.getMessage());
                    openCustomTabAd();
                }
            });

        } else {
            Glob.log("showGoogleFail", "Blank");
            openCustomTabAd();
        }

    }

    /**
     * Same flow as showGoogleFail using the Facebook SDK: load with the fallback id, show on load,
     * and use openCustomTabAd on error or when the id is blank.
     */
    public void showFacebookFail() {

        String failadid = appPreference.getString("facebook_interstial_fail");
        if (failadid != null && !failadid.equals("")) {
            sharedPrefs.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(TestAdActivity.this, failadid);

            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    // Interstitial ad displayed callback
                    if (adDialog != null) {
                        adDialog.dismiss();
                    }
                    Glob.log("showFacebookFail", "onInterstitialDisplayed");
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    // Interstitial dismissed callback
                    Glob.log("showFacebookFail", "onInterstitialDismissed");
                    onBackPressed();
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                    Glob.log("showFacebookFail", "onError: " + adError.getErrorMessage());
                    // openCustomTabAd stamps the time again and opens the configured link.
                    openCustomTabAd();

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Glob.log("showFacebookFail", "onAdLoaded");

                    // Show the ad
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    // Ad impression logged callback
                }
            };

            // loadAd returns at once; the listener's onAdLoaded is what shows the ad.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

        } else {
            Glob.log("showFacebookFail", "Blank");
            openCustomTabAd();
        }
    }


    /**
     * The shared exit point: super is not called, and the result is always RESULT_OK with the
     * where extra.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("where", where);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Coming back after the activity was stopped, for example from the Play Store or an ad screen,
     * finishes it at once; onDestroy then dismisses the dialog.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (adDialog != null) {
            adDialog.show();
        }
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed before the reference is dropped so no dialog window stays attached; the null
        // also makes late ad callbacks skip the dialog.
        if (adDialog != null && adDialog.isShowing()) {

            adDialog.dismiss();
        }
        adDialog = null;
    }

    /**
     * Stored 1,000,000 ms and now 1,045,500 ms gives 45,500 ms, truncated to 45 s. With no stored
     * time the default 0 yields seconds since the epoch, which exceeds any interval.
     */
    public long secondsSinceLastAd() {

        long currentTimeMillis = System.currentTimeMillis();

        long diff = currentTimeMillis - sharedPrefs.getLong("INTERSTITIAL_LOAD_TIME", 0);
        long diffSec = TimeUnit.MILLISECONDS.toSeconds(diff);
        System.out.println("TIME DIFF :: " + diffSec);

        return diffSec;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * With is_image_playstore "y" (any case) it opens the Play Store listing for package_name, or
     * the store home when that is empty, and returns. Otherwise a non-empty weblink opens in a
     * Custom Tab only when the package named by Glob.packageName is installed; if not, a toast is
     * shown. An empty weblink does nothing and leaves the activity open.
     */
    public void openCustomTab(Context ctx) {

        AppPreference appPreference = new AppPreference(ctx);

        String package_name = appPreference.getString("package_name");
        String is_image_playstore = appPreference.getString("is_image_playstore");

        String weblink = appPreference.getString("weblink");

        if (is_image_playstore != null && is_image_playstore.equalsIgnoreCase("y")) {
            if (package_name != null && !package_name.equalsIgnoreCase("")) {
                // Started without a result, so the return is handled by onRestart rather than
                // onActivityResult.
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
            } else {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com")));
            }
            return;
        }

        if (weblink != null && !weblink.matches("")) {
            Uri uri = Uri.parse(weblink);


            if (Glob.isPackageInstalled(Glob.packageName, ctx.getPackageManager())) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                CustomTabsIntent customTabsIntent = builder.build();

                customTabsIntent.intent.setData(uri);

                if (weblink != null && !weblink.equals("")) {
                    // Request code 1010 is matched in onActivityResult to finish this activity
                    // when the tab closes.
                    TestAdActivity.this.startActivityForResult(customTabsIntent.intent, 1010);
                }
            } else {
                Toast.makeText(ctx, "Not Installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Custom Tab launched by openCustomTab uses 1010; closing it finishes this
        // activity with the usual result.
        if (requestCode == 1010) {
            onBackPressed();
        }
    }
}
