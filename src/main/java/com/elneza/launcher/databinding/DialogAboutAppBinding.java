/*
 * Binds the dialog_about_app layout: a RelativeLayout root holding an OK text view, a logo image,
 * two LinearLayouts, a line view, and detail and title text views. inflate builds the tree and
 * passes its root to bind. bind resolves all seven children by id in a fixed order and either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * id. Each field is final and non-null once the binding exists, so callers can use them without
 * null checks.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class DialogAboutAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnAboutAppOk;

    @NonNull
    public final ImageView imgAboutAppLogo;

    @NonNull
    public final LinearLayout llAboutButton;

    /**
     * Typed as plain View, so any kind of view with this id is accepted; callers get no subclass
     * methods without a cast.
     */
    @NonNull
    public final View llAboutLine;

    @NonNull
    public final LinearLayout llAboutTop;

    @NonNull
    public final TextView txtAboutAppDetail;

    @NonNull
    public final TextView txtAboutAppTitle;

    private DialogAboutAppBinding(@NonNull RelativeLayout rootView,
                                  @NonNull TextView btnAboutAppOk, @NonNull ImageView imgAboutAppLogo,
                                  @NonNull LinearLayout llAboutButton, @NonNull View llAboutLine,
                                  @NonNull LinearLayout llAboutTop, @NonNull TextView txtAboutAppDetail,
                                  @NonNull TextView txtAboutAppTitle) {
        this.rootView = rootView;
        this.btnAboutAppOk = btnAboutAppOk;
        this.imgAboutAppLogo = imgAboutAppLogo;
        this.llAboutButton = llAboutButton;
        this.llAboutLine = llAboutLine;
        this.llAboutTop = llAboutTop;
        this.txtAboutAppDetail = txtAboutAppDetail;
        this.txtAboutAppTitle = txtAboutAppTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always returns the layout's own root because attachToRoot is false; a non-null
        // parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.dialog_about_app, parent, false);
        // Requires parent to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAboutAppBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_aboutApp_ok;
            // findChildViewById searches the views below rootView, and a null result means this id
            // is absent from the inflated tree.
            TextView btnAboutAppOk = ViewBindings.findChildViewById(rootView, id);
            if (btnAboutAppOk == null) {
                break missingId;
            }

            id = R.id.img_aboutApp_logo;
            ImageView imgAboutAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgAboutAppLogo == null) {
                break missingId;
            }

            id = R.id.ll_about_button;
            LinearLayout llAboutButton = ViewBindings.findChildViewById(rootView, id);
            if (llAboutButton == null) {
                break missingId;
            }

            id = R.id.ll_about_line;
            // Found as View, so this check fails only if no view with the id exists, never because
            // of the view's kind.
            View llAboutLine = ViewBindings.findChildViewById(rootView, id);
            if (llAboutLine == null) {
                break missingId;
            }

            id = R.id.ll_about_top;
            LinearLayout llAboutTop = ViewBindings.findChildViewById(rootView, id);
            if (llAboutTop == null) {
                break missingId;
            }

            id = R.id.txt_aboutApp_detail;
            TextView txtAboutAppDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtAboutAppDetail == null) {
                break missingId;
            }

            id = R.id.txt_aboutApp_title;
            TextView txtAboutAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAboutAppTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; the children above are already
            // checked, so only a wrong root type can fail here.
            return new DialogAboutAppBinding((RelativeLayout) rootView, btnAboutAppOk, imgAboutAppLogo,
                    llAboutButton, llAboutLine, llAboutTop, txtAboutAppDetail, txtAboutAppTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
