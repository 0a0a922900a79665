// Stand-in for Google Mobile Ads' InterstitialAd: loads and shows nothing real, only reports the events.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        deliver(adUnitId, new InterstitialAd(), loadCallback);
    }

    /**
     * Draws nothing and ignores the activity; only the show callbacks fire.
     */
    public void show(Activity activity) {
        present(null);
    }
}
