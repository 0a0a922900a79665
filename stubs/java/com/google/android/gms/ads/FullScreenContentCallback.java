// Stand-in for Google Mobile Ads' FullScreenContentCallback: the show events of a full-screen ad; each does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked, since nothing here is ever clicked.
 */
public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
