package com.elneza.launcher.Ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.elneza.launcher.R;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;

/**
 * Fills an ad container that already shows the house image. The stored priority picks the network:
 * "google" or "facebook" replace the house image with that network's native layout when a unit id
 * is set (an empty id counts as a failed load and hides the container); anything else, such as
 * "imgbanner", keeps the house image. Offline the container is hidden.
 */
public class ShowAd {

    Activity activity;
    AppPreference appPreference;

    public ShowAd(Activity activity) {
        this.activity = activity;
        appPreference = new AppPreference(activity);
    }

    public void bannerAds(RelativeLayout container) {
        showAd(container, appPreference.getString("banner_priority"), appPreference.getString("google_banner"),
                appPreference.getString("facebook_banner"), R.layout.ad_google_native_small, R.layout.ad_facebook_native_small);
    }

    public void nativeSmallAd(RelativeLayout container) {
        showNative(container, R.layout.ad_google_native_medium, R.layout.ad_facebook_native_medium);
    }

    public void nativeCardlAd(RelativeLayout container) {
        showNative(container, R.layout.ad_google_native_card, R.layout.ad_facebook_native_card);
    }

    /** The first entries of native_priority and common_native give the network and the unit id. */
    private void showNative(RelativeLayout container, int googleLayout, int facebookLayout) {
        String unitId = appPreference.getJsonArray("common_native").optString(0);
        showAd(container, appPreference.getJsonArray("native_priority").optString(0), unitId, unitId, googleLayout, facebookLayout);
    }

    private void showAd(RelativeLayout container, String priority, String googleId, String facebookId, int googleLayout, int facebookLayout) {
        if (!Glob.isOnline(activity)) {
            container.setVisibility(View.GONE);
            return;
        }
        String unitId;
        int layout;
        switch (priority) {
            case "google":
                unitId = googleId;
                layout = googleLayout;
                break;
            case "facebook":
                unitId = facebookId;
                layout = facebookLayout;
                break;
            default:
                container.setVisibility(View.VISIBLE);
                return;
        }
        if (unitId.equals("")) {
            container.setVisibility(View.GONE);
            return;
        }
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(layout, container, true);
        container.setVisibility(View.VISIBLE);
    }
}
