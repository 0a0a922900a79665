/*
 * Holds typed references to the seven views of the activity_tp_provider layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. Bind looks each
 * view up by id in turn and either builds the binding with all seven or throws, naming the first
 * one not found.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ActivityTpProviderBinding implements ViewBinding {
  /**
   * The RelativeLayout root handed to bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RelativeLayout rlAdBottom;

  @NonNull
  public final RecyclerView rvProvider;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtSelectAll;

  @NonNull
  public final TextView txtUnSelectAll;

  /**
   * Reachable only from bind, which calls it after every view has been found.
   */
  private ActivityTpProviderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBanner,
      @NonNull ImageView adIcon, @NonNull RelativeLayout rlAdBottom,
      @NonNull RecyclerView rvProvider, @NonNull TextView txtDone, @NonNull TextView txtSelectAll,
      @NonNull TextView txtUnSelectAll) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adIcon = adIcon;
    this.rlAdBottom = rlAdBottom;
    this.rvProvider = rvProvider;
    this.txtDone = txtDone;
    this.txtSelectAll = txtSelectAll;
    this.txtUnSelectAll = txtUnSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView; a
   * non-null parent with false only shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityTpProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns the inflated RelativeLayout rather than parent,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_tp_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a RelativeLayout from this layout; otherwise the cast at the end
   * throws ClassCastException, which happens only after all seven lookups pass.
   */
  @NonNull
  public static ActivityTpProviderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters only for the error: with ad_icon and txt_done both absent, ad_icon is named
      // because it is checked first.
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

      id = R.id.rl_ad_bottom;
      RelativeLayout rlAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlAdBottom == null) {
        break missingId;
      }

      id = R.id.rv_provider;
      RecyclerView rvProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvProvider == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_selectAll;
      TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txt_unSelectAll;
      TextView txtUnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSelectAll == null) {
        break missingId;
      }

      return new ActivityTpProviderBinding((RelativeLayout) rootView, adBanner, adIcon, rlAdBottom,
          rvProvider, txtDone, txtSelectAll, txtUnSelectAll);
    }
    // getResourceName turns the saved id into its package:type/entry name, such as one ending in
    // id/txt_selectAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
