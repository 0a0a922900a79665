/*
 * Inflates or wraps the all-apps screen layout and exposes seven of its child views as final
 * fields, with the RelativeLayout root available through getRoot. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names that id. A binding is built only after every lookup has returned
 * a view, so callers can use any field without a null check.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

/** Binding class for activity_all_app.xml. */
public final class ActivityAllAppBinding implements ViewBinding {

    /**
     * Private, so getRoot is the only way to reach the root; it is the same object that bind
     * received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adBanner;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RelativeLayout rlAdBottom;

    @NonNull
    public final RecyclerView rvAllApp;

    @NonNull
    public final RelativeLayout toolbarAppApp;

    @NonNull
    public final TextView txtToolbarTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ActivityAllAppBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView adBanner,
            @NonNull ImageView adIcon,
            @NonNull ImageView imgClose,
            @NonNull RelativeLayout rlAdBottom,
            @NonNull RecyclerView rvAllApp,
            @NonNull RelativeLayout toolbarAppApp,
            @NonNull TextView txtToolbarTitle) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adIcon = adIcon;
        this.imgClose = imgClose;
        this.rlAdBottom = rlAdBottom;
        this.rvAllApp = rvAllApp;
        this.toolbarAppApp = toolbarAppApp;
        this.txtToolbarTitle = txtToolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllAppBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching. The parent only supplies layout params here, and
        // inflate then returns the layout's own root rather than the parent, which is the view
        // bind must search.
        View root = inflater.inflate(R.layout.activity_all_app, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException, so a parent is required whenever attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllAppBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup so that the id that failed is the one handed to
        // throwMissingView.
        int id;

        id = R.id.ad_banner;
        ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
        // throwMissingView never returns, so reaching the next lookup means adBanner is non-null.
        if (adBanner == null) throwMissingView(rootView, id);

        id = R.id.ad_icon;
        ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
        if (adIcon == null) throwMissingView(rootView, id);

        id = R.id.img_close;
        ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
        if (imgClose == null) throwMissingView(rootView, id);

        id = R.id.rl_ad_bottom;
        RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
        if (rlAdBottom == null) throwMissingView(rootView, id);

        id = R.id.rv_all_app;
        RecyclerView rvAllApp = ViewBindings.findChildViewById(rootView, id);
        if (rvAllApp == null) throwMissingView(rootView, id);

        id = R.id.toolbar_appApp;
        RelativeLayout toolbarAppApp = ViewBindings.findChildViewById(rootView, id);
        if (toolbarAppApp == null) throwMissingView(rootView, id);

        id = R.id.txt_toolbar_title;
        TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtToolbarTitle == null) throwMissingView(rootView, id);

        // No argument can be null here because throwMissingView never returns. The root cast runs
        // only after every lookup succeeds.
        return new ActivityAllAppBinding((RelativeLayout) rootView, adBanner, adIcon, imgClose,
                rlAdBottom, rvAllApp, toolbarAppApp, txtToolbarTitle);
    }

    /** Always throws, naming the required view that is missing. */
    private static void throwMissingView(@NonNull View rootView, @IdRes int id) {
        // Converts the integer id into its full resource name, in the form package:id/entry, so
        // the message says which view the layout lacks instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
