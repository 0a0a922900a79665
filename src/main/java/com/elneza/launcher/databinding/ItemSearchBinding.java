/*
 * Binds the item_search layout: a LinearLayout root holding an ImageView, a RecyclerView and five
 * TextViews. The inflate overloads build the tree and pass it to bind, which runs seven lookups
 * and either returns a fully populated holder or throws. Since every field is required and final,
 * no field of a returned holder can be null. The private constructor is reachable only through
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRvImg;

  @NonNull
  public final RecyclerView rvProvider;

  @NonNull
  public final TextView txtAvailbale;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtReleaseYear;

  @NonNull
  public final TextView txtType;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemRvImg,
      @NonNull RecyclerView rvProvider, @NonNull TextView txtAvailbale, @NonNull TextView txtName,
      @NonNull TextView txtRating, @NonNull TextView txtReleaseYear, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.itemRvImg = itemRvImg;
    this.rvProvider = rvProvider;
    this.txtAvailbale = txtAvailbale;
    this.txtName = txtName;
    this.txtRating = txtRating;
    this.txtReleaseYear = txtReleaseYear;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params and is not attached by the inflater, so root
    // remains the item's LinearLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in the order item_rv_img, rv_provider, txt_availbale, txt_name, txt_rating,
      // txt_release_year, txt_type. For example, if only txt_rating and txt_type are missing, the
      // first four succeed, the fifth breaks, and only txt_rating is reported.
      id = R.id.item_rv_img;
      ImageView itemRvImg = ViewBindings.findChildViewById(rootView, id);
      if (itemRvImg == null) {
        break missingId;
      }

      id = R.id.rv_provider;
      RecyclerView rvProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvProvider == null) {
        break missingId;
      }

      id = R.id.txt_availbale;
      TextView txtAvailbale = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailbale == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_release_year;
      TextView txtReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseYear == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSearchBinding((LinearLayout) rootView, itemRvImg, rvProvider, txtAvailbale,
          txtName, txtRating, txtReleaseYear, txtType);
    }
    // id is the ID assigned just before the failed lookup. It is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
