/*
 * Wraps a view tree built from the item_main_category_social layout, whose root is a CardView. It
 * exposes a LinearLayout, a RecyclerView and two TextViews as final fields. The no-parent inflate
 * delegates to the three-argument inflate, which delegates to bind. bind is also the entry point
 * for a view that was inflated elsewhere. If a child is absent, bind throws instead of returning a
 * partly filled holder, so callers can use every field without null checks.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ItemMainCategorySocialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView rvItemSubCategory;

  @NonNull
  public final TextView txtItemMainCategory;

  @NonNull
  public final TextView txtItemMainCategorySeeAll;

  private ItemMainCategorySocialBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearlayout, @NonNull RecyclerView rvItemSubCategory,
      @NonNull TextView txtItemMainCategory, @NonNull TextView txtItemMainCategorySeeAll) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.rvItemSubCategory = rvItemSubCategory;
    this.txtItemMainCategory = txtItemMainCategory;
    this.txtItemMainCategorySeeAll = txtItemMainCategorySeeAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCategorySocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCategorySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the CardView item itself;
    // when requested, attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_category_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCategorySocialBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The order matters only for the error message. For example, if txt_item_main_category is
      // absent, the first two lookups succeed and the exception names txt_item_main_category, even
      // when txt_item_main_category_seeAll is also missing.
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.rv_item_sub_category;
      RecyclerView rvItemSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSubCategory == null) {
        break missingId;
      }

      id = R.id.txt_item_main_category;
      TextView txtItemMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMainCategory == null) {
        break missingId;
      }

      id = R.id.txt_item_main_category_seeAll;
      TextView txtItemMainCategorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMainCategorySeeAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemMainCategorySocialBinding((CardView) rootView, linearlayout, rvItemSubCategory,
          txtItemMainCategory, txtItemMainCategorySeeAll);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
