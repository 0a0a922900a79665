/*
 * Binds the process_dialog layout and exposes its root RelativeLayout and its progressBar1 child.
 * Creation follows a fixed path: inflate detached, attach to the parent only when asked, then
 * bind. Bind looks the child up by ID and fails at once if it is absent, so a binding never holds
 * a null view.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ProcessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned once in the constructor from the lookup in bind, so it is always non-null.
   */
  @NonNull
  public final ProgressBar progressBar1;

  private ProcessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.process_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labeled block to one shared error path. Only
    // progressBar1 is required here, so a successful lookup returns immediately.
    missingId: {
      // id is kept outside the block so the error path can report whichever ID was being looked
      // up.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a RelativeLayout throws
      // ClassCastException.
      return new ProcessDialogBinding((RelativeLayout) rootView, progressBar1);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/progressBar1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
