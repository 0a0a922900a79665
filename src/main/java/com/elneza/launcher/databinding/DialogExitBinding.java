/*
 * Binds the dialog_exit layout: a LinearLayout root with four text views, txtCheck,
 * txtDescription, txtSkip and txtTitle. Callers obtain a binding through inflate or bind, then
 * read the views from its final fields. bind fails with a NullPointerException naming the first
 * absent id instead of returning a partly filled binding.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class DialogExitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtCheck;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtSkip;

    @NonNull
    public final TextView txtTitle;

    private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCheck,
                              @NonNull TextView txtDescription, @NonNull TextView txtSkip,
                              @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtCheck = txtCheck;
        this.txtDescription = txtDescription;
        this.txtSkip = txtSkip;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this returns the LinearLayout root; passing true would
        // return parent, which bind would then cast and search.
        View root = inflater.inflate(R.layout.dialog_exit, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookups run txt_check, txt_description, txt_skip, then txt_title; the first null ends
        // the block with id still holding that view's id.
        missingId: {
            id = R.id.txt_check;
            TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
            if (txtCheck == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_skip;
            TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtSkip == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Runs only when all four lookups found a view; the cast requires a LinearLayout root.
            return new DialogExitBinding((LinearLayout) rootView, txtCheck, txtDescription, txtSkip,
                    txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
