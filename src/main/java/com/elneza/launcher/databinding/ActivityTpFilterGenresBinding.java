/*
 * Holds typed references to the views of the activity_tp_filter_genres layout, whose root must be
 * a LinearLayout. The inflate overloads inflate the layout and pass its root to bind, which looks
 * up all eleven child ids in a fixed order and throws a NullPointerException naming the first one
 * absent, so a returned binding always has every field set.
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
import com.elneza.launcher.R;

/**
 * Every field is final and is set once by the private constructor, which bind calls only after all
 * of its lookups succeed.
 */
public final class ActivityTpFilterGenresBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is kept separately because no field here
   * refers to the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtGenres;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitle;

  /**
   * Several parameters share a type, so the argument order in bind's constructor call must match
   * this list exactly, since a swap would still compile.
   */
  private ActivityTpFilterGenresBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFilter, @NonNull LinearLayout llNoData,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RelativeLayout rlData,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvGenres,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtGenres, @NonNull TextView txtRetry,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.llNoData = llNoData;
    this.loaderAnimation = loaderAnimation;
    this.rlData = rlData;
    this.rvData = rvData;
    this.rvGenres = rvGenres;
    this.toolbar = toolbar;
    this.txtGenres = txtGenres;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpFilterGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpFilterGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned; when attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tp_filter_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpFilterGenresBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id still set to the id that was missing; every field here
    // comes from a child lookup.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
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

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_genres;
      TextView txtGenres = ViewBindings.findChildViewById(rootView, id);
      if (txtGenres == null) {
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

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout but also lacks a child reports the missing id rather than a
      // ClassCastException.
      return new ActivityTpFilterGenresBinding((LinearLayout) rootView, imgBack, imgFilter,
          llNoData, loaderAnimation, rlData, rvData, rvGenres, toolbar, txtGenres, txtRetry,
          txtTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
