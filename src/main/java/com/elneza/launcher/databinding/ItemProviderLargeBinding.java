/*
 * Binds the item_provider_large layout: a CardView root with two ImageViews and a TextView. The
 * inflate overloads create the tree and pass it to bind. bind checks img_icon, img_selected and
 * txt_provide in that order. It throws on the first one missing, or wraps all of them in a holder
 * whose final fields are never reassigned.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ItemProviderLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtProvide;

  private ItemProviderLargeBinding(@NonNull CardView rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgSelected, @NonNull TextView txtProvide) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgSelected = imgSelected;
    this.txtProvide = txtProvide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params and
    // keeps root as the CardView item. The separate addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_provider_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderLargeBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // If img_icon is found but img_selected is not, id has already been reassigned, so the
      // exception names img_selected.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_provide;
      TextView txtProvide = ViewBindings.findChildViewById(rootView, id);
      if (txtProvide == null) {
        break missingId;
      }

      // The cast requires a CardView root; otherwise ClassCastException is thrown here.
      return new ItemProviderLargeBinding((CardView) rootView, imgIcon, imgSelected, txtProvide);
    }
    // id still holds the ID of the lookup that failed, which is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
