/*
 * Binds the social-media screen layout, with a RelativeLayout root, to five child views: a
 * FrameLayout container, a menu ImageView, a LinearLayout, a RelativeLayout and a TextView.
 * inflate builds the tree and passes its root to bind. bind finds each view by id and fails fast
 * on the first absent one. The root is cast last, once every lookup has succeeded.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

/** Binding class for activity_socialmedia.xml. */
public final class ActivitySocialmediaBinding implements ViewBinding {

    /**
     * Private, exposed only through getRoot. It is the same view bind was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a FrameLayout here, while the home binding types the same id as a LinearLayout. The
     * layout behind each binding decides the type.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RelativeLayout rvToolbar;

    @NonNull
    public final TextView toolbartitle;

    /**
     * Private, so instances exist only after bind has found all five children.
     */
    private ActivitySocialmediaBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView imgMenu,
            @NonNull LinearLayout llMain,
            @NonNull RelativeLayout rvToolbar,
            @NonNull TextView toolbartitle) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.imgMenu = imgMenu;
        this.llMain = llMain;
        this.rvToolbar = rvToolbar;
        this.toolbartitle = toolbartitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySocialmediaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocialmediaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root, which bind needs. The
        // attach, if wanted, happens below.
        View root = inflater.inflate(R.layout.activity_socialmedia, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySocialmediaBinding bind(@NonNull View rootView) {
        int id;

        // Checked in this order, and the first missing id throws through throwMissingView.
        id = R.id.frame_container;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) throwMissingView(rootView, id);

        id = R.id.img_menu;
        ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
        if (imgMenu == null) throwMissingView(rootView, id);

        id = R.id.ll_main;
        LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
        if (llMain == null) throwMissingView(rootView, id);

        id = R.id.rv_toolbar;
        RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
        if (rvToolbar == null) throwMissingView(rootView, id);

        id = R.id.toolbartitle;
        TextView toolbartitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbartitle == null) throwMissingView(rootView, id);

        // A root that is not a RelativeLayout raises a ClassCastException here, after all lookups
        // have passed.
        return new ActivitySocialmediaBinding((RelativeLayout) rootView, frameContainer, imgMenu, llMain, rvToolbar, toolbartitle);
    }

    /** Always throws, naming the required view that is missing. */
    private static void throwMissingView(@NonNull View rootView, @IdRes int id) {
        // Turns the numeric id into its package:id/entry name so the failure identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
