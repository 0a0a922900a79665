/*
 * Preloads full-screen ads into static fields of Glob for later display: a Google rewarded ad, a
 * Google interstitial and a Facebook interstitial. Ad unit ids come from AppPreference. Both
 * interstitial loaders share one selection rule: the slot Glob.interstitial_priority_count picks
 * the network from "interstitial_priority" and the id from the same index of "common_interstial".
 * Each loader starts a load only when the network at that slot is its own. Loads are asynchronous,
 * so the Glob fields change only when the SDK callbacks run.
 */
package com.elneza.launcher.Ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.graphql.Interface;

import org.json.JSONArray;

public class LoadAd {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * This field is static, so the listener last passed to setFbDismissListener receives
     * dismissals for any Facebook interstitial loaded here.
     */
    public static Interface.AdDismissListener fbDismissListener;
    String google_interstitial, fb_interstitial;
    AppPreference appPreference;

    public LoadAd(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
        appPreference = new AppPreference(context);
    }

    /**
     * A blank id clears Glob.rewardedAd at once. Otherwise the field keeps its previous value
     * until the callback stores the new ad or clears it on failure.
     */
    public void load_rewardedAd() {
        Glob.log("load_rewardedAd", "call load_rewardedAd");
        AppPreference appPreference = new AppPreference(context);
        {
            //admob
            {
                String ads_id = appPreference.getString("google_rewarded_ad");
                if (ads_id == null || ads_id.equals("")) {
                    Glob.log("load_rewardedAd", "Ad id blank");
                    Glob.rewardedAd = null;
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();

                    RewardedAd.load(context, ads_id, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            super.onAdLoaded(rewardedAd);
                            Glob.rewardedAd = rewardedAd;
                            Glob.log("load_rewardedAd", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Glob.log("load_rewardedAd" + " onAdFailedToLoad", String.valueOf(loadAdError.getResponseInfo()));
                            Glob.rewardedAd = null;
                        }
                    });
                }
            }
        }
    }

    public void load_google_interstitial() {
        // No load starts while an ad is already waiting in Glob.interstitialAd, so a loaded ad is
        // never replaced.
        if (Glob.interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            try {
                JSONArray priority_arr = appPreference.getJsonArray("interstitial_priority");
                JSONArray common_interstial_arr = appPreference.getJsonArray("common_interstial");

                // The slot comes from a counter shared through Glob and is not changed here.
                int i = Glob.interstitial_priority_count;

                if (i < priority_arr.length()) {

                    String status = priority_arr.getString(i);

                    // String.matches treats the Glob value as a regular expression that must match
                    // the whole entry.
                    if (status.matches(Glob.interstitial_priority_google)) {
                        // The loop assigns only when i1 equals i, so it takes common_interstial[i]
                        // if that index exists. For example, with the count at 1 and a matching
                        // entry 1, the id becomes common_interstial[1]. If the id list is shorter,
                        // the field keeps its earlier value.
                        for (int i1 = i; i1 < common_interstial_arr.length(); i1++) {
                            if (i == i1) {
                                google_interstitial = common_interstial_arr.get(i1).toString();
                            }
                        }

                    } else {
                        // No load starts when the network at this slot is not the Google one.
                        return;
                    }
                } else {
                    // Nor when the slot is past the end of the list.
                    return;
                }
            } catch (Exception e) {
                // On any JSON error the load goes ahead with the id the field already holds. That
                // is null on first use.
                e.printStackTrace();
            }


            // The field keeps its value between calls, so a later call can reuse an id chosen
            // earlier.
            String interstitialId = google_interstitial;
            if (interstitialId != null && !interstitialId.equals("")) {
                InterstitialAd.load(context, interstitialId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("load_google_interstitial", "onAdFailedToLoad: " + loadAdError);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The ad waits in Glob for display. A load failure only logs, leaving the
                        // field null so a later call tries again.
                        Glob.interstitialAd = interstitialAd;
                        Log.d("load_google_interstitial", "onAdLoaded:");

                    }
                });
            }
        }
    }

    public void setFbDismissListener(Interface.AdDismissListener listener) {
        fbDismissListener = listener;
    }

    public void load_fb_interstitial() {
        // A new load starts when no Facebook ad is held or the held one reports that it is not
        // loaded.
        if (Glob.fbInterstitialAd == null || (!Glob.fbInterstitialAd.isAdLoaded())) {

            try {
                JSONArray priority_arr = appPreference.getJsonArray("interstitial_priority");
                JSONArray common_interstial_arr = appPreference.getJsonArray("common_interstial");

                int i = Glob.interstitial_priority_count;

                if (i < priority_arr.length()) {

                    String status = priority_arr.getString(i);

                    // This is the same slot rule as the Google loader, checked against the
                    // Facebook value.
                    if (status.matches(Glob.interstitial_priority_facebook)) {
                        for (int i1 = i; i1 < common_interstial_arr.length(); i1++) {
                            if (i == i1) {
                                fb_interstitial = common_interstial_arr.get(i1).toString();
                            }
                        }

                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //facebook
            String interstitialId = fb_interstitial;
            if (interstitialId != null && !interstitialId.equals("")) {
                // The new ad object replaces the Glob field before loading. Until onAdLoaded runs,
                // the field is non-null but isAdLoaded is false.
                Glob.fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, interstitialId);
                InterstitialAdListener adListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        Glob.log("load_fb_interstitial", "onInterstitialDisplayed");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Glob.log("load_fb_interstitial", "onInterstitialDismissed");
                        // setFbDismissListener must have been called before any dismissal.
                        // Otherwise fbDismissListener is null here and this throws.
                        fbDismissListener.onAdDismissed();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // An error is only logged. The unloaded ad stays in Glob, so the next call
                        // to load_fb_interstitial starts a new load.
                        Glob.log("load_fb_interstitial", "onError: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Nothing is shown here, and the loaded ad is left in
                        // Glob.fbInterstitialAd.
                        Glob.log("load_fb_interstitial", "onAdLoaded");

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };

                Glob.fbInterstitialAd.loadAd(
                        Glob.fbInterstitialAd
                                .buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
            }
        }
    }
}
