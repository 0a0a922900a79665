/*
 * Gives typed access to the actor-detail layout: its root RelativeLayout and fifteen public view
 * fields, one of which is the root itself. Both inflate overloads build the tree from the layout
 * resource and pass it to bind, which resolves the other fourteen children by id in a fixed order.
 * bind either returns a binding with every field set or throws on the first id it cannot find, so
 * a binding never holds a null view.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elneza.launcher.R;

public final class ActivityTpActorDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adBanner;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final LottieAnimationView loaderAnimation;

    @NonNull
    public final RelativeLayout rlActorData;

    @NonNull
    public final RelativeLayout rlAdBottom;

    /**
     * Not looked up by id: bind assigns the root view itself, so this is the same view getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rlDetailMain;

    @NonNull
    public final RecyclerView rvActorData;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtDob;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtTitle;

    private ActivityTpActorDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView adBanner, @NonNull ImageView adIcon, @NonNull ImageView imgArrow,
            @NonNull ImageView imgBack, @NonNull ImageView imgSearch,
            @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout rlActorData,
            @NonNull RelativeLayout rlAdBottom, @NonNull RelativeLayout rlDetailMain,
            @NonNull RecyclerView rvActorData, @NonNull RelativeLayout toolbar,
            @NonNull TextView txtDes, @NonNull TextView txtDob, @NonNull TextView txtName,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adIcon = adIcon;
        this.imgArrow = imgArrow;
        this.imgBack = imgBack;
        this.imgSearch = imgSearch;
        this.loaderAnimation = loaderAnimation;
        this.rlActorData = rlActorData;
        this.rlAdBottom = rlAdBottom;
        this.rlDetailMain = rlDetailMain;
        this.rvActorData = rvActorData;
        this.toolbar = toolbar;
        this.txtDes = txtDes;
        this.txtDob = txtDob;
        this.txtName = txtName;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTpActorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTpActorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent still supplies layout
        // params, and the addView below does the attaching, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tp_actor_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTpActorDetailBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error below.
        int id;
        // Each failed lookup breaks out here and skips the constructor call; because id is reset
        // before every lookup, the error path names the view that failed. For example, if every
        // view up to txt_des is present but txt_dob is absent, id still equals R.id.txt_dob at the
        // break.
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

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.loader_animation;
            // The Lottie view is found the same way as the platform views, since findChildViewById
            // is generic in the view type it returns.
            LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loaderAnimation == null) {
                break missingId;
            }

            id = R.id.rl_actor_data;
            RelativeLayout rlActorData = ViewBindings.findChildViewById(rootView, id);
            if (rlActorData == null) {
                break missingId;
            }

            id = R.id.rl_ad_bottom;
            RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlAdBottom == null) {
                break missingId;
            }

            // The root serves as this field, so no lookup can fail for it; the cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout rlDetailMain = (RelativeLayout) rootView;

            id = R.id.rv_actor_data;
            RecyclerView rvActorData = ViewBindings.findChildViewById(rootView, id);
            if (rvActorData == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_des;
            TextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txt_dob;
            TextView txtDob = ViewBindings.findChildViewById(rootView, id);
            if (txtDob == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and rlDetailMain end up as
            // the same RelativeLayout.
            return new ActivityTpActorDetailBinding((RelativeLayout) rootView, adBanner, adIcon,
                    imgArrow, imgBack, imgSearch, loaderAnimation, rlActorData, rlAdBottom,
                    rlDetailMain, rvActorData, toolbar, txtDes, txtDob, txtName, txtTitle);
        }
        // For the txt_dob example above this yields package:id/txt_dob, which the exception
        // message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
