/*
 * Holds typed references into the item_new_provider layout: a LinearLayout root, with an
 * ImageView, a nested LinearLayout, a RecyclerView and two TextViews beneath it. A caller gets an
 * instance from either inflate overload, both of which funnel into bind, or by calling bind
 * directly on an existing view. bind checks the five children in order and stops at the first
 * absent one, throwing with its resource name. Otherwise it casts the root and hands all six views
 * to the private constructor.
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

public final class ItemNewProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTotalTitle;

  private ItemNewProviderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProvider,
      @NonNull LinearLayout llDate, @NonNull RecyclerView rvContent, @NonNull TextView txtDate,
      @NonNull TextView txtTotalTitle) {
    this.rootView = rootView;
    this.imgProvider = imgProvider;
    this.llDate = llDate;
    this.rvContent = rvContent;
    this.txtDate = txtDate;
    this.txtTotalTitle = txtTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching yields root layout params that match
    // the parent, while still returning the item root for bind. Attaching with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProviderBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Five lookups in a fixed order: img_provider, ll_date, rv_content, txt_date,
      // txt_total_title. id is overwritten before each one, so after a break it names exactly the
      // lookup that failed.
      id = R.id.img_provider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_total_title;
      TextView txtTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNewProviderBinding((LinearLayout) rootView, imgProvider, llDate, rvContent,
          txtDate, txtTotalTitle);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
