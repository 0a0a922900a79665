/*
 * Shows a three-column grid of the sub-category entries passed in the launching intent, under a
 * toolbar title built from a string resource plus the intent's "title" extra. A tap while online
 * records the entry's link and title, then launches TestAdActivity through resultLauncher. When
 * that returns RESULT_OK, onNext opens WebViewActivity on the recorded link. The fields url,
 * title, whereLocal and mLastClickTime carry state from the tap to the result callback. A bottom
 * area shows a banner image and a small native ad from stored preferences, or is hidden when
 * offline.
 */
package com.elneza.launcher.pages.Starts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import com.elneza.launcher.pages.TestAdActivity;
import com.elneza.launcher.pages.WebViewActivity;

import java.util.ArrayList;

public class AllAppActivity extends AppCompatActivity {
    ImageView img_close;
    TextView txt_toolbar_title;
    RecyclerView rv_all_app;
    /**
     * The empty list is replaced in initView by the intent's "subCategory" extra, and
     * getSerializableExtra returns null when that extra is absent.
     */
    ArrayList<ModelSubCategory> subCategory = new ArrayList<>();
    String title;
    ConnectionDetector connectionDetector;
    String url;
    RelativeLayout rl_ad_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_app);

        /*IsNetworkAvailable*/
        if (!Glob.isNetworkAvailable(AllAppActivity.this)) {
            Glob.noInternetDialogShowActivity(AllAppActivity.this);
        }

        // initView must run before setSubCategory, which needs subCategory and
        // connectionDetector.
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
        // With the resource reading "All" and a "title" extra of "Games", the toolbar reads "All
        // Games"; a missing extra is formatted as the text "null".
        String titleTxt = String.format("%s %s", getString(R.string.all_app),intent.getStringExtra("title"));
        subCategory = (ArrayList<ModelSubCategory>) intent.getSerializableExtra("subCategory");
        txt_toolbar_title.setText(titleTxt);
    }

    private void setSubCategory() {

        AdapterSubCategory subCategoryAdapter = new AdapterSubCategory(AllAppActivity.this, subCategory, (link, itemTitle) -> {
            if (connectionDetector.isConnectingToInternet()) {

                // Taps closer than 3000 ms to the last accepted tap are dropped. If a tap is
                // accepted at 10000, a tap at 12500 gives 2500 and is ignored, while one at 13000
                // passes. elapsedRealtime is monotonic, so clock changes do not affect this.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Stored only for an accepted tap, so onNext opens the entry that started the ad.
                url = link;
                title = itemTitle;
                interstitialAd("webView");

            } else {
                Toast.makeText(AllAppActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        // Three columns, scrolling vertically.
        rv_all_app.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rv_all_app.setAdapter(subCategoryAdapter);

    }


    /**
     * Starting at 0 lets the first tap through once the device has been up for more than 3
     * seconds.
     */
    private long mLastClickTime = 0;

    /**
     * Only the "webView" key does anything; other keys fall through, and a null key throws,
     * because switch on a String dereferences it.
     */
    private void onNext(String where) {
        switch (where) {
            case "webView":
                Intent intent = new Intent(AllAppActivity.this, WebViewActivity.class);
                intent.putExtra("text", url);
                // CATEGORYSEARCH makes WebViewActivity put the "title" extra in its toolbar.
                intent.putExtra("where", Glob.CATEGORYSEARCH);
                intent.putExtra("title", title);
                // FLAG_ACTIVITY_NEW_TASK is set on the intent before starting WebViewActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;
        }
    }

    /**
     * Fallback key for the result callback when the returned intent carries no data.
     */
    String whereLocal;

    /**
     * When offline, this shows the no-internet dialog and returns without launching, so the tap
     * has already reset the 3-second window but opens nothing.
     */
    private void interstitialAd(String where) {
        if (!Glob.isNetworkAvailable(AllAppActivity.this)) {
            Glob.noInternetDialogShowActivity(AllAppActivity.this);
            return;
        }
        whereLocal = where;
        Intent intent = new Intent(AllAppActivity.this, TestAdActivity.class);
        intent.putExtra("where", where);
        resultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result code, such as the one produced when the ad screen is backed
                    // out of, leaves the user on this grid.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if(data!=null){
                            // The key returned by the ad screen takes precedence over the one
                            // stored locally.
                            onNext(data.getStringExtra("where"));
                        }else {
                            onNext(whereLocal);
                        }
                    }
                }
            });

    private void onClose(View view) {
        // The close button behaves exactly like the back button.
        onBackPressed();
    }

    private void onBottomAdShow() {
        RelativeLayout adContainer = findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);
        String imgBanner;
        AppPreference appPreference = new AppPreference(AllAppActivity.this);
        // Glob.getBanner picks the banner URL from the JSON array stored under this key. The icon
        // loads only when a non-empty banner exists.
        imgBanner = Glob.getBanner(appPreference.getJsonArray("img_native_500_150"));
        String imgIcon = appPreference.getString("img_banner_ad_icon");
        if (imgBanner != null && !imgBanner.matches("")) {
            Glide.with(AllAppActivity.this).load(imgBanner).into(ad_banner);
            if (imgIcon != null && !imgIcon.matches("")) {
                Glide.with(AllAppActivity.this).load(imgIcon).into(ad_icon);
            }
        }
        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(AllAppActivity.this);
            }
        });
        ShowAd showAd = new ShowAd(AllAppActivity.this);
        // When online, the small native ad is placed in the container; when offline, the whole
        // bottom area is removed from the layout.
        if (Glob.isOnline(AllAppActivity.this)) {
            showAd.nativeSmallAd(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }


    }
}
