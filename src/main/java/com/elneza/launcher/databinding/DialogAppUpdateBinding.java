/*
 * Binds the dialog_app_update layout, whose CardView root holds cancel and update buttons, an icon
 * image, and message and title text views. inflate and bind work as a pair: inflate produces the
 * root, and bind looks up each child by id and throws a NullPointerException with the resource
 * name of the first one missing. The root doubles as mainContainer, so getRoot() and mainContainer
 * are one object.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class DialogAppUpdateBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Same object as the root returned by getRoot, so changes through either reference affect one
     * view.
     */
    @NonNull
    public final CardView mainContainer;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogAppUpdateBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
                                   @NonNull Button btnUpdate, @NonNull ImageView imgIcon, @NonNull CardView mainContainer,
                                   @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.imgIcon = imgIcon;
        this.mainContainer = mainContainer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the CardView root, which bind casts;
        // attaching to parent is done separately below.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        // parent must be non-null here, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_update;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // No id lookup happens here: the root is taken as mainContainer directly, and a root
            // that is not a CardView throws ClassCastException before the remaining lookups run.
            CardView mainContainer = (CardView) rootView;

            // Lookups resume after the cast; with tv_message and tv_title both missing, the error
            // names tv_message because it is checked first.
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAppUpdateBinding((CardView) rootView, btnCancel, btnUpdate, imgIcon,
                    mainContainer, tvMessage, tvTitle);
        }
        // Reached only through a break, with id holding the last id tried, which is the missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
