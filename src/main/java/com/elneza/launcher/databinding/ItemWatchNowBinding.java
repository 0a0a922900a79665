/*
 * Binds the item_watch_now layout: a CardView root holding a poster ImageView and a title
 * TextView. Either inflate overload inflates the layout and calls bind. bind looks up img_poster
 * and then txt_title_video, stopping at the first absent one, and returns a holder only when both
 * exist.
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

public final class ItemWatchNowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView txtTitleVideo;

  private ItemWatchNowBinding(@NonNull CardView rootView, @NonNull ImageView imgPoster,
      @NonNull TextView txtTitleVideo) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.txtTitleVideo = txtTitleVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params. The false flag keeps the
    // returned view as the card, and the later addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_watch_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchNowBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // When both children are absent, only img_poster is reported, because the break happens
      // before txt_title_video is looked up.
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.txt_title_video;
      TextView txtTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemWatchNowBinding((CardView) rootView, imgPoster, txtTitleVideo);
    }
    // id names the failed lookup and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
