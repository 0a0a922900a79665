/*
 * Gives typed access to the category-screen layout: its root LinearLayout and eleven view fields,
 * one of which is the root itself. Both inflate overloads build the tree from the layout resource
 * and pass it to bind, which looks up the other ten children by id in a fixed order and returns a
 * binding only when all are found; on the first missing id it throws with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class ActivityTpCategoryScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgProvider;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llNoData;

    /**
     * Holds the root LinearLayout, not a child found by id, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rlDetailMain;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtItem;

    @NonNull
    public final TextView txtRetry;

    @NonNull
    public final TextView txtTitle;

    private ActivityTpCategoryScreenBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBack, @NonNull ImageView imgProvider,
            @NonNull LinearLayout llDetail, @NonNull LinearLayout llNoData,
            @NonNull LinearLayout rlDetailMain, @NonNull RecyclerView rvContent,
            @NonNull RelativeLayout toolbar, @NonNull TextView txtDate, @NonNull TextView txtItem,
            @NonNull TextView txtRetry, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgProvider = imgProvider;
        this.llDetail = llDetail;
        this.llNoData = llNoData;
        this.rlDetailMain = rlDetailMain;
        this.rvContent = rvContent;
        this.toolbar = toolbar;
        this.txtDate = txtDate;
        this.txtItem = txtItem;
        this.txtRetry = txtRetry;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTpCategoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTpCategoryScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; the parent only shapes the root's layout
        // params, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_tp_category_screen, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTpCategoryScreenBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error below.
        int id;
        // Lookups run img_back first and txt_title last; a break skips the return and lands on the
        // error path with id still set to the view that failed. If only ll_no_data and txt_retry
        // were missing, the message would name ll_no_data, the earlier of the two.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_provider;
            ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
            if (imgProvider == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it can never send control to the error
            // path; the cast fails with ClassCastException if the root is not a LinearLayout.
            LinearLayout rlDetailMain = (LinearLayout) rootView;

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_item;
            TextView txtItem = ViewBindings.findChildViewById(rootView, id);
            if (txtItem == null) {
                break missingId;
            }

            id = R.id.txt_retry;
            TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The same root appears twice in this call, once as rootView and once as rlDetailMain.
            return new ActivityTpCategoryScreenBinding((LinearLayout) rootView, imgBack, imgProvider,
                    llDetail, llNoData, rlDetailMain, rvContent, toolbar, txtDate, txtItem,
                    txtRetry, txtTitle);
        }
        // The name comes from the root's Resources, so the message shows the readable id name
        // rather than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
