/*
 * Binds the views of the fragment_tp_discover layout, whose root is a LinearLayout, to five typed
 * fields. inflate builds the tree and hands it to bind, while bind alone can wrap a tree that
 * already exists. Either way, all five children must be found by id or no instance is made.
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

public final class FragmentTpDiscoverBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a LinearLayout. bind casts the root to this
   * type only after every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RelativeLayout rlDiscover;

  @NonNull
  public final RecyclerView rvHomeMain;

  @NonNull
  public final TextView txtRetry;

  private FragmentTpDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull LottieAnimationView loaderAnimation,
      @NonNull RelativeLayout rlDiscover, @NonNull RecyclerView rvHomeMain,
      @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.loaderAnimation = loaderAnimation;
    this.rlDiscover = rlDiscover;
    this.rvHomeMain = rvHomeMain;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTpDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTpDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself only when asked. Passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tp_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before every lookup, so on a break it names the missing view. If ll_no_data and
    // loader_animation exist but rl_discover does not, the checks stop there and rl_discover is
    // reported, not any later missing id.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.loader_animation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.rl_discover;
      RelativeLayout rlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscover == null) {
        break missingId;
      }

      id = R.id.rv_home_main;
      RecyclerView rvHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMain == null) {
        break missingId;
      }

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      return new FragmentTpDiscoverBinding((LinearLayout) rootView, llNoData, loaderAnimation,
          rlDiscover, rvHomeMain, txtRetry);
    }
    // Resolves the id to its resource name for the message. bind never returns null: it either
    // returns a full binding or throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
