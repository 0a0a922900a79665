/*
 * Binds the item_rv_category layout, a CardView root that contains one ImageView. Both inflate
 * overloads end in bind, which exposes the root twice, as getRoot and as the cardView field, and
 * looks up only the image by ID. A missing image raises an exception naming it.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ItemRvCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemRvImg;

  private ItemRvCategoryBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView itemRvImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemRvImg = itemRvImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params, while the false flag keeps root as the
    // card itself. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCategoryBinding bind(@NonNull View rootView) {
    // The root view itself is the card; only the image child is looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before the image is searched for.
      CardView cardView = (CardView) rootView;

      id = R.id.item_rv_img;
      ImageView itemRvImg = ViewBindings.findChildViewById(rootView, id);
      if (itemRvImg == null) {
        break missingId;
      }

      // cardView and the root are the same object, so changes through either reference affect one
      // view.
      return new ItemRvCategoryBinding((CardView) rootView, cardView, itemRvImg);
    }
    // Only the image lookup can break out, so the message always names item_rv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
