// Stand-in for Facebook Audience Network's NativeAdBase: loads an ad whose texts are made from its placement id (an empty id fails), and reports its events on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener adListener;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * A non-empty placement id loads (onAdLoaded); an empty or null one reports onError.
     */
    public void loadAd(NativeLoadAdConfig loadAdConfig) {
        final NativeAdListener listener = loadAdConfig.adListener;
        adListener = listener;
        // No request is made and onMediaDownloaded never fires, unlike Audience Network, which
        // fetches the ad and downloads its media.
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No placement id given."));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * These texts come from the placement id or are fixed, unlike Audience Network, where they
     * come from the served ad.
     */
    public String getAdvertiserName() {
        return "Ad of " + placementId;
    }

    public String getAdBodyText() {
        return "Served for the placement " + placementId + ".";
    }

    public String getAdSocialContext() {
        return placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /** A tap on a clickable view reports onAdClicked; the shown ad reports its impression. */
    protected void register(List<View> clickableViews) {
        final NativeAdListener listener = adListener;
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        // The impression is reported at once, not when the ad view is seen as in Audience Network.
        post(() -> listener.onLoggingImpression(this));
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener adListener;

        private NativeAdLoadConfigBuilder() {
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(adListener);
        }
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener adListener;

        private NativeLoadAdConfig(NativeAdListener adListener) {
            this.adListener = adListener;
        }
    }
}
