/*
 * Gives an activity typed, non-null references to the twelve views it needs from the
 * activity_tp_filter_rating layout, whose root is a LinearLayout. Both inflate overloads build the
 * view tree from that layout and pass its root to bind, which finds each child by id in a fixed
 * order and stops at the first one that is absent. An instance is created only when every lookup
 * succeeds, so none exists with a view missing; otherwise bind throws with the resource name of
 * the absent id.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.elneza.launcher.R;

public final class ActivityTpFilterRatingBinding implements ViewBinding {
  /**
   * The inflated top-level view, reachable only through getRoot; bind takes it as given and never
   * looks it up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked, so callers can use these fields without null checks.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Slider sliderRating;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitle;

  private ActivityTpFilterRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llNoData,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout rlData,
      @NonNull RecyclerView rvData, @NonNull Slider sliderRating, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtRating, @NonNull TextView txtReset, @NonNull TextView txtRetry,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.llNoData = llNoData;
    this.loaderAnimation = loaderAnimation;
    this.rlData = rlData;
    this.rvData = rvData;
    this.sliderRating = sliderRating;
    this.toolbar = toolbar;
    this.txtRating = txtRating;
    this.txtReset = txtReset;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the layout's root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityTpFilterRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams for the root unless attachToParent is true; true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityTpFilterRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added separately below, because LayoutInflater returns
    // the parent rather than the new view when asked to attach, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_tp_filter_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpFilterRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order and only the first absent id is reported: with both img_search
      // and txt_title missing, the error names img_search.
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

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.loader_animation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.slider_rating;
      // The view under slider_rating must be a Material Slider; a different class there passes the
      // null check and fails on this assignment with ClassCastException.
      Slider sliderRating = ViewBindings.findChildViewById(rootView, id);
      if (sliderRating == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityTpFilterRatingBinding((LinearLayout) rootView, imgBack, imgSearch,
          llNoData, loaderAnimation, rlData, rvData, sliderRating, toolbar, txtRating, txtReset,
          txtRetry, txtTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName expands it to the
    // package:type/entry form, for example one ending in id/rl_data when rl_data is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
