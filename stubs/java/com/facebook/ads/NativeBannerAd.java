// Stand-in for Facebook Audience Network's NativeBannerAd: a native ad without media, registered on the views that show it.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Ignores view and iconView, which Audience Network fills with the ad's icon.
     */
    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {
        register(clickableViews);
    }
}
