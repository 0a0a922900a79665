/*
 * Shows a three-column grid of sub-category links passed in through the launching Intent, under a
 * title built from a string resource plus the Intent's title extra. A tap is accepted when the
 * device is online and more than three seconds have passed since the last accepted tap. An
 * accepted tap stores the link and title and opens TestAdActivity for a result. When that screen
 * returns RESULT_OK, onNext opens WebViewActivity with the stored link. A bottom banner is filled
 * from saved preferences, and its container is hidden when offline.
 */
package com.elneza.launcher.pages;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Adapter.AdapterSubCategory;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Social.Model.ModelSubCategory;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.ConnectionDetector;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;

public class AllAppActivity extends AppCompatActivity {

    TextView txt_toolbar_title;

    RecyclerView rv_all_app;
    ImageView img_close;
    RelativeLayout rl_ad_bottom;

    /**
     * Holds elapsedRealtime milliseconds of the last accepted tap. Starting at 0 lets the first
     * tap through unless the device booted less than three seconds ago.
     */
    private long mLastClickTime = 0;
    ConnectionDetector connectionDetector;
    /**
     * initView replaces this list with the Intent's serializable extra, which is null if the extra
     * is absent.
     */
    ArrayList<ModelSubCategory> subCategory = new ArrayList<>();
    /**
     * url and title carry the tapped entry across the ad screen. whereLocal is the fallback route
     * when the result has no data.
     */
    String url, title, whereLocal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_app);
        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
        }

        // initView must run before setSubCategory, because it assigns connectionDetector,
        // rv_all_app and subCategory, which the adapter setup uses.
        initView();
        onBottomAdShow();
        setSubCategory();
    }


    private void initView() {
        Intent intent = getIntent();
        connectionDetector = new ConnectionDetector(this);
        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);
        rv_all_app = findViewById(R.id.rv_all_app);
        img_close = findViewById(R.id.img_close);
        rl_ad_bottom = findViewById(R.id.rl_ad_bottom);
        img_close.setOnClickListener(this::onClose);


        // If all_app is "All Apps" and the title extra is "Social", the toolbar shows "All Apps
        // Social". A missing extra shows "All Apps null".
        String titleTxt = String.format("%s %s", getString(R.string.all_app), intent.getStringExtra("title"));
        subCategory = (ArrayList<ModelSubCategory>) intent.getSerializableExtra("subCategory");
        txt_toolbar_title.setText(titleTxt);
    }

    private void setSubCategory() {
        // url and title are stored only for an accepted tap, so an ignored tap leaves the entry
        // that onNext reads once the ad screen returns.
        AdapterSubCategory subCategoryAdapter = new AdapterSubCategory(this, subCategory, (link, itemTitle) -> {
            if (connectionDetector.isConnectingToInternet()) {
                // Ignore repeated taps within three seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                this.url = link;
                this.title = itemTitle;
                interstitialAd("webView");
            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }

        });
        // The grid has three columns and scrolls vertically.
        rv_all_app.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rv_all_app.setAdapter(subCategoryAdapter);
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it starts. Result codes other than RESULT_OK do nothing.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data == null) {
                        onNext(whereLocal);
                    } else {
                        // If the returned Intent exists, its "where" extra chooses the route, even
                        // when whereLocal differs.
                        onNext(data.getStringExtra("where"));
                    }
                }
            });

    /**
     * A switch on a null String throws NullPointerException, so where must be non-null. Any value
     * other than "webView" does nothing.
     */
    private void onNext(String where) {
        switch (where) {
            case "webView":
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("text", url);
                intent.putExtra("where", Glob.CATEGORYSEARCH);
                intent.putExtra("title", title);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    private void interstitialAd(String where) {
        // When offline, the dialog is shown instead, and whereLocal and the ad screen are left
        // untouched.
        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            // Saved before launch so that a result without data can still be routed.
            this.whereLocal = where;
            Intent intent = new Intent(this, TestAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }

    private void onClose(View view) {
        onBackPressed();
    }


    private void onBottomAdShow() {
        RelativeLayout adContainer = findViewById(R.id.rl_ad_bottom);
        ImageView img_ad = findViewById(R.id.ad_banner);
        ImageView img_adIcon = findViewById(R.id.ad_icon);
        AppPreference preference = new AppPreference(this);
        String img_bannerAd = Glob.getBanner(preference.getJsonArray("img_banner_ad"));
        String img_bannerAd_icon = preference.getString("img_banner_ad_icon");
        // The icon is loaded only when a non-empty banner URL was found. An empty icon string
        // leaves the icon view as it was.
        if (img_bannerAd != null && !img_bannerAd.matches("")) {
            Glide.with(this).load(img_bannerAd).into(img_ad);
            if (img_bannerAd_icon != null && !img_bannerAd_icon.matches("")) {
                Glide.with(this).load(img_bannerAd_icon).into(img_adIcon);
            }
        }
        // The click listener is set even when no banner image was loaded.
        img_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(AllAppActivity.this);
            }
        });

        ShowAd showAd = new ShowAd(this);
        // The container is shown with banner ads only when online. Otherwise it is removed from
        // the layout with GONE.
        if (Glob.isOnline(this)) {
            showAd.bannerAds(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
