/*
 * Binds the fragment_tp_populer layout, whose root is a DrawerLayout, to twenty-two typed fields.
 * Among them are Material sliders, a TabLayout, RecyclerViews and a loader animation. inflate
 * builds the tree and hands it to bind, while bind alone can wrap a tree that is already built.
 * bind resolves twenty-one fields by id lookup under the root and sets the remaining one,
 * drawerPopuler, to the root itself. An instance therefore exists only when every lookup succeeds,
 * and drawerPopuler and getRoot return the same DrawerLayout object.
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
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.elneza.launcher.R;

public final class FragmentTpPopulerBinding implements ViewBinding {
  /**
   * The same object as drawerPopuler; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnLastYear;

  @NonNull
  public final Button btnThisYear;

  @NonNull
  public final CardView cardFilter;

  @NonNull
  public final CardView cardFilterRemove;

  /**
   * Not looked up by id. bind assigns the root view itself here, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerPopuler;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llDrawerFilter;

  @NonNull
  public final LinearLayout llFilterDone;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTop;

  /**
   * loader_animation is bound by other fragment bindings too, but here it is found only within
   * this drawer's tree.
   */
  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * A RangeSlider has two thumbs, so this field yields a pair of values. sliderRating below is a
   * single-value Slider.
   */
  @NonNull
  public final RangeSlider rangeReleaseYear;

  @NonNull
  public final RelativeLayout rlPopulerMain;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final RecyclerView rvPopulerMain;

  @NonNull
  public final Slider sliderRating;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtSortType;

  @NonNull
  public final TextView txtTotalTitle;

  /**
   * Private. bind passes rootView twice: once as the root and once as drawerPopuler.
   */
  private FragmentTpPopulerBinding(@NonNull DrawerLayout rootView, @NonNull Button btnLastYear,
      @NonNull Button btnThisYear, @NonNull CardView cardFilter, @NonNull CardView cardFilterRemove,
      @NonNull DrawerLayout drawerPopuler, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llDrawerFilter, @NonNull LinearLayout llFilterDone,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llSort, @NonNull LinearLayout llTop,
      @NonNull LottieAnimationView loaderAnimation, @NonNull RangeSlider rangeReleaseYear,
      @NonNull RelativeLayout rlPopulerMain, @NonNull RecyclerView rvGenres,
      @NonNull RecyclerView rvPlatform, @NonNull RecyclerView rvPopulerMain,
      @NonNull Slider sliderRating, @NonNull TabLayout tabLayout, @NonNull TextView txtRetry,
      @NonNull TextView txtSortType, @NonNull TextView txtTotalTitle) {
    this.rootView = rootView;
    this.btnLastYear = btnLastYear;
    this.btnThisYear = btnThisYear;
    this.cardFilter = cardFilter;
    this.cardFilterRemove = cardFilterRemove;
    this.drawerPopuler = drawerPopuler;
    this.imgIcon = imgIcon;
    this.llDrawerFilter = llDrawerFilter;
    this.llFilterDone = llFilterDone;
    this.llNoData = llNoData;
    this.llSort = llSort;
    this.llTop = llTop;
    this.loaderAnimation = loaderAnimation;
    this.rangeReleaseYear = rangeReleaseYear;
    this.rlPopulerMain = rlPopulerMain;
    this.rvGenres = rvGenres;
    this.rvPlatform = rvPlatform;
    this.rvPopulerMain = rvPopulerMain;
    this.sliderRating = sliderRating;
    this.tabLayout = tabLayout;
    this.txtRetry = txtRetry;
    this.txtSortType = txtSortType;
    this.txtTotalTitle = txtTotalTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTpPopulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTpPopulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand only when attachToParent is true. In that
    // case parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tp_populer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpPopulerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Before each search, id is set to that view's id, so breaking out leaves id naming the first
    // view not found. The order here decides which id is reported when several are absent. For
    // example, if btn_last_year through card_filter_remove are present and img_icon is missing, id
    // ends as R.id.img_icon even if later views are also missing.
    missingId: {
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

      id = R.id.card_filter;
      CardView cardFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardFilter == null) {
        break missingId;
      }

      id = R.id.card_filter_remove;
      CardView cardFilterRemove = ViewBindings.findChildViewById(rootView, id);
      if (cardFilterRemove == null) {
        break missingId;
      }

      // The root is taken as the drawer without a search, because ViewBindings.findChildViewById
      // looks among the root's children and would not match the root itself. A root that is not a
      // DrawerLayout fails here with ClassCastException, before the remaining lookups run.
      DrawerLayout drawerPopuler = (DrawerLayout) rootView;

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_drawer_filter;
      LinearLayout llDrawerFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_done;
      LinearLayout llFilterDone = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDone == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loader_animation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.range_release_year;
      RangeSlider rangeReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (rangeReleaseYear == null) {
        break missingId;
      }

      id = R.id.rl_populer_main;
      RelativeLayout rlPopulerMain = ViewBindings.findChildViewById(rootView, id);
      if (rlPopulerMain == null) {
        break missingId;
      }

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.rv_populer_main;
      RecyclerView rvPopulerMain = ViewBindings.findChildViewById(rootView, id);
      if (rvPopulerMain == null) {
        break missingId;
      }

      id = R.id.slider_rating;
      Slider sliderRating = ViewBindings.findChildViewById(rootView, id);
      if (sliderRating == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txt_sort_type;
      TextView txtSortType = ViewBindings.findChildViewById(rootView, id);
      if (txtSortType == null) {
        break missingId;
      }

      id = R.id.txt_total_title;
      TextView txtTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTitle == null) {
        break missingId;
      }

      // Casts rootView again for the root argument; it is the same object already cast into
      // drawerPopuler.
      return new FragmentTpPopulerBinding((DrawerLayout) rootView, btnLastYear, btnThisYear,
          cardFilter, cardFilterRemove, drawerPopuler, imgIcon, llDrawerFilter, llFilterDone,
          llNoData, llSort, llTop, loaderAnimation, rangeReleaseYear, rlPopulerMain, rvGenres,
          rvPlatform, rvPopulerMain, sliderRating, tabLayout, txtRetry, txtSortType, txtTotalTitle);
    }
    // Turns the id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
