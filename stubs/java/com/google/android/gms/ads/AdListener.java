// Stand-in for Google Mobile Ads' AdListener: the events of an AdLoader; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only this event exists here; Google's AdListener also has onAdLoaded, onAdClicked and
     * others.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
