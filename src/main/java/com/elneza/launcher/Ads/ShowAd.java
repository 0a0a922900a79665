/*
 * Each public method reads the slot's priority and unit ids from AppPreference and hands them to
 * showAd, which checks the connection and dispatches to loadGoogle or loadFacebook. Both loaders
 * request asynchronously. Only once an ad arrives do they call inflate to swap the container's
 * content for the network layout and fill it. On failure each loader calls itself once with the
 * fail id, and after a second failure it hides the container.
 */
package com.elneza.launcher.Ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elneza.launcher.R;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.databinding.AdFacebookNativeMediumBinding;
import com.elneza.launcher.databinding.AdGoogleNativeCardBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Arrays;

/**
 * Fills an ad container that already shows the house image. The stored priority picks the network:
 * "google" or "facebook" load that network's ad for the slot's unit id and, once it loads, replace
 * the house image with the network's layout filled from it; a failed load tries the slot's fail id
 * once, then hides the container. Anything else, such as "imgbanner", keeps the house image.
 * Offline the container is hidden.
 * <p>
 * Facebook's native banner ads (no media) fill the layouts with an image icon, its native ads the
 * medium layout with media: the small rows take the card layout, the cards the medium one.
 */
public class ShowAd {

    /**
     * The activity is the Context for the ad requests, the inflater and the connection check.
     */
    Activity activity;
    AppPreference appPreference;

    public ShowAd(Activity activity) {
        this.activity = activity;
        appPreference = new AppPreference(activity);
    }

    public void bannerAds(RelativeLayout container) {
        // Banner slots read plain string keys, while the native slots read arrays.
        showAd(container, appPreference.getString("banner_priority"),
                appPreference.getString("google_banner"), appPreference.getString("google_banner_fail"),
                appPreference.getString("facebook_banner"), appPreference.getString("facebook_banner_fail"),
                R.layout.ad_google_native_small, R.layout.ad_facebook_native_small);
    }

    /** The small "native banner" rows. */
    public void nativeSmallAd(RelativeLayout container) {
        showNative(container, "native_banner_priority", "common_native_banner", "facebook_native_banner_fail",
                R.layout.ad_google_native_medium, R.layout.ad_facebook_native_card);
    }

    public void nativeCardAd(RelativeLayout container) {
        showNative(container, "native_priority", "common_native", "facebook_native_fail",
                R.layout.ad_google_native_card, R.layout.ad_facebook_native_medium);
    }

    /** The first entries of the priority and unit lists give the network and the unit id of both networks. */
    private void showNative(RelativeLayout container, String priorityKey, String unitKey, String facebookFailKey,
                            int googleLayout, int facebookLayout) {
        // The same first unit id is given as both the Google and the Facebook id. With an empty
        // array optString(0) gives "", and a priority of "" matches no case in showAd, so the
        // house image stays.
        String unitId = appPreference.getJsonArray(unitKey).optString(0);
        showAd(container, appPreference.getJsonArray(priorityKey).optString(0),
                unitId, appPreference.getString("google_native_fail"),
                unitId, appPreference.getString(facebookFailKey), googleLayout, facebookLayout);
    }

    private void showAd(RelativeLayout container, String priority, String googleId, String googleFailId,
                        String facebookId, String facebookFailId, int googleLayout, int facebookLayout) {
        // Going offline hides the container. Coming back online makes it visible again before
        // loading, so a container hidden by an earlier failure reappears.
        if (!Glob.isOnline(activity)) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // The priority is never null here, since AppPreference.getString and optString both fall
        // back to "", so the switch cannot throw.
        switch (priority) {
            case "google":
                loadGoogle(container, googleId, googleFailId, googleLayout);
                break;
            case "facebook":
                loadFacebook(container, facebookId, facebookFailId, facebookLayout);
                break;
        }
    }

    /** Loads unitId; a failure loads failId (null once it has been tried) or hides the container. */
    private void loadGoogle(RelativeLayout container, String unitId, String failId, int layout) {
        new AdLoader.Builder(activity, unitId)
                .forNativeAd(nativeAd -> {
                    View view = inflate(container, layout);
                    // Template layouts fill themselves; any other Google layout must bind as
                    // AdGoogleNativeCardBinding, whose root receives the ad so clicks and
                    // impressions are tracked.
                    if (view instanceof TemplateView) {
                        ((TemplateView) view).setNativeAd(nativeAd);
                    } else {
                        AdGoogleNativeCardBinding binding = AdGoogleNativeCardBinding.bind(view);
                        binding.adHeadline.setText(nativeAd.getHeadline());
                        binding.adBody.setText(nativeAd.getBody());
                        binding.adCallToAction.setText(nativeAd.getCallToAction());
                        NativeAd.Image icon = nativeAd.getIcon();
                        // The icon is optional in a Google native ad, so without one the layout
                        // keeps its default image.
                        if (icon != null) {
                            binding.adAppIcon.setImageDrawable(icon.getDrawable());
                        }
                        binding.getRoot().setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Glob.log("ShowAd", "google " + unitId + ": " + loadAdError.getMessage());
                        // failId is null only on the retry, so at most two requests are made per
                        // slot before the container is hidden.
                        if (failId == null) {
                            container.setVisibility(View.GONE);
                        } else {
                            loadGoogle(container, failId, null, layout);
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** As loadGoogle: the medium layout takes a native ad, the others a native banner ad. */
    private void loadFacebook(RelativeLayout container, String unitId, String failId, int layout) {
        // Only the medium layout has a media view, so only it gets a full native ad; every other
        // layout gets the lighter native banner ad.
        NativeAdBase nativeAd = layout == R.layout.ad_facebook_native_medium
                ? new com.facebook.ads.NativeAd(activity, unitId) : new NativeBannerAd(activity, unitId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                View view = inflate(container, layout);
                // Every Facebook layout must contain these text views, because each is used
                // without a null check.
                TextView title = view.findViewById(R.id.native_ad_title);
                TextView callToAction = view.findViewById(R.id.native_ad_call_to_action);
                title.setText(nativeAd.getAdvertiserName());
                ((TextView) view.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
                ((TextView) view.findViewById(R.id.native_ad_sponsored_label)).setText(nativeAd.getSponsoredTranslation());
                callToAction.setText(nativeAd.getAdCallToAction());
                // Registration makes the title and call to action clickable and lets the SDK fill
                // the icon view, and the media view for full ads.
                if (nativeAd instanceof NativeBannerAd) {
                    ((NativeBannerAd) nativeAd).registerViewForInteraction(view,
                            view.findViewById(R.id.native_icon_view), Arrays.asList(title, callToAction));
                } else {
                    AdFacebookNativeMediumBinding binding = AdFacebookNativeMediumBinding.bind(view);
                    binding.nativeAdBody.setText(nativeAd.getAdBodyText());
                    ((com.facebook.ads.NativeAd) nativeAd).registerViewForInteraction(view, binding.nativeAdMedia,
                            binding.nativeAdIcon, Arrays.asList(title, callToAction));
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Glob.log("ShowAd", "facebook " + unitId + ": " + adError.getErrorMessage());
                // Same retry rule as loadGoogle: one try with the fail id, then the container is
                // hidden.
                if (failId == null) {
                    container.setVisibility(View.GONE);
                } else {
                    loadFacebook(container, failId, null, layout);
                }
            }

            // The listener interface requires these callbacks; nothing happens on them.
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /** Replaces the house image with the network's layout and returns that layout's root. */
    private View inflate(RelativeLayout container, int layout) {
        // The old children go first, so the new layout is the container's only child.
        container.removeAllViews();
        // With attachToRoot true, inflate returns the container rather than the new layout, which
        // is why the root is read back as child 0.
        LayoutInflater.from(activity).inflate(layout, container, true);
        return container.getChildAt(0);
    }
}
