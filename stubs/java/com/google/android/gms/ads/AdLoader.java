// Stand-in for Google Mobile Ads' AdLoader: loads a native ad made from its unit id (an empty id fails), reported on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // No request is made: a native ad is built from the unit id and FullScreenAd.deliver
        // reports the result, unlike Google Mobile Ads, which fetches one from the network.
        FullScreenAd.deliver(adUnitId, new NativeAd(adUnitId), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                onNativeAdLoadedListener.onNativeAdLoaded(nativeAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adListener.onAdFailedToLoad(loadAdError);
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener = new AdListener() { };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
