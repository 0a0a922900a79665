/*
 * Shows three cards that lead to the release-year, genre and rating filter screens, plus a bottom
 * banner area. Each tap checks connectivity, then launches TestAdActivity with a key. On an OK
 * result, onNext maps that key, taken from the "where" extra or from whereLocal when the result
 * has no data URI, to a filter activity and passes "fromWhere". onAdShowBottom fills the banner
 * from stored preferences and adds a library banner ad when online.
 */
package com.elneza.launcher.Trackplex.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterGenresActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterRatingActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterReleaseYearActivity;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

public class FragmentFilters extends Fragment {

    private static final String LOG = "<<<FragmentFilters>>>";
    View view;
    Activity mActivity;
    CardView card_release_year;
    CardView card_genres;
    CardView card_rating;
    String whereLocal = "";

    /**
     * Registered at field initialization, before the fragment is created. Only RESULT_OK
     * navigates, and it uses the same key rules as the discovery screen.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData().getData() == null) {
                            onNext(whereLocal);
                        } else {
                            String where = result.getData().getStringExtra("where");
                            onNext(where);
                        }
                    }
                }
            });

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity is set only when the context is an Activity and stays null otherwise;
        // initView, interstitialAd and onAdShowBottom all use it.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_tp_filters, container, false);
        initView();
        return view;
    }

    private void initView() {
        card_release_year = view.findViewById(R.id.card_release_year);
        card_genres = view.findViewById(R.id.card_genres);
        card_rating = view.findViewById(R.id.card_rating);

        card_release_year.setOnClickListener(this::onClickReleaseYear);
        card_genres.setOnClickListener(this::onClickGenres);
        card_rating.setOnClickListener(this::onClickRating);
        // The banner area is set up once per created view.
        onAdShowBottom();

    }

    private void onClickReleaseYear(View view) {
        // Each click handler sends a key that must match a case in onNext exactly.
        interstitialAd("onClickReleaseYear");

    }

    private void onClickGenres(View view) {
        interstitialAd("onClickGenres");

    }

    private void onClickRating(View view) {
        interstitialAd("onClickRating");
    }

    private void interstitialAd(String where) {
        if (!Glob.isNetworkAvailable(mActivity)) {
            Glob.noInternetDialogShowFragment(mActivity);
            return;
        }

        // Saved for results whose intent has no data URI.
        whereLocal = where;

        Intent intent = new Intent(mActivity, TestAdActivity.class);
        intent.putExtra("where", where);
        resultLauncher.launch(intent);
    }

    private void onNext(String where) {
        Intent intent;
        // An unmatched key does nothing.
        switch (where) {
            case "onClickReleaseYear":
                intent = new Intent(mActivity, FilterReleaseYearActivity.class);
                intent.putExtra("fromWhere", "FragmentFilters");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "onClickGenres":
                intent = new Intent(mActivity, FilterGenresActivity.class);
                intent.putExtra("fromWhere", "FragmentFilters");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "onClickRating":
                intent = new Intent(mActivity, FilterRatingActivity.class);
                intent.putExtra("fromWhere", "FragmentFilters");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }

    }

    public void onAdShowBottom() {
        RelativeLayout rl_ad_bottom = view.findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = view.findViewById(R.id.ad_banner);
        ImageView ad_icon = view.findViewById(R.id.ad_icon);

        AppPreference appPreference = new AppPreference(mActivity);
        // Glob.getBanner picks the banner URL from the stored JSON array; the icon loads only when
        // a banner URL is present, and matches("") is true only for an empty string.
        String img_banner_ad = Glob.getBanner(appPreference.getJsonArray("img_banner_ad"));
        String img_banner_ad_icon = appPreference.getString("img_banner_ad_icon");
        if (img_banner_ad != null && !img_banner_ad.matches("")) {
            Glide.with(mActivity).load(img_banner_ad).into(ad_banner);

            if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                Glide.with(mActivity).load(img_banner_ad_icon).into(ad_icon);
            }

        }

        // The click listener is attached even when no banner image was loaded.
        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Glob.openCustomTab(mActivity);
            }
        });

        // requireActivity throws if the fragment is detached. Online, ShowAd places a banner in
        // rl_ad_bottom; offline, the whole area is hidden.
        if (Glob.isOnline(requireActivity())) {
            ShowAd showAd = new ShowAd(mActivity);
            showAd.bannerAds(rl_ad_bottom);
        } else {
            rl_ad_bottom.setVisibility(View.GONE);
        }
    }

}
