// Stand-in for Facebook Audience Network's InterstitialAd: loads and shows nothing real, only reports the events on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * A non-empty placement id loads (onAdLoaded); an empty or null one reports onError.
     */
    public void loadAd(LoadConfig loadConfig) {
        final InterstitialAdListener listener = loadConfig.adListener;
        // Loading succeeds for any non-empty placement id without a request, unlike Audience
        // Network, which fetches an ad and can report onError for no fill.
        adListener = listener;
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No placement id given."));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad once: reports it displayed, its impression, then its dismissal. An ad
     * that is not loaded shows nothing.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final InterstitialAdListener listener = adListener;
        // Display and dismissal come one right after the other here, unlike Audience Network,
        // where onInterstitialDismissed comes only when the user closes the ad.
        post(() -> listener.onInterstitialDisplayed(this));
        post(() -> listener.onLoggingImpression(this));
        post(() -> listener.onInterstitialDismissed(this));
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener adListener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(adListener);
        }
    }

    public static class LoadConfig {
        private final InterstitialAdListener adListener;

        private LoadConfig(InterstitialAdListener adListener) {
            this.adListener = adListener;
        }
    }
}
