/*
 * Wraps the ad_google_native_card layout, whose root must be a NativeAdView from the mobile ads
 * library. It holds nine required children: an app icon, a headline, a body, a call-to-action
 * button, a price, a store, a star rating, a privacy-icon container and a further text view.
 * inflate builds the tree and calls bind, and bind can also wrap a root created elsewhere. bind
 * returns only when every id is found and otherwise throws with the name of the first missing one.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.elneza.launcher.R;

/**
 * Unlike the RelativeLayout-rooted bindings here, getRoot returns NativeAdView, so callers get the
 * ad container type without casting.
 */
public final class AdGoogleNativeCardBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStore;

    @NonNull
    public final RelativeLayout nativePrivacyInformationIconLayout;

    @NonNull
    public final TextView txtAd;

    /**
     * Called only by bind after all nine lookups succeed.
     */
    private AdGoogleNativeCardBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
            @NonNull TextView adBody, @NonNull Button adCallToAction,
            @NonNull TextView adHeadline, @NonNull TextView adPrice, @NonNull RatingBar adStars,
            @NonNull TextView adStore, @NonNull RelativeLayout nativePrivacyInformationIconLayout,
            @NonNull TextView txtAd) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.nativePrivacyInformationIconLayout = nativePrivacyInformationIconLayout;
        this.txtAd = txtAd;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdGoogleNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdGoogleNativeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching happens in the check below.
        View root = inflater.inflate(R.layout.ad_google_native_card, parent, false);
        // A non-null parent is required when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to NativeAdView on return throws ClassCastException if the layout root is of any
     * other type.
     */
    @NonNull
    public static AdGoogleNativeCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // id is set before each lookup, so a break leaves the missing view's id; with ad_app_icon
        // through ad_price found and ad_stars absent, id is R.id.ad_stars.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            // A view under this id that is not a RatingBar fails the assignment cast with
            // ClassCastException rather than taking the break.
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView adStore = ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) {
                break missingId;
            }

            id = R.id.native_privacy_information_icon_layout;
            RelativeLayout nativePrivacyInformationIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativePrivacyInformationIconLayout == null) {
                break missingId;
            }

            id = R.id.txt_ad;
            TextView txtAd = ViewBindings.findChildViewById(rootView, id);
            if (txtAd == null) {
                break missingId;
            }

            // Reached only when all nine views were found.
            return new AdGoogleNativeCardBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adPrice, adStars, adStore,
                    nativePrivacyInformationIconLayout, txtAd);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
