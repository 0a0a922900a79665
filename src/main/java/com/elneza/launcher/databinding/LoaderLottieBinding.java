/*
 * Wraps the root RelativeLayout of the loader_lottie layout so callers can inflate or bind it and
 * get it back through getRoot. Both inflate overloads inflate the view detached, add it to the
 * parent only on request, and then pass it to bind, which checks only for null and casts.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elneza.launcher.R;

public final class LoaderLottieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoaderLottieBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment optional. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.loader_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLottieBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new LoaderLottieBinding((RelativeLayout) rootView);
  }
}
