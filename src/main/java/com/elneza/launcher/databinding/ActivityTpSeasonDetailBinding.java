/*
 * Wraps one inflated copy of the activity_tp_season_detail layout and exposes its child views as
 * typed, final fields so callers need no findViewById calls. Control runs from either inflate
 * overload into bind, which looks up every required child under the root, and from bind into the
 * private constructor, which only stores the references. A missing child stops bind with a
 * NullPointerException naming the first absent ID, and the root must be a RelativeLayout. The
 * binding only holds references; it sets no text, adapter, listener or visibility on any view.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elneza.launcher.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is set
 * exactly once there.
 */
public final class ActivityTpSeasonDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and handed out through getRoot, which is what an
   * activity passes to setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDNext;

  @NonNull
  public final ImageView imgDetailLarge;

  @NonNull
  public final ImageView imgDetailMain;

  @NonNull
  public final ImageView imgGenresNext;

  @NonNull
  public final ImageView imgRatingNext;

  @NonNull
  public final ImageView imgRyNext;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llCast;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDirector;

  @NonNull
  public final LinearLayout llGenres;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llReleaseYear;

  @NonNull
  public final LinearLayout llReleaseYearDetail;

  @NonNull
  public final LinearLayout llSynopsis;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RelativeLayout rlAdBottom;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlDetailMain;

  @NonNull
  public final RelativeLayout rlEpisodes;

  @NonNull
  public final RecyclerView rvCast;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final RecyclerView rvProvider;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txtDirector;

  @NonNull
  public final TextView txtGenres;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtReleaseDate;

  @NonNull
  public final TextView txtRuntime;

  @NonNull
  public final TextView txtSynopsis;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bound to the view with ID txt_title_, which is distinct from txt_title held in txtTitle.
   */
  @NonNull
  public final TextView txtTitle1;

  /**
   * Arguments are matched by position only, and many share a type (eleven TextView, nine
   * LinearLayout), so swapping two of them in the call from bind still compiles but puts views in
   * the wrong fields.
   */
  private ActivityTpSeasonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adBanner, @NonNull ImageView adIcon, @NonNull ImageView imgBack,
      @NonNull ImageView imgDNext, @NonNull ImageView imgDetailLarge,
      @NonNull ImageView imgDetailMain, @NonNull ImageView imgGenresNext,
      @NonNull ImageView imgRatingNext, @NonNull ImageView imgRyNext, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llCast, @NonNull LinearLayout llDetail, @NonNull LinearLayout llDirector,
      @NonNull LinearLayout llGenres, @NonNull LinearLayout llLike, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llReleaseYear, @NonNull LinearLayout llReleaseYearDetail,
      @NonNull LinearLayout llSynopsis, @NonNull LottieAnimationView loaderAnimation,
      @NonNull RelativeLayout rlAdBottom, @NonNull RelativeLayout rlDetailMain,
      @NonNull RelativeLayout rlEpisodes, @NonNull RecyclerView rvCast,
      @NonNull RecyclerView rvEpisodes, @NonNull RecyclerView rvLiked,
      @NonNull RecyclerView rvProvider, @NonNull ScrollView svMain,
      @NonNull RelativeLayout toolbar, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull TextView txtDirector, @NonNull TextView txtGenres, @NonNull TextView txtNoData,
      @NonNull TextView txtRating, @NonNull TextView txtReleaseDate, @NonNull TextView txtRuntime,
      @NonNull TextView txtSynopsis, @NonNull TextView txtTitle, @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adIcon = adIcon;
    this.imgBack = imgBack;
    this.imgDNext = imgDNext;
    this.imgDetailLarge = imgDetailLarge;
    this.imgDetailMain = imgDetailMain;
    this.imgGenresNext = imgGenresNext;
    this.imgRatingNext = imgRatingNext;
    this.imgRyNext = imgRyNext;
    this.imgSearch = imgSearch;
    this.llCast = llCast;
    this.llDetail = llDetail;
    this.llDirector = llDirector;
    this.llGenres = llGenres;
    this.llLike = llLike;
    this.llRating = llRating;
    this.llReleaseYear = llReleaseYear;
    this.llReleaseYearDetail = llReleaseYearDetail;
    this.llSynopsis = llSynopsis;
    this.loaderAnimation = loaderAnimation;
    this.rlAdBottom = rlAdBottom;
    this.rlDetailMain = rlDetailMain;
    this.rlEpisodes = rlEpisodes;
    this.rvCast = rvCast;
    this.rvEpisodes = rvEpisodes;
    this.rvLiked = rvLiked;
    this.rvProvider = rvProvider;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txtDirector = txtDirector;
    this.txtGenres = txtGenres;
    this.txtNoData = txtNoData;
    this.txtRating = txtRating;
    this.txtReleaseDate = txtReleaseDate;
    this.txtRuntime = txtRuntime;
    this.txtSynopsis = txtSynopsis;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers need no cast to use
   * RelativeLayout methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout_ attributes from the XML get no parent
   * LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static ActivityTpSeasonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityTpSeasonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the inflated root itself (with true it would return
    // the parent); the parent is still passed so matching LayoutParams are built for the root.
    View root = inflater.inflate(R.layout.activity_tp_season_detail, parent, false);
    // Attaching is done by hand after inflating, so the result is the same as inflating with
    // attachToRoot true while keeping the root as the bound view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing a child fails here even when
    // the caller only inflated.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as by an activity or a view reused from a container;
   * it does not inflate anything.
   */
  @NonNull
  public static ActivityTpSeasonDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the ID that failed.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names exactly the view that
      // was not found.
      id = R.id.ad_banner;
      // ViewBindings.findChildViewById returns null if the root is not a ViewGroup and otherwise
      // searches each direct child's subtree in child order, never matching the root itself; a
      // match of a different view type fails with a ClassCastException when assigned, not with the
      // missing-ID error.
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_dNext;
      ImageView imgDNext = ViewBindings.findChildViewById(rootView, id);
      if (imgDNext == null) {
        break missingId;
      }

      id = R.id.img_detail_large;
      ImageView imgDetailLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailLarge == null) {
        break missingId;
      }

      id = R.id.img_detail_main;
      ImageView imgDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailMain == null) {
        break missingId;
      }

      id = R.id.img_genresNext;
      ImageView imgGenresNext = ViewBindings.findChildViewById(rootView, id);
      if (imgGenresNext == null) {
        break missingId;
      }

      id = R.id.img_ratingNext;
      ImageView imgRatingNext = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingNext == null) {
        break missingId;
      }

      id = R.id.img_ryNext;
      ImageView imgRyNext = ViewBindings.findChildViewById(rootView, id);
      if (imgRyNext == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_cast;
      LinearLayout llCast = ViewBindings.findChildViewById(rootView, id);
      if (llCast == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_director;
      LinearLayout llDirector = ViewBindings.findChildViewById(rootView, id);
      if (llDirector == null) {
        break missingId;
      }

      id = R.id.ll_genres;
      LinearLayout llGenres = ViewBindings.findChildViewById(rootView, id);
      if (llGenres == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.ll_release_year;
      LinearLayout llReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseYear == null) {
        break missingId;
      }

      id = R.id.ll_release_year_detail;
      LinearLayout llReleaseYearDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseYearDetail == null) {
        break missingId;
      }

      id = R.id.ll_synopsis;
      LinearLayout llSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (llSynopsis == null) {
        break missingId;
      }

      id = R.id.loader_animation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.rl_ad_bottom;
      RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlAdBottom == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById because the search skips the root, so it is
      // cast directly; a root that is not a RelativeLayout throws ClassCastException here rather
      // than the missing-ID error.
      RelativeLayout rlDetailMain = (RelativeLayout) rootView;

      id = R.id.rl_episodes;
      RelativeLayout rlEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rlEpisodes == null) {
        break missingId;
      }

      id = R.id.rv_cast;
      RecyclerView rvCast = ViewBindings.findChildViewById(rootView, id);
      if (rvCast == null) {
        break missingId;
      }

      id = R.id.rv_episodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.rv_liked;
      RecyclerView rvLiked = ViewBindings.findChildViewById(rootView, id);
      if (rvLiked == null) {
        break missingId;
      }

      id = R.id.rv_provider;
      RecyclerView rvProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvProvider == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The checks run in the order of the field names sorted as strings, so txt10 and txt11 come
      // before txt2; if both txt2 and txt10 are absent, the error names txt10.
      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt_director;
      TextView txtDirector = ViewBindings.findChildViewById(rootView, id);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txt_genres;
      TextView txtGenres = ViewBindings.findChildViewById(rootView, id);
      if (txtGenres == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_release_date;
      TextView txtReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseDate == null) {
        break missingId;
      }

      id = R.id.txt_runtime;
      TextView txtRuntime = ViewBindings.findChildViewById(rootView, id);
      if (txtRuntime == null) {
        break missingId;
      }

      id = R.id.txt_synopsis;
      TextView txtSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (txtSynopsis == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // txtTitle1 is checked last, so its absence is reported only when every other required view
      // exists.
      id = R.id.txt_title_;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; rlDetailMain receives the same object
      // through the cast done earlier.
      return new ActivityTpSeasonDetailBinding((RelativeLayout) rootView, adBanner, adIcon, imgBack,
          imgDNext, imgDetailLarge, imgDetailMain, imgGenresNext, imgRatingNext, imgRyNext,
          imgSearch, llCast, llDetail, llDirector, llGenres, llLike, llRating, llReleaseYear,
          llReleaseYearDetail, llSynopsis, loaderAnimation, rlAdBottom, rlDetailMain, rlEpisodes,
          rvCast, rvEpisodes, rvLiked, rvProvider, svMain, toolbar, txt1, txt10, txt11, txt2, txt3,
          txt4, txt5, txt6, txt7, txt8, txtDirector, txtGenres, txtNoData, txtRating,
          txtReleaseDate, txtRuntime, txtSynopsis, txtTitle, txtTitle1);
    }
    // Reached only through a break, so id is never unset; getResourceName turns the integer ID
    // into a readable name in package:type/entry form, ending in id/ll_cast when ll_cast is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so callers of bind or
    // inflate never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
