/*
 * Wraps a view tree built from the item_main_category layout, exposing its RelativeLayout root and
 * four typed children: a RecyclerView, a TextView, a LinearLayout and a LottieAnimationView. Both
 * inflate overloads end in bind. bind looks up each child by ID and either builds the holder or
 * throws, naming the first ID it could not find. The private constructor sets every field once, so
 * each binding stays tied to the tree it was bound from.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elneza.launcher.R;

public final class ItemMainCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemMainRvCategory;

  @NonNull
  public final TextView itemMainTxtCategory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  private ItemMainCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemMainRvCategory, @NonNull TextView itemMainTxtCategory,
      @NonNull LinearLayout llTop, @NonNull LottieAnimationView loaderAnimation) {
    this.rootView = rootView;
    this.itemMainRvCategory = itemMainRvCategory;
    this.itemMainTxtCategory = itemMainTxtCategory;
    this.llTop = llTop;
    this.loaderAnimation = loaderAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching is done
    // separately so that inflate returns the item root itself and not the parent.
    View root = inflater.inflate(R.layout.item_main_category, parent, false);
    // With attachToParent true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCategoryBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.item_main_rv_category;
      RecyclerView itemMainRvCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemMainRvCategory == null) {
        break missingId;
      }

      id = R.id.item_main_txt_category;
      TextView itemMainTxtCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemMainTxtCategory == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loader_animation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemMainCategoryBinding((RelativeLayout) rootView, itemMainRvCategory,
          itemMainTxtCategory, llTop, loaderAnimation);
    }
    // This is reached only by a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
