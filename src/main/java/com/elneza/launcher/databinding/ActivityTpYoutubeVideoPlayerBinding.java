/*
 * Wraps the activity_tp_youtube_video_player layout, exposing its Lottie animation view and
 * YouTubePlayerView as typed fields on a RelativeLayout root. Both inflate overloads feed bind,
 * which looks up the two children and passes them to the private constructor. If either is absent,
 * bind throws a NullPointerException naming the missing ID.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.youtube.player.YouTubePlayerView;
import com.elneza.launcher.R;

public final class ActivityTpYoutubeVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final YouTubePlayerView youtubeFragment;

  private ActivityTpYoutubeVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull YouTubePlayerView youtubeFragment) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.youtubeFragment = youtubeFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, when asked,
    // happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tp_youtube_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpYoutubeVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // animation_view is checked before youtubeFragment, so if both are absent the error names
      // animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.youtubeFragment;
      YouTubePlayerView youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // The root itself is not searched for; it is cast, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityTpYoutubeVideoPlayerBinding((RelativeLayout) rootView, animationView,
          youtubeFragment);
    }
    // id still holds the ID of the lookup that broke out of the block, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
