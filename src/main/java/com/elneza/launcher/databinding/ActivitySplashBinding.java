/*
 * Binds the splash screen layout, a RelativeLayout root holding one required Lottie animation
 * view. inflate builds the tree and passes its root to bind, which finds the animation view by id
 * and then casts the root. Because there is only one lookup, its missing-view check is written
 * inline and no helper is used.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elneza.launcher.R;

/**
 * Binding class for activity_splash.xml.
 */
public final class ActivitySplashBinding implements ViewBinding {

    /**
     * Private; only getRoot exposes it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
                                  @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so inflate returns the layout root that bind must search.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id = R.id.animation_view;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            // Reports the missing view by its package:id/entry resource name rather than its
            // integer id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Reached only after the lookup succeeds. A root that is not a RelativeLayout throws a
        // ClassCastException here.
        return new ActivitySplashBinding((RelativeLayout) rootView, animationView);
    }
}
