/*
 * Holds typed references to the views of the activity_tp_detail layout, so callers need no lookups
 * of their own. A binding is created only by bind, either directly on a view that already holds
 * this layout or through the inflate overloads, which inflate the layout and pass its root to
 * bind. bind looks up each child id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id, so a returned binding always has every field
 * set. The root must be a RelativeLayout; getRoot returns it, and rlDetailMain is that same
 * object.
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
 * Every field is final and is assigned once by the private constructor, which only bind calls, and
 * only after all of its lookups have succeeded.
 */
public final class ActivityTpDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so any
   * other root type fails there with a ClassCastException.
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
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llSynopsis;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RelativeLayout rlAdBottom;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child, so
   * getRoot() and rlDetailMain refer to one view.
   */
  @NonNull
  public final RelativeLayout rlDetailMain;

  @NonNull
  public final RecyclerView rvCast;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final RecyclerView rvProvider;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvWatchNow;

  @NonNull
  public final ScrollView svMain;

  /**
   * Looked up as a RelativeLayout, so the view with id toolbar in the layout must be a
   * RelativeLayout or a subclass of it.
   */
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
  public final TextView txt9;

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
   * Holds the view whose id is txt_title_, which is separate from txtTitle and its id txt_title.
   */
  @NonNull
  public final TextView txtTitle1;

  /**
   * Private so that only bind can build a binding, and bind's checks ensure none of these
   * arguments is null; many parameters share a type, so swapping two of them in the call at the
   * end of bind would still compile and silently bind the wrong views.
   */
  private ActivityTpDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBanner,
      @NonNull ImageView adIcon, @NonNull ImageView imgBack, @NonNull ImageView imgDNext,
      @NonNull ImageView imgDetailLarge, @NonNull ImageView imgDetailMain,
      @NonNull ImageView imgGenresNext, @NonNull ImageView imgRatingNext,
      @NonNull ImageView imgRyNext, @NonNull ImageView imgSearch, @NonNull LinearLayout llCast,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llDirector,
      @NonNull LinearLayout llGenres, @NonNull LinearLayout llLike, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llReleaseYear, @NonNull LinearLayout llReleaseYearDetail,
      @NonNull LinearLayout llSeason, @NonNull LinearLayout llSynopsis,
      @NonNull LinearLayout llWatch, @NonNull LottieAnimationView loaderAnimation,
      @NonNull RelativeLayout rlAdBottom, @NonNull RelativeLayout rlDetailMain,
      @NonNull RecyclerView rvCast, @NonNull RecyclerView rvLiked, @NonNull RecyclerView rvProvider,
      @NonNull RecyclerView rvSeason, @NonNull RecyclerView rvWatchNow, @NonNull ScrollView svMain,
      @NonNull RelativeLayout toolbar, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txt7, @NonNull TextView txt8, @NonNull TextView txt9,
      @NonNull TextView txtDirector, @NonNull TextView txtGenres, @NonNull TextView txtNoData,
      @NonNull TextView txtRating, @NonNull TextView txtReleaseDate, @NonNull TextView txtRuntime,
      @NonNull TextView txtSynopsis, @NonNull TextView txtTitle, @NonNull TextView txtTitle1) {
    // Only plain assignments: no view is configured here, so listeners, adapters and text must be
    // set by the caller after bind returns.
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
    this.llSeason = llSeason;
    this.llSynopsis = llSynopsis;
    this.llWatch = llWatch;
    this.loaderAnimation = loaderAnimation;
    this.rlAdBottom = rlAdBottom;
    this.rlDetailMain = rlDetailMain;
    this.rvCast = rvCast;
    this.rvLiked = rvLiked;
    this.rvProvider = rvProvider;
    this.rvSeason = rvSeason;
    this.rvWatchNow = rvWatchNow;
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
    this.txt9 = txt9;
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
   * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout_ attributes
   * are not resolved against any container and nothing is attached.
   */
  @NonNull
  public static ActivityTpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching is requested, so LayoutInflater returns the
    // layout root itself rather than parent; parent is still used to create the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_tp_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; the view is added before bind runs, so a failed lookup leaves it
    // already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; each result's type comes from the generic
   * findChildViewById, so a view that has the right id but the wrong class fails with a
   * ClassCastException at the assignment, not with a null.
   */
  @NonNull
  public static ActivityTpDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed check breaks out of this labeled block and skips the constructor call, landing on
    // the throw below; the block can only end normally through its return.
    missingId: {
      id = R.id.ad_banner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      // Checks run in a fixed order, so when several views are missing only the first is reported;
      // for example, if ad_banner and txt9 are both absent, the message names ad_banner.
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

      id = R.id.ll_season;
      LinearLayout llSeason = ViewBindings.findChildViewById(rootView, id);
      if (llSeason == null) {
        break missingId;
      }

      id = R.id.ll_synopsis;
      LinearLayout llSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (llSynopsis == null) {
        break missingId;
      }

      id = R.id.ll_watch;
      LinearLayout llWatch = ViewBindings.findChildViewById(rootView, id);
      if (llWatch == null) {
        break missingId;
      }

      // Typed as LottieAnimationView, so the view with id loader_animation must be a Lottie
      // animation view for the assignment to succeed.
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

      // The root is taken directly, without a lookup or null check; since 23 lookups run before
      // this cast, a root that is not a RelativeLayout raises a ClassCastException only if all of
      // those children were found, and otherwise the missing id is reported.
      RelativeLayout rlDetailMain = (RelativeLayout) rootView;

      id = R.id.rv_cast;
      RecyclerView rvCast = ViewBindings.findChildViewById(rootView, id);
      if (rvCast == null) {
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

      id = R.id.rv_season;
      RecyclerView rvSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.rv_watch_now;
      RecyclerView rvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchNow == null) {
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

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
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

      id = R.id.txt_title_;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast again for the first
      // parameter, and rlDetailMain is that same object.
      return new ActivityTpDetailBinding((RelativeLayout) rootView, adBanner, adIcon, imgBack,
          imgDNext, imgDetailLarge, imgDetailMain, imgGenresNext, imgRatingNext, imgRyNext,
          imgSearch, llCast, llDetail, llDirector, llGenres, llLike, llRating, llReleaseYear,
          llReleaseYearDetail, llSeason, llSynopsis, llWatch, loaderAnimation, rlAdBottom,
          rlDetailMain, rvCast, rvLiked, rvProvider, rvSeason, rvWatchNow, svMain, toolbar, txt1,
          txt10, txt11, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txtDirector, txtGenres,
          txtNoData, txtRating, txtReleaseDate, txtRuntime, txtSynopsis, txtTitle, txtTitle1);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return of bind and both inflate overloads
    // holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
