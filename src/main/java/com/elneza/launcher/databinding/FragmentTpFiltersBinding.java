/*
 * Binds six views of the fragment_tp_filters layout, which has a RelativeLayout root, to typed
 * public fields. The single-argument inflate delegates to the three-argument one. That method
 * inflates, attaches when asked and passes the root to bind. bind checks each child in turn and
 * either builds the instance or throws, naming the first id it could not find.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class FragmentTpFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ad_banner and ad_icon are also ids bound by ItemAdBinding. Each binding searches only under
   * its own root, so the same ids in the two layouts do not clash.
   */
  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final CardView cardGenres;

  @NonNull
  public final CardView cardRating;

  @NonNull
  public final CardView cardReleaseYear;

  @NonNull
  public final RelativeLayout rlAdBottom;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private FragmentTpFiltersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBanner,
      @NonNull ImageView adIcon, @NonNull CardView cardGenres, @NonNull CardView cardRating,
      @NonNull CardView cardReleaseYear, @NonNull RelativeLayout rlAdBottom) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adIcon = adIcon;
    this.cardGenres = cardGenres;
    this.cardRating = cardRating;
    this.cardReleaseYear = cardReleaseYear;
    this.rlAdBottom = rlAdBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTpFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTpFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the manual addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tp_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The six lookups run in field order, and a break leaves id equal to the first missing view's
    // id. For example, if card_rating is absent while ad_banner, ad_icon and card_genres are
    // present, card_rating is reported.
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

      id = R.id.card_genres;
      CardView cardGenres = ViewBindings.findChildViewById(rootView, id);
      if (cardGenres == null) {
        break missingId;
      }

      id = R.id.card_rating;
      CardView cardRating = ViewBindings.findChildViewById(rootView, id);
      if (cardRating == null) {
        break missingId;
      }

      id = R.id.card_release_year;
      CardView cardReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (cardReleaseYear == null) {
        break missingId;
      }

      id = R.id.rl_ad_bottom;
      RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlAdBottom == null) {
        break missingId;
      }

      return new FragmentTpFiltersBinding((RelativeLayout) rootView, adBanner, adIcon, cardGenres,
          cardRating, cardReleaseYear, rlAdBottom);
    }
    // The message carries the resource name of that id rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
