// Stand-in for Google Mobile Ads' AdLoadCallback: the base of the load callbacks; each method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
