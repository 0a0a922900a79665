// Stand-in helper for Google Mobile Ads' full-screen ads (no such class in the SDK): loads and shows nothing real, and reports load results and show events on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Reports ad as loaded when adUnitId is non-empty, otherwise reports a LoadAdError.
     */
    protected static <T> void deliver(final String adUnitId, final T ad, final AdLoadCallback<T> loadCallback) {
        post(() -> {
            // Only a null or empty unit id fails here, where the SDK fetches an ad over the
            // network and can fail for no fill or network errors.
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id given.", new ResponseInfo(adUnitId)));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Reports the ad shown and its impression, then runs reward (if any), then reports it
     * dismissed. An ad shows once; a second show reports a failure instead.
     */
    protected void present(Runnable reward) {
        final FullScreenContentCallback callback = fullScreenContentCallback != null
                ? fullScreenContentCallback : new FullScreenContentCallback() { };
        if (shown) {
            post(() -> callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown.")));
            return;
        }
        shown = true;
        post(callback::onAdShowedFullScreenContent);
        post(callback::onAdImpression);
        if (reward != null) {
            post(reward);
        }
        // Dismissal follows at once, with nothing drawn, where the SDK reports it only when the
        // user closes the ad.
        post(callback::onAdDismissedFullScreenContent);
    }
}
