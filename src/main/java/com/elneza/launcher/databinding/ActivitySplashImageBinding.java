/*
 * Gives typed access to the splash layout's root LinearLayout and its two ImageViews. Both inflate
 * overloads build the view tree and hand it to bind, which looks each child up by resource id and
 * either returns a binding holding all three views or throws naming the first id it could not
 * find.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ActivitySplashImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSplash;

    @NonNull
    public final ImageView imgSplashClose;

    private ActivitySplashImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgSplash, @NonNull ImageView imgSplashClose) {
        this.rootView = rootView;
        this.imgSplash = imgSplash;
        this.imgSplashClose = imgSplashClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the parent, if any, only supplies layout params;
        // attaching happens below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashImageBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error below.
        int id;
        // A failed lookup breaks out of this block and skips the return; lookups run in order, so
        // if both views are missing only img_splash is reported.
        missingId: {
            id = R.id.img_splash;
            ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
            if (imgSplash == null) {
                break missingId;
            }

            id = R.id.img_splash_close;
            ImageView imgSplashClose = ViewBindings.findChildViewById(rootView, id);
            if (imgSplashClose == null) {
                break missingId;
            }

            return new ActivitySplashImageBinding((LinearLayout) rootView, imgSplash,
                    imgSplashClose);
        }
        // Turns the saved integer id into its full resource name, of the form package:id/entry,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
