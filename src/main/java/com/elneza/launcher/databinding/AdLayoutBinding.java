/*
 * Holds typed references to the views of the ad_layout layout: an ad banner image, an ad icon
 * image and the RelativeLayout root. Both inflate overloads end in bind, which looks up each
 * required child by id and builds the holder, or throws a NullPointerException naming the first id
 * it cannot find. The root is both what getRoot returns and the rlAdBottom field, so the two
 * always refer to the same view.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class AdLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adBanner;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final RelativeLayout rlAdBottom;

    private AdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBanner,
                            @NonNull ImageView adIcon, @NonNull RelativeLayout rlAdBottom) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adIcon = adIcon;
        this.rlAdBottom = rlAdBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater never attaches the view itself and the parent only supplies layout params;
        // attaching happens below, so bind always receives the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ad_banner;
            ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            // The root itself fills this role, so it is cast rather than searched for; a root that
            // is not a RelativeLayout throws ClassCastException.
            RelativeLayout rlAdBottom = (RelativeLayout) rootView;

            return new AdLayoutBinding((RelativeLayout) rootView, adBanner, adIcon, rlAdBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
