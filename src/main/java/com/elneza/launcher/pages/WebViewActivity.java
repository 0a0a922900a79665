/*
 * Shows a web page in a WebView, chosen by the launching intent's "text" and "where" extras.
 * "where" selects a search query, a category entry, or a fixed page, and a non-cancelable loader
 * dialog stays up until a page finishes. A toolbar button slides a panel of the main categories
 * held in Glob.modelMainCategories up or down. Picking a category stores its title and app list,
 * launches TestAdActivity through resultLauncher, and on RESULT_OK onNext opens AllAppActivity and
 * finishes this screen. Load errors are turned into toast messages, and a bottom banner ad is
 * shown or hidden depending on connectivity.
 */
package com.elneza.launcher.pages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Social.Adapter.AdapterCategoryDrawer;
import com.elneza.launcher.Social.Model.ModelSubCategory;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.ConnectionDetector;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.Starts.AllAppActivity;

import java.util.ArrayList;

public class WebViewActivity extends AppCompatActivity {

    ConnectionDetector connectionDetector;
    WebView webview;
    /**
     * Tag values stored on the toolbar button that record whether the category panel is open.
     */
    String closed = "closed", opened = "opened";
    ImageView img_toolbar_category, img_close;
    TextView txt_toolbar_title;
    LinearLayout ll_more_category;
    RecyclerView rv_more_category;
    ArrayList<ModelSubCategory> appList;
    String txtCategory;
    /**
     * Shown by onLoadUrl and dismissed by onPageFinished or onDestroy.
     */
    Dialog loaderDialog;
    /**
     * Fallback key for the result callback when the returned intent carries no data.
     */
    String whereLocal;

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        /*IsNetworkAvailable*/
        if (!Glob.isNetworkAvailable(WebViewActivity.this)) {
            Glob.noInternetDialogShowActivity(WebViewActivity.this);
        }
        loaderDialog = new Dialog(WebViewActivity.this);
        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back cannot close the loader; it stays until a page finishes or the
        // activity is destroyed.
        loaderDialog.setCancelable(false);
        loaderDialog.setContentView(R.layout.loader_lottie);

        connectionDetector = new ConnectionDetector(this);
        if (!Glob.isNetworkAvailable(WebViewActivity.this)) {
            Glob.noInternetDialogShowActivity(WebViewActivity.this);
        }

        Intent intent = getIntent();
        rv_more_category = findViewById(R.id.rv_more_category);
        // A null shared list is replaced by an empty one, so the adapter always gets a list and
        // the panel just shows nothing.
        if (Glob.modelMainCategories == null) {
            Glob.modelMainCategories = new ArrayList<>();
        }
        AdapterCategoryDrawer adapterMainCat = new AdapterCategoryDrawer(getApplicationContext(), Glob.modelMainCategories, new AdapterCategoryDrawer.OnItemClickListener() {
            @Override
            public void onItemClick(String title, ArrayList<ModelSubCategory> allApp) {
                txtCategory = title;
                appList = allApp;
                // The title and list are stored before launching the ad so onNext can forward them
                // after the result returns.
                interstitialAd("allApp");


            }
        });

        rv_more_category.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_more_category.setAdapter(adapterMainCat);

        ll_more_category = findViewById(R.id.ll_more_category);
        // INVISIBLE rather than GONE keeps the panel laid out, so slideUp reads a real height from
        // getHeight.
        ll_more_category.setVisibility(View.INVISIBLE);

        txt_toolbar_title = findViewById(R.id.txt_toolbar_title);

        img_toolbar_category = findViewById(R.id.img_toolbar_category);
        // The panel starts closed, matching its invisible state.
        img_toolbar_category.setTag(closed);
        img_toolbar_category.setOnClickListener(this::onCategoryList);

        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this::onClose);

        webview = findViewById(R.id.webview);
        // Passing true also clears cached files on disk, not only memory.
        webview.clearCache(true);
        String url = intent.getStringExtra("text");
        String where = intent.getStringExtra("where");

        onBottomAdShow();

        // The "where" extra is required, because a null value would make matches throw. matches
        // treats each Glob constant as a regular expression that must match the whole string.
        if (where.matches(Glob.GOOGLESEARCH)) {
            img_toolbar_category.setVisibility(View.GONE);
            // The query is percent-encoded, so "cat videos" becomes search?q=cat%20videos.
            url = "https://www.google.com/search?q=" + Uri.encode(url);
        } else if (where.matches(Glob.CATEGORYSEARCH)) {
            String title = intent.getStringExtra("title");
            txt_toolbar_title.setText(title);
        } else if (where.matches(Glob.PRIVACY)) {
            img_toolbar_category.setVisibility(View.GONE);
            // The toolbar shows the "where" value itself as its title.
            txt_toolbar_title.setText(where);
        } else if (where.matches(Glob.CONTACTUS)) {
            img_toolbar_category.setVisibility(View.GONE);
            txt_toolbar_title.setText(where);
        }

        // When offline, the loader is never shown; only a toast appears and the WebView stays
        // empty.
        if (connectionDetector.isConnectingToInternet()) {
            onLoadUrl(url);
        } else {
            Toast.makeText(this, "No internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        dismissProgressDialog();
    }

    private void onCategoryList(View view) {
        try {
            String tag = img_toolbar_category.getTag().toString();
            // Both comparisons ignore case. The Glide call swaps the arrow icon, then the tag is
            // flipped before animating, so the next tap takes the other branch.
            if (tag.equalsIgnoreCase(closed)) {
                Glide.with(WebViewActivity.this).load(R.drawable.ic_arrow_up).into(img_toolbar_category);
                img_toolbar_category.setTag(opened);
                slideUp(ll_more_category);
            } else if (tag.equalsIgnoreCase(opened)) {
                Glide.with(WebViewActivity.this).load(R.drawable.ic_arrow_down).into(img_toolbar_category);
                img_toolbar_category.setTag(closed);
                slideDown(ll_more_category);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClose(View view) {
        onBackPressed();
    }

    /**
     * Shows the loader if it is not already up, turns on JavaScript, wide viewport, overview mode
     * and zoom, then loads the URL and installs a client that handles navigation, errors and
     * completion.
     */
    private void onLoadUrl(String pageUrl) {
        if (loaderDialog != null && !loaderDialog.isShowing()) {
            loaderDialog.show();
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.loadUrl(pageUrl);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Glob.log("SLSLSLSSS", "OVER");
                    view.loadUrl(url);
                } catch (Exception er) {
                    Log.d("Exception shouldOverrideUrlLoading", er.toString());
                    er.printStackTrace();
                }

                return true;
            }

            @Override
            public void onReceivedError(@NonNull WebView view, int errorCode, @NonNull String description, @NonNull String failingUrl) {
                handleError(errorCode, view);
            }

            @Override
            public void onReceivedError(@NonNull WebView view, @NonNull WebResourceRequest request, @NonNull WebResourceError error) {
                // The request-based callback converts its arguments and delegates to the older
                // form, so both callback styles reach handleError.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, but the loader is only reopened by onLoadUrl, so
                // later link navigations just find it closed.
                dismissProgressDialog();

            }
        });

    }

    /**
     * Maps a WebViewClient error constant to a user message and shows it as a long toast. For
     * example, ERROR_TIMEOUT gives the "taking too much time" text.
     */
    public void handleError(int errorCode, WebView view)
    {
        String summary = null;

        if(errorCode == WebViewClient.ERROR_AUTHENTICATION)
            summary = "User authentication failed on server";                 // -4
        else if(errorCode == WebViewClient.ERROR_TIMEOUT)
            summary = "The server is taking too much time to communicate. Try again later.";      // -8
        else if(errorCode == WebViewClient.ERROR_TOO_MANY_REQUESTS)
            summary = "Too many requests during this load";                   // -15
        else if(errorCode == WebViewClient.ERROR_UNKNOWN)
            summary = "Generic error";                 // -1
        else if(errorCode == WebViewClient.ERROR_BAD_URL)
            summary = "Check entered URL..";               // -12
        else if(errorCode == WebViewClient.ERROR_CONNECT)
            summary = "Failed to connect to the server";  // -6
        else if(errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE)
            summary = "Failed to perform SSL handshake"; // -11
        else if(errorCode == WebViewClient.ERROR_HOST_LOOKUP)
            summary = "Server or proxy hostname lookup failed"; // -2
        else if(errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION)
            summary = "User authentication failed on proxy"; // -5
        else if(errorCode == WebViewClient.ERROR_REDIRECT_LOOP)
            summary = "Too many redirects"; // -9
        else if(errorCode == WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME)
            summary = "Unsupported authentication scheme (not basic or digest)"; // -3
        else if(errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME)
            summary = "unsupported scheme"; // -10
        else if(errorCode == WebViewClient.ERROR_FILE)
            summary = "Generic file error"; // -13
        else if(errorCode == WebViewClient.ERROR_FILE_NOT_FOUND)
            summary = "File not found"; // -14
        else if(errorCode == WebViewClient.ERROR_IO)
            summary = "The server failed to communicate. Try again later."; // -7

        // Codes not in the chain leave summary null, and no toast appears.
        if(summary!=null){
            Toast.makeText(this, summary, Toast.LENGTH_LONG).show();
        }

    }

    public void slideUp(View view){
        try {
            // The panel must be visible before animating, or the animation would draw nothing.
            view.setVisibility(View.VISIBLE);
            // The panel starts offset by its own height below its place and moves up to rest. With
            // a height of 300 px it rises 300 px over 500 ms.
            TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(),0);
            animate.setDuration(500);
            // fillAfter keeps the end state drawn after the animation finishes.
            animate.setFillAfter(true);
            view.startAnimation(animate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void slideDown(View view){
        try {
            // The panel is hidden as the move starts: the running animation still draws it, and
            // without fillAfter it is cleared at the end, so the hidden panel takes no taps.
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
            // The slide down takes 400 ms, moving the panel by its own height below its place.
            animate.setDuration(400);
            animate.setFillAfter(false);
            view.startAnimation(animate);
            view.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void interstitialAd(String where) {
        if (!Glob.isNetworkAvailable(WebViewActivity.this)) {
            Glob.noInternetDialogShowActivity(WebViewActivity.this);
            return;
        }
        // The key is recorded only after the online check passes, so an offline tap leaves the
        // previous key in place.
        whereLocal = where;
        Intent intent = new Intent(WebViewActivity.this, TestAdActivity.class);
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
                    // Other result codes keep the user on this page.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            onNext(data.getStringExtra("where"));
                        } else {
                            onNext(whereLocal);
                        }
                    }
                }
            });

    /**
     * Only "allApp" is handled; other keys do nothing, and a null key throws.
     */
    private void onNext(String where) {
        switch (where) {
            case "allApp":
                Intent intent = new Intent(WebViewActivity.this, AllAppActivity.class);
                intent.putExtra("title", txtCategory);
                // The stored category list travels as a serializable extra, which AllAppActivity
                // reads back with getSerializableExtra.
                intent.putExtra("subCategory", appList);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // finish removes this page, so going back from the grid does not return to it.
                finish();
                break;
        }
    }

    public void onBottomAdShow() {
        RelativeLayout adContainer = findViewById(R.id.rl_ad_bottom);
        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);
        AppPreference appPreference = new AppPreference(WebViewActivity.this);
        // Uses the "img_banner_ad" preference array; the icon loads only when a non-empty banner
        // exists.
        String imgBanner = Glob.getBanner(appPreference.getJsonArray("img_banner_ad"));
        String imgIcon = appPreference.getString("img_banner_ad_icon");
        if (imgBanner != null && !imgBanner.matches("")) {
            Glide.with(WebViewActivity.this).load(imgBanner).into(ad_banner);
            if (imgIcon != null && !imgIcon.matches("")) {
                Glide.with(WebViewActivity.this).load(imgIcon).into(ad_icon);
            }
        }
        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the banner image hands off to Glob.openCustomTab.
                Glob.openCustomTab(WebViewActivity.this);
            }
        });

        if (Glob.isOnline(WebViewActivity.this)) {
            // When online, a banner ad fills the container; when offline, the container is removed
            // from the layout.
            new ShowAd(WebViewActivity.this).bannerAds(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }


    /**
     * The showing check makes a second call, such as onDestroy after onPageFinished, do nothing.
     */
    private void dismissProgressDialog() {
        if (loaderDialog != null && loaderDialog.isShowing()) {
            loaderDialog.dismiss();
        }
    }

}
