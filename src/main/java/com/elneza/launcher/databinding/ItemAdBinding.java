/*
 * Binds the item_ad layout, whose root is a CardView, to four typed fields: two ImageViews, a
 * RelativeLayout and the card itself. bind looks up three children by id and uses the root
 * directly for cardView. An instance therefore exists only when all three children are present and
 * the root is a CardView.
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

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final ImageView adIcon;

  /**
   * The same object as the root returned by getRoot. bind fills it with the root rather than with
   * a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout itemRlAd;

  private ItemAdBinding(@NonNull CardView rootView, @NonNull ImageView adBanner,
      @NonNull ImageView adIcon, @NonNull CardView cardView, @NonNull RelativeLayout itemRlAd) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adIcon = adIcon;
    this.cardView = cardView;
    this.itemRlAd = itemRlAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, because the root is added with
    // addView after being inflated unattached.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // findChildViewById searches only below the root, so the card is the root cast directly. A
      // root of another type throws ClassCastException here, after ad_banner and ad_icon have been
      // found but before item_rl_ad is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.item_rl_ad;
      RelativeLayout itemRlAd = ViewBindings.findChildViewById(rootView, id);
      if (itemRlAd == null) {
        break missingId;
      }

      return new ItemAdBinding((CardView) rootView, adBanner, adIcon, cardView, itemRlAd);
    }
    // Reports whichever of ad_banner, ad_icon or item_rl_ad was looked up last, which is the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
