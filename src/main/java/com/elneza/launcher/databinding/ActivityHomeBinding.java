/*
 * Binds the home screen layout to twenty-five typed fields: the CoordinatorLayout root, held again
 * under the field named CoordinatorLayout, plus twenty-four child views. inflate builds the view
 * tree and hands it to bind. bind casts the root first, then looks up every child by id and throws
 * at the first one that is absent. The constructor is reachable only from bind, so every field of
 * a returned binding refers to a live view in that tree.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

/** Binding class for activity_home.xml. */
public final class ActivityHomeBinding implements ViewBinding {

    /**
     * Same object as the public CoordinatorLayout field, since bind passes the one cast root into
     * both parameters.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the root view itself, not a child found by id. The field name matches the
     * CoordinatorLayout type name.
     */
    @NonNull
    public final CoordinatorLayout CoordinatorLayout;

    @NonNull
    public final ImageView adBanner;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout drawerLayoutAboutApp;

    @NonNull
    public final LinearLayout drawerLayoutPrivacy;

    @NonNull
    public final LinearLayout drawerLayoutRateUs;

    @NonNull
    public final LinearLayout drawerLayoutShareApp;

    @NonNull
    public final LinearLayout frameContainer;

    @NonNull
    public final ImageView imgAboutApp;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final ImageView imgPrivacy;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final LinearLayout llDrawer;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RelativeLayout rlAdViewBottom;

    @NonNull
    public final RecyclerView rvBanner;

    @NonNull
    public final RelativeLayout rvToolbar;

    @NonNull
    public final TextView toolbartitle;

    @NonNull
    public final TextView txtAboutApp;

    @NonNull
    public final TextView txtPrivacy;

    @NonNull
    public final TextView txtRateUs;

    @NonNull
    public final TextView txtShareApp;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameter order must match the argument order in bind. Many parameters share a type, so
     * swapping two of them would still compile but would bind the wrong view to a field.
     */
    private ActivityHomeBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ImageView adBanner,
            @NonNull ImageView adIcon,
            @NonNull DrawerLayout drawerLayout,
            @NonNull LinearLayout drawerLayoutAboutApp,
            @NonNull LinearLayout drawerLayoutPrivacy,
            @NonNull LinearLayout drawerLayoutRateUs,
            @NonNull LinearLayout drawerLayoutShareApp,
            @NonNull LinearLayout frameContainer,
            @NonNull ImageView imgAboutApp,
            @NonNull ImageView imgMenu,
            @NonNull ImageView imgPrivacy,
            @NonNull ImageView imgRate,
            @NonNull ImageView imgShare,
            @NonNull LinearLayout llDrawer,
            @NonNull LinearLayout llMain,
            @NonNull RelativeLayout rlAdViewBottom,
            @NonNull RecyclerView rvBanner,
            @NonNull RelativeLayout rvToolbar,
            @NonNull TextView toolbartitle,
            @NonNull TextView txtAboutApp,
            @NonNull TextView txtPrivacy,
            @NonNull TextView txtRateUs,
            @NonNull TextView txtShareApp,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        // The capitalised field takes the lowercase parameter. Both this field and rootView point
        // at the root.
        this.CoordinatorLayout = coordinatorLayout;
        this.adBanner = adBanner;
        this.adIcon = adIcon;
        this.drawerLayout = drawerLayout;
        this.drawerLayoutAboutApp = drawerLayoutAboutApp;
        this.drawerLayoutPrivacy = drawerLayoutPrivacy;
        this.drawerLayoutRateUs = drawerLayoutRateUs;
        this.drawerLayoutShareApp = drawerLayoutShareApp;
        this.frameContainer = frameContainer;
        this.imgAboutApp = imgAboutApp;
        this.imgMenu = imgMenu;
        this.imgPrivacy = imgPrivacy;
        this.imgRate = imgRate;
        this.imgShare = imgShare;
        this.llDrawer = llDrawer;
        this.llMain = llMain;
        this.rlAdViewBottom = rlAdViewBottom;
        this.rvBanner = rvBanner;
        this.rvToolbar = rvToolbar;
        this.toolbartitle = toolbartitle;
        this.txtAboutApp = txtAboutApp;
        this.txtPrivacy = txtPrivacy;
        this.txtRateUs = txtRateUs;
        this.txtShareApp = txtShareApp;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by hand afterwards. With attachToRoot true, inflate would
        // return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException, so
            // attaching needs a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Reused for each lookup so the failing id reaches throwMissingView unchanged.
        int id;

        // The root view itself is the CoordinatorLayout
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

        // The root itself is never looked up by id. It comes from the cast above, so only
        // descendants are searched from here on.
        id = R.id.ad_banner;
        ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
        if (adBanner == null) throwMissingView(rootView, id);

        id = R.id.ad_icon;
        ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
        if (adIcon == null) throwMissingView(rootView, id);

        // Lookups run in this fixed order. The first missing id throws through throwMissingView,
        // and later ids are not checked.
        id = R.id.drawer_layout;
        DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
        if (drawerLayout == null) throwMissingView(rootView, id);

        id = R.id.drawer_layout_aboutApp;
        LinearLayout drawerLayoutAboutApp = ViewBindings.findChildViewById(rootView, id);
        if (drawerLayoutAboutApp == null) throwMissingView(rootView, id);

        id = R.id.drawer_layout_privacy;
        LinearLayout drawerLayoutPrivacy = ViewBindings.findChildViewById(rootView, id);
        if (drawerLayoutPrivacy == null) throwMissingView(rootView, id);

        id = R.id.drawer_layout_rateUs;
        LinearLayout drawerLayoutRateUs = ViewBindings.findChildViewById(rootView, id);
        if (drawerLayoutRateUs == null) throwMissingView(rootView, id);

        id = R.id.drawer_layout_shareApp;
        LinearLayout drawerLayoutShareApp = ViewBindings.findChildViewById(rootView, id);
        if (drawerLayoutShareApp == null) throwMissingView(rootView, id);

        id = R.id.frame_container;
        // The same id is typed as a FrameLayout in the social-media binding. Each binding follows
        // its own layout, and a view of another class under this id fails the assignment with a
        // ClassCastException.
        LinearLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) throwMissingView(rootView, id);

        id = R.id.img_aboutApp;
        ImageView imgAboutApp = ViewBindings.findChildViewById(rootView, id);
        if (imgAboutApp == null) throwMissingView(rootView, id);

        id = R.id.img_menu;
        ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
        if (imgMenu == null) throwMissingView(rootView, id);

        id = R.id.img_privacy;
        ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
        if (imgPrivacy == null) throwMissingView(rootView, id);

        id = R.id.img_rate;
        ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
        if (imgRate == null) throwMissingView(rootView, id);

        id = R.id.img_share;
        ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
        if (imgShare == null) throwMissingView(rootView, id);

        id = R.id.ll_drawer;
        LinearLayout llDrawer = ViewBindings.findChildViewById(rootView, id);
        if (llDrawer == null) throwMissingView(rootView, id);

        id = R.id.ll_main;
        LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
        if (llMain == null) throwMissingView(rootView, id);

        id = R.id.rl_adView_bottom;
        RelativeLayout rlAdViewBottom = ViewBindings.findChildViewById(rootView, id);
        if (rlAdViewBottom == null) throwMissingView(rootView, id);

        id = R.id.rv_banner;
        RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
        if (rvBanner == null) throwMissingView(rootView, id);

        id = R.id.rv_toolbar;
        RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
        if (rvToolbar == null) throwMissingView(rootView, id);

        id = R.id.toolbartitle;
        TextView toolbartitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbartitle == null) throwMissingView(rootView, id);

        id = R.id.txt_aboutApp;
        TextView txtAboutApp = ViewBindings.findChildViewById(rootView, id);
        if (txtAboutApp == null) throwMissingView(rootView, id);

        id = R.id.txt_privacy;
        TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
        if (txtPrivacy == null) throwMissingView(rootView, id);

        id = R.id.txt_rateUs;
        TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
        if (txtRateUs == null) throwMissingView(rootView, id);

        id = R.id.txt_shareApp;
        TextView txtShareApp = ViewBindings.findChildViewById(rootView, id);
        if (txtShareApp == null) throwMissingView(rootView, id);

        id = R.id.txt_title;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) throwMissingView(rootView, id);

        // The cast root is passed twice, first as rootView and then for the CoordinatorLayout
        // field. The other twenty-four arguments must keep the constructor's parameter order.
        return new ActivityHomeBinding(coordinatorLayout, coordinatorLayout, adBanner, adIcon, drawerLayout, drawerLayoutAboutApp, drawerLayoutPrivacy, drawerLayoutRateUs, drawerLayoutShareApp, frameContainer, imgAboutApp, imgMenu, imgPrivacy, imgRate, imgShare, llDrawer, llMain, rlAdViewBottom, rvBanner, rvToolbar, toolbartitle, txtAboutApp, txtPrivacy, txtRateUs, txtShareApp, txtTitle);
    }

    /** Always throws, naming the required view that is missing. */
    private static void throwMissingView(@NonNull View rootView, @IdRes int id) {
        // Looks up the full resource name of the id, such as package:id/entry, so the exception
        // names the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
