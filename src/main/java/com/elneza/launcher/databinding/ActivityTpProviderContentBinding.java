/*
 * Binds the views of the activity_tp_provider_content layout, whose root is a DrawerLayout, to
 * typed fields so callers reach them without their own lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind finds each required child by ID and only then calls the
 * private constructor, so any instance it returns holds every view. The drawerPopuler field and
 * the root are the same object.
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

/**
 * Every field is final and set once, so a binding keeps pointing at the same views for its whole
 * life; a new view tree needs a new inflate or bind call.
 */
public final class ActivityTpProviderContentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with its DrawerLayout type
   * rather than as a plain View.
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
   * This is not a child lookup: bind fills it with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerPopuler;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llDrawerFilter;

  @NonNull
  public final LinearLayout llFilterDone;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RangeSlider rangeReleaseYear;

  @NonNull
  public final LinearLayout rlDetailMain;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final Slider sliderRating;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance; it assigns its arguments with no checks
   * of its own and relies on bind having already rejected missing views.
   */
  private ActivityTpProviderContentBinding(@NonNull DrawerLayout rootView,
      @NonNull Button btnLastYear, @NonNull Button btnThisYear, @NonNull CardView cardFilter,
      @NonNull CardView cardFilterRemove, @NonNull DrawerLayout drawerPopuler,
      @NonNull ImageView imgBack, @NonNull ImageView imgIcon, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llDrawerFilter, @NonNull LinearLayout llFilterDone,
      @NonNull LinearLayout llNoData, @NonNull LottieAnimationView loaderAnimation,
      @NonNull RangeSlider rangeReleaseYear, @NonNull LinearLayout rlDetailMain,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvGenres, @NonNull Slider sliderRating,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar, @NonNull TextView txtRetry,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLastYear = btnLastYear;
    this.btnThisYear = btnThisYear;
    this.cardFilter = cardFilter;
    this.cardFilterRemove = cardFilterRemove;
    this.drawerPopuler = drawerPopuler;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgSearch = imgSearch;
    this.llDrawerFilter = llDrawerFilter;
    this.llFilterDone = llFilterDone;
    this.llNoData = llNoData;
    this.loaderAnimation = loaderAnimation;
    this.rangeReleaseYear = rangeReleaseYear;
    this.rlDetailMain = rlDetailMain;
    this.rvContent = rvContent;
    this.rvGenres = rvGenres;
    this.sliderRating = sliderRating;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpProviderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, the root gets no layout params from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpProviderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it. Attaching is
    // always left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tp_provider_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout that lacks a child still throws even when the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTpProviderContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single exit for failures: each lookup sets id first, so a break
    // leaves id naming the view that was not found. The label shares its name with the local
    // string below, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in the order of the constructor's parameters, so when several views are absent
      // only the first one in this order appears in the error.
      id = R.id.btn_last_year;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // the ID.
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

      // The root is cast rather than searched for, so a root that is not a DrawerLayout fails here
      // with a ClassCastException instead of the missing-view error.
      DrawerLayout drawerPopuler = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.rl_detail_main;
      LinearLayout rlDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailMain == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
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

      // Reached only if no break fired, so every argument passed here is non-null.
      return new ActivityTpProviderContentBinding((DrawerLayout) rootView, btnLastYear, btnThisYear,
          cardFilter, cardFilterRemove, drawerPopuler, imgBack, imgIcon, imgSearch, llDrawerFilter,
          llFilterDone, llNoData, loaderAnimation, rangeReleaseYear, rlDetailMain, rvContent,
          rvGenres, sliderRating, tabLayout, toolbar, txtRetry, txtTitle);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, for example
    // com.elneza.launcher:id/txt_title, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; its message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
