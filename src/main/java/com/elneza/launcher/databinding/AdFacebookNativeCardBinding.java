/*
 * Wraps the ad_facebook_native_card layout, whose root must be a RelativeLayout, and exposes six
 * required child views: a choices container, a call-to-action button, three text views and an icon
 * image. inflate builds the tree from the layout and hands the root to bind, and bind can also be
 * called on a root built elsewhere. bind either returns an instance with every field set or
 * throws, naming the first id it could not find.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

/**
 * Fields are final and filled only by the private constructor, which bind calls after all lookups
 * succeed.
 */
public final class AdFacebookNativeCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adChoicesContainer;

    @NonNull
    public final Button nativeAdCallToAction;

    @NonNull
    public final TextView nativeAdSocialContext;

    @NonNull
    public final TextView nativeAdSponsoredLabel;

    @NonNull
    public final TextView nativeAdTitle;

    @NonNull
    public final ImageView nativeIconView;

    private AdFacebookNativeCardBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adChoicesContainer, @NonNull Button nativeAdCallToAction,
            @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
            @NonNull TextView nativeAdTitle, @NonNull ImageView nativeIconView) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeIconView = nativeIconView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdFacebookNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdFacebookNativeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params; attaching is left to the check below.
        View root = inflater.inflate(R.layout.ad_facebook_native_card, parent, false);
        // With attachToParent true a null parent fails at addView, so a parent is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a RelativeLayout passes the child lookups but fails the cast at the
     * return with ClassCastException.
     */
    @NonNull
    public static AdFacebookNativeCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run in field order and id is overwritten before each one; if
        // ad_choices_container and native_ad_call_to_action resolve but native_ad_social_context
        // does not, the break leaves id as R.id.native_ad_social_context.
        missingId: {
            id = R.id.ad_choices_container;
            RelativeLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_social_context;
            TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSocialContext == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            id = R.id.native_icon_view;
            ImageView nativeIconView = ViewBindings.findChildViewById(rootView, id);
            if (nativeIconView == null) {
                break missingId;
            }

            return new AdFacebookNativeCardBinding((RelativeLayout) rootView, adChoicesContainer,
                    nativeAdCallToAction, nativeAdSocialContext, nativeAdSponsoredLabel,
                    nativeAdTitle, nativeIconView);
        }
        // Reached only through a break; the numeric id is converted to its resource name so that
        // the thrown message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
