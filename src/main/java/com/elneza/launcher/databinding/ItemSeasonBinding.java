/*
 * Binds the item_season layout: a LinearLayout root containing an ImageView and a TextView. Both
 * inflate overloads inflate the layout and hand the root to bind. bind checks item_season and then
 * txt_season, and throws on the first missing child. Otherwise it returns a holder with all three
 * views set.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ItemSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSeason;

  @NonNull
  public final TextView txtSeason;

  private ItemSeasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemSeason,
      @NonNull TextView txtSeason) {
    this.rootView = rootView;
    this.itemSeason = itemSeason;
    this.txtSeason = txtSeason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params and
    // returns the LinearLayout item itself. The addView step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // If item_season is found but txt_season is not, id has moved on to txt_season, and that is
      // the name reported.
      id = R.id.item_season;
      ImageView itemSeason = ViewBindings.findChildViewById(rootView, id);
      if (itemSeason == null) {
        break missingId;
      }

      id = R.id.txt_season;
      TextView txtSeason = ViewBindings.findChildViewById(rootView, id);
      if (txtSeason == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new ItemSeasonBinding((LinearLayout) rootView, itemSeason, txtSeason);
    }
    // Resolves the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
