/*
 * Collects typed references to the thirteen views of the activity_tp_filter_release_year layout,
 * whose root is a LinearLayout, including a Material RangeSlider and two Buttons. The inflate
 * overloads produce the view tree and hand its root to bind. Bind fetches each child by id one
 * after another and throws on the first that is missing, so the private constructor receives only
 * a complete set.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.slider.RangeSlider;
import com.elneza.launcher.R;

public final class ActivityTpFilterReleaseYearBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are final and filled once, so a binding keeps pointing at the same view objects
   * for its whole life.
   */
  @NonNull
  public final Button btnLastYear;

  @NonNull
  public final Button btnThisYear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RangeSlider rangeReleaseYear;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYear;

  private ActivityTpFilterReleaseYearBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLastYear, @NonNull Button btnThisYear, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llNoData,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RangeSlider rangeReleaseYear,
      @NonNull RelativeLayout rlData, @NonNull RecyclerView rvData, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtRetry, @NonNull TextView txtTitle, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.btnLastYear = btnLastYear;
    this.btnThisYear = btnThisYear;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.llNoData = llNoData;
    this.loaderAnimation = loaderAnimation;
    this.rangeReleaseYear = rangeReleaseYear;
    this.rlData = rlData;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
    this.txtYear = txtYear;
  }

  /**
   * The covariant return gives callers the LinearLayout type directly; it is the same object that
   * was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root have no parent to produce
   * LayoutParams from.
   */
  @NonNull
  public static ActivityTpFilterReleaseYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityTpFilterReleaseYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from returning parent in place of the inflated root;
    // attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.activity_tp_filter_release_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById, which does not match rootView
   * itself, so the root needs no id for this method.
   */
  @NonNull
  public static ActivityTpFilterReleaseYearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks begin with btn_last_year and follow the field order; a layout lacking both
      // btn_this_year and txt_year fails on btn_this_year, the earlier of the two.
      id = R.id.btn_last_year;
      Button btnLastYear = ViewBindings.findChildViewById(rootView, id);
      if (btnLastYear == null) {
        break missingId;
      }

      id = R.id.btn_this_year;
      Button btnThisYear = ViewBindings.findChildViewById(rootView, id);
      if (btnThisYear == null) {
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

      id = R.id.range_release_year;
      // rangeReleaseYear must be a Material RangeSlider, not a plain Slider; a view of another
      // class under range_release_year fails here with ClassCastException instead of the
      // missing-view error.
      RangeSlider rangeReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (rangeReleaseYear == null) {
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

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new ActivityTpFilterReleaseYearBinding((LinearLayout) rootView, btnLastYear,
          btnThisYear, imgBack, imgSearch, llNoData, loaderAnimation, rangeReleaseYear, rlData,
          rvData, toolbar, txtRetry, txtTitle, txtYear);
    }
    // getResourceName maps the remembered id back to its package:type/entry name, such as one
    // ending in id/txt_year, so the error names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
