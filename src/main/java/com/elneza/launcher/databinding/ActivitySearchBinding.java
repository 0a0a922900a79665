/*
 * Binds the search screen layout, whose root is a LinearLayout, to ten child views: an EditText,
 * two ImageViews, three LinearLayouts, a Lottie animation view, two RecyclerViews and a TextView.
 * Each inflate overload builds the tree and passes its root to bind. bind looks up the children in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. The root is
 * cast only after all lookups succeed, and only then is the binding constructed.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elneza.launcher.R;

/** Binding class for activity_search.xml. */
public final class ActivitySearchBinding implements ViewBinding {

    /**
     * Private, and returned only through getRoot. It is the exact view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRemove;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llSearchResult;

    @NonNull
    public final LinearLayout llTrendingSearches;

    @NonNull
    public final LottieAnimationView loaderAnimation;

    @NonNull
    public final RecyclerView rvSearchItem;

    @NonNull
    public final RecyclerView rvTrendingSearch;

    @NonNull
    public final TextView txtSearch;

    /**
     * Private, so every instance comes from bind with each argument already checked for null.
     */
    private ActivitySearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText edtSearch,
            @NonNull ImageView imgBack,
            @NonNull ImageView imgRemove,
            @NonNull LinearLayout llNoData,
            @NonNull LinearLayout llSearchResult,
            @NonNull LinearLayout llTrendingSearches,
            @NonNull LottieAnimationView loaderAnimation,
            @NonNull RecyclerView rvSearchItem,
            @NonNull RecyclerView rvTrendingSearch,
            @NonNull TextView txtSearch) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.imgBack = imgBack;
        this.imgRemove = imgRemove;
        this.llNoData = llNoData;
        this.llSearchResult = llSearchResult;
        this.llTrendingSearches = llTrendingSearches;
        this.loaderAnimation = loaderAnimation;
        this.rvSearchItem = rvSearchItem;
        this.rvTrendingSearch = rvTrendingSearch;
        this.txtSearch = txtSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so that it returns the layout's root, not the parent,
        // and bind searches the right tree. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Reused for each lookup so throwMissingView receives exactly the id that was not found.
        int id;
        id = R.id.edt_search;
        EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
        if (edtSearch == null) throwMissingView(rootView, id);

        id = R.id.img_back;
        ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null) throwMissingView(rootView, id);

        id = R.id.img_remove;
        ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
        if (imgRemove == null) throwMissingView(rootView, id);

        id = R.id.ll_no_data;
        LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
        if (llNoData == null) throwMissingView(rootView, id);

        id = R.id.ll_search_result;
        LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
        if (llSearchResult == null) throwMissingView(rootView, id);

        id = R.id.ll_trending_searches;
        LinearLayout llTrendingSearches = ViewBindings.findChildViewById(rootView, id);
        if (llTrendingSearches == null) throwMissingView(rootView, id);

        id = R.id.loader_animation;
        // The lookup's result type comes from the assignment. If the view under this id is not a
        // LottieAnimationView, a ClassCastException is thrown here rather than a missing-view
        // error.
        LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
        if (loaderAnimation == null) throwMissingView(rootView, id);

        id = R.id.rv_search_item;
        RecyclerView rvSearchItem = ViewBindings.findChildViewById(rootView, id);
        if (rvSearchItem == null) throwMissingView(rootView, id);

        id = R.id.rv_trending_search;
        RecyclerView rvTrendingSearch = ViewBindings.findChildViewById(rootView, id);
        if (rvTrendingSearch == null) throwMissingView(rootView, id);

        id = R.id.txt_search;
        TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
        if (txtSearch == null) throwMissingView(rootView, id);

        // The LinearLayout cast runs last. If the root is a different class, a ClassCastException
        // is thrown after all ten lookups have passed.
        return new ActivitySearchBinding((LinearLayout) rootView, edtSearch, imgBack, imgRemove, llNoData, llSearchResult, llTrendingSearches, loaderAnimation, rvSearchItem, rvTrendingSearch, txtSearch);
    }

    /** Always throws, naming the required view that is missing. */
    private static void throwMissingView(@NonNull View rootView, @IdRes int id) {
        // Resolves the id to its package:id/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
