/*
 * Wraps the ad_google_native_small layout, whose root is a TemplateView and is also the single
 * bound view. bind checks the root for null, casts it once for each field, and builds an instance
 * in which myTemplate and getRoot refer to the same object.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.elneza.launcher.R;

public final class AdGoogleNativeSmallBinding implements ViewBinding {
    @NonNull
    private final TemplateView rootView;

    @NonNull
    public final TemplateView myTemplate;

    private AdGoogleNativeSmallBinding(@NonNull TemplateView rootView,
            @NonNull TemplateView myTemplate) {
        this.rootView = rootView;
        this.myTemplate = myTemplate;
    }

    @Override
    @NonNull
    public TemplateView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdGoogleNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdGoogleNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_google_native_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdGoogleNativeSmallBinding bind(@NonNull View rootView) {
        // Casting null to TemplateView would succeed, so this check is what stops a null root from
        // being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        TemplateView myTemplate = (TemplateView) rootView;

        return new AdGoogleNativeSmallBinding((TemplateView) rootView, myTemplate);
    }
}
