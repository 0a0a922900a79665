/*
 * Wraps the ad_facebook_native_medium layout and holds ten required child views under a
 * RelativeLayout root. These are two LinearLayout containers, a nested RelativeLayout, four text
 * views, a call-to-action button, and two MediaView instances from the ads library for the icon
 * and the main media. inflate creates the tree and passes the root to bind, and bind can also be
 * given a root built elsewhere. bind either returns an instance with every field non-null or
 * throws for the first id it cannot find.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.elneza.launcher.R;

/**
 * Construction is possible only through bind, so each public final field refers to a view that was
 * present when bind ran.
 */
public final class AdFacebookNativeMediumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    @NonNull
    public final LinearLayout adOne;

    @NonNull
    public final TextView nativeAdBody;

    @NonNull
    public final Button nativeAdCallToAction;

    @NonNull
    public final MediaView nativeAdIcon;

    @NonNull
    public final MediaView nativeAdMedia;

    @NonNull
    public final TextView nativeAdSocialContext;

    @NonNull
    public final TextView nativeAdSponsoredLabel;

    @NonNull
    public final TextView nativeAdTitle;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Receives views only after bind has confirmed that each one exists.
     */
    private AdFacebookNativeMediumBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout adOne,
            @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
            @NonNull MediaView nativeAdIcon, @NonNull MediaView nativeAdMedia,
            @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
            @NonNull TextView nativeAdTitle, @NonNull RelativeLayout rlTop) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adOne = adOne;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
        this.rlTop = rlTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdFacebookNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdFacebookNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while attaching is deferred to the check that
        // follows.
        View root = inflater.inflate(R.layout.ad_facebook_native_medium, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root itself must be a RelativeLayout; otherwise the cast on return throws
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static AdFacebookNativeMediumBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // id is reassigned before each lookup so that on a break it names the missing view; if the
        // first three views resolve but native_ad_call_to_action is absent, id ends as
        // R.id.native_ad_call_to_action.
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.ad_one;
            LinearLayout adOne = ViewBindings.findChildViewById(rootView, id);
            if (adOne == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            // The found view is cast to MediaView on assignment, so a view of another type under
            // this id throws ClassCastException instead of taking the break.
            MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_media;
            MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdMedia == null) {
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

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new AdFacebookNativeMediumBinding((RelativeLayout) rootView, adChoicesContainer,
                    adOne, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia,
                    nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle, rlTop);
        }
        // Turns the numeric id left by the break into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
