// Stand-in for Google Mobile Ads' NativeAd: an ad whose texts and icon are made from the unit id that loaded it.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Ad of " + adUnitId;
    }

    public String getBody() {
        return "Served for the unit " + adUnitId + ".";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                // A fixed solid colour, where the SDK's icon is the advertiser's image or null.
                return new ColorDrawable(Color.rgb(66, 133, 244));
            }
        };
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
