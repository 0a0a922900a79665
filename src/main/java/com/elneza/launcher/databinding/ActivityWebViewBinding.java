/*
 * Inflates or wraps the activity_web_view layout and holds typed references to its ten required
 * child views, including the WebView, the toolbar parts, a RecyclerView and several ad image
 * views. Callers either call inflate, which builds the view tree and then hands the root to bind,
 * or call bind directly on a root they already have. bind resolves every id in a fixed order. It
 * either returns an instance with every field set or throws, so a caller never receives a binding
 * with a missing view.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

/**
 * Every public field is final and set once by the private constructor, so an instance can only be
 * obtained through inflate or bind.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adBanner;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgToolbarCategory;

    @NonNull
    public final LinearLayout llMoreCategory;

    @NonNull
    public final RelativeLayout rlAdBottom;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final RecyclerView rvMoreCategory;

    @NonNull
    public final TextView txtToolbarTitle;

    @NonNull
    public final WebView webview;

    /**
     * Called only from bind after every lookup has succeeded, so no argument reaching here is
     * null.
     */
    private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBanner,
            @NonNull ImageView adIcon, @NonNull ImageView imgClose,
            @NonNull ImageView imgToolbarCategory, @NonNull LinearLayout llMoreCategory,
            @NonNull RelativeLayout rlAdBottom, @NonNull RelativeLayout rlToolbar,
            @NonNull RecyclerView rvMoreCategory, @NonNull TextView txtToolbarTitle,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adIcon = adIcon;
        this.imgClose = imgClose;
        this.imgToolbarCategory = imgToolbarCategory;
        this.llMoreCategory = llMoreCategory;
        this.rlAdBottom = rlAdBottom;
        this.rlToolbar = rlToolbar;
        this.rvMoreCategory = rvMoreCategory;
        this.txtToolbarTitle = txtToolbarTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false stops the
        // inflater from attaching it; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root created elsewhere as well as one from inflate; the root must be a
     * RelativeLayout, or the cast on return throws ClassCastException after all lookups pass.
     */
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found; if ad_banner and ad_icon resolve but img_close does not, the block exits with id
        // equal to R.id.img_close.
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

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_toolbar_category;
            ImageView imgToolbarCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgToolbarCategory == null) {
                break missingId;
            }

            id = R.id.ll_more_category;
            LinearLayout llMoreCategory = ViewBindings.findChildViewById(rootView, id);
            if (llMoreCategory == null) {
                break missingId;
            }

            id = R.id.rl_ad_bottom;
            RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlAdBottom == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.rv_more_category;
            RecyclerView rvMoreCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreCategory == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_title;
            TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtToolbarTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new ActivityWebViewBinding((RelativeLayout) rootView, adBanner, adIcon, imgClose,
                    imgToolbarCategory, llMoreCategory, rlAdBottom, rlToolbar, rvMoreCategory,
                    txtToolbarTitle, webview);
        }
        // Runs only after a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException that carries that name, so the
        // failing layout entry can be read from the message alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
