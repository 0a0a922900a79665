/*
 * Builds the home screen: a vertical list of module banners filtered by a stored hide list, with
 * ad slots mixed in, a bottom ad area, and a side drawer with privacy, rate, about and share
 * actions. Banner taps and the privacy row go through interstitialAd, which opens TestAdActivity
 * with a "where" key; on RESULT_OK, adScreenLauncher passes that key to onNext, which starts the
 * matching screen. A back press with the drawer closed opens an exit dialog that promotes modules
 * not yet marked seen, using flags kept both in Glob and in AppPreference. The exit dialog's Check
 * button stores intentNext, and resultLauncher starts it after ShowInterstitial returns RESULT_OK.
 * moduleList and appPreference are filled in initView, and isModuleShown and both dialogs rely on
 * them.
 */
package com.elneza.launcher.pages.Starts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cashflowcalculator.whatstool.nico_HomeMainActivity;
import com.elneza.launcher.Adapter.BannerAdapter;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.Ads.ShowInterstitial;
import com.elneza.launcher.BannerItem;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.MainActivity;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;
import com.elneza.launcher.pages.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeActivity extends AppCompatActivity {
    /**
     * Screen that the exit dialog's Check button opens. It is assigned just before
     * ShowInterstitial is created, so resultLauncher starts the module that was chosen last.
     */
    Intent intentNext;
    /**
     * bannerItems holds all three module banners in a fixed order. bannerItemsAd is the filtered
     * list with null ad slots, and it is the list the adapter receives.
     */
    List<BannerItem> bannerItems,bannerItemsAd;
    AppPreference appPreference;
    String app_title = "";
    ImageView img_menu;
    TextView toolbartitle;
    LinearLayout drawer_layout_privacy, drawer_layout_rateUs, drawer_layout_aboutApp, drawer_layout_shareApp;
    DrawerLayout drawer_layout;
    ActionBarDrawerToggle mDrawerToggle;

    /**
     * Entries of the stored hide_data array, filled once in initView. The banner filter and
     * isModuleShown both read it, so the exit dialog depends on initView having run first.
     */
    ArrayList<String> moduleList;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. A
     * result other than RESULT_OK leaves the user on this screen, even though the module was
     * already marked seen.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        startActivity(intentNext);
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The no-internet dialog does not stop setup: the screen is still built behind it.
        if (!Glob.isNetworkAvailable(HomeActivity.this)) {
            Glob.noInternetDialogShowActivity(HomeActivity.this);
        }

        // initView must run first because onInitDrawer uses img_menu and drawer_layout, which are
        // looked up there.
        initView();
        onInitDrawer();
    }

    private void initView() {

        RecyclerView rv_banner = findViewById(R.id.rv_banner);
        rv_banner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //Appbar init
        appPreference = new AppPreference(this);
        // appPreference stays in a field, because the exit and about dialogs read it later.
        app_title = appPreference.getString("app_title");

        toolbartitle = findViewById(R.id.toolbartitle);
        toolbartitle.setText(app_title);

        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setText(app_title);

        img_menu = findViewById(R.id.img_menu);
        drawer_layout = findViewById(R.id.drawer_layout);

        JSONArray jsonArrayHideData = appPreference.getJsonArray("hide_data");

        moduleList = new ArrayList<>();
        // An empty array hides nothing. A non-string entry that getString cannot read stops the
        // whole screen with a RuntimeException instead of being skipped.
        try {
            for (int i = 0; i < jsonArrayHideData.length(); i++) {
                moduleList.add(jsonArrayHideData.getString(i));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        bannerItems = new ArrayList<>();
        bannerItemsAd = new ArrayList<>();

        bannerItems.add(new BannerItem(R.drawable.banner_social_media, "social_media"));
        bannerItems.add(new BannerItem(R.drawable.banner_movie, "movie_show"));
        bannerItems.add(new BannerItem(R.drawable.banner_gb_whatsapp, "whatsapp"));

        List<BannerItem> filteredCategory = new ArrayList<>();
        for (BannerItem bannerItem : bannerItems) {

            // Banners whose id appears in hide_data are left out. The list is compared by exact
            // string equality here, unlike isModuleShown.
            if (!moduleList.contains(bannerItem.id)) {
                filteredCategory.add(bannerItem);
            }
        }

        // A null entry marks an ad slot after every adCountInCategory banners
        if (Glob.adCountInCategory == 0) {
            bannerItemsAd.addAll(filteredCategory);
        } else {
            // Example: with adCountInCategory 2 and nothing hidden, indexes 0, 1 and 2 give
            // [social_media, movie_show, null, whatsapp]. A count above the number of remaining
            // banners adds no null at all.
            for (int i = 0; i < filteredCategory.size(); i++) {
                if ((i + 1) % Glob.adCountInCategory == 0) {
                    bannerItemsAd.add(filteredCategory.get(i));
                    bannerItemsAd.add(null);
                } else {
                    bannerItemsAd.add(filteredCategory.get(i));
                }
            }
        }

        // The adapter reports a banner id, and the switch turns it into the key that onNext
        // handles. An id without a case does nothing.
        BannerAdapter bannerAdapter = new BannerAdapter(bannerItemsAd, HomeActivity.this, new BannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String where) {
                switch (where) {
                    case "social_media":
                        interstitialAd("banner_social_media");
                        break;
                    case "movie_show":
                        interstitialAd("banner_movie");
                        break;
                    case "whatsapp":
                        interstitialAd("banner_gb_whatsapp");
                        break;
                }
            }

            @Override
            public void onClickBanner() {
                // A tap on an ad slot opens the same custom tab as the bottom ad image.
                Glob.openCustomTab(HomeActivity.this);
            }
        });
        rv_banner.setAdapter(bannerAdapter);

        innerNativeAdBottom();
    }

    public void innerNativeAdBottom() {

        ImageView ad_banner = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);
        AppPreference appPreference = new AppPreference(HomeActivity.this);
        // Glob.getBanner picks one URL from the stored img_banner_ad array. matches("") is true
        // only for an empty string, so any non-empty value is loaded.
        String img_banner_ad = Glob.getBanner(appPreference.getJsonArray("img_banner_ad"));
        String img_banner_ad_icon = appPreference.getString("img_banner_ad_icon");

        if (img_banner_ad != null && !img_banner_ad.matches("")) {
            Glide.with(HomeActivity.this).load(img_banner_ad).into(ad_banner);
            // The icon is loaded only when a banner image was loaded too.
            if (img_banner_ad_icon != null && !img_banner_ad_icon.matches("")) {
                Glide.with(HomeActivity.this).load(img_banner_ad_icon).into(ad_icon);
            }
        }

        // The click handler is set even when no image was loaded.
        ad_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(HomeActivity.this);
            }
        });

        // ShowAd fills rl_adView_bottom separately from the image banner above.
        ShowAd showAd = new ShowAd(HomeActivity.this);
        showAd.bannerAds(findViewById(R.id.rl_adView_bottom));
    }

    /**
     * This returns false as soon as an entry of hide_data matches module and true otherwise. module
     * is used as a regular expression and must match the whole entry.
     */
    public boolean isModuleShown(String module) {
        // With an empty hide list, every module counts as shown.
        for (String hidden : moduleList) {
            if (hidden.matches(module)) return false;
        }
        return true;
    }

    //init drawer
    private void onInitDrawer() {

        drawer_layout_privacy = findViewById(R.id.drawer_layout_privacy);
        drawer_layout_rateUs = findViewById(R.id.drawer_layout_rateUs);
        drawer_layout_aboutApp = findViewById(R.id.drawer_layout_aboutApp);
        drawer_layout_shareApp = findViewById(R.id.drawer_layout_shareApp);

        // Rate, about and share close the drawer themselves. Privacy closes it in onNext, after
        // the ad screen returns.
        drawer_layout_privacy.setOnClickListener(this::onPrivacy);
        drawer_layout_rateUs.setOnClickListener(this::onRateUs);
        drawer_layout_aboutApp.setOnClickListener(this::onAboutApp);
        drawer_layout_shareApp.setOnClickListener(this::onShareApp);

        img_menu.setOnClickListener(this::onDrawerOpen);

        drawer_layout.addDrawerListener(mDrawerToggle);
        // Creates the first toggle. onDrawerOpen replaces it on every menu tap.
        setupDrawerToggle();
    }

    private void onDrawerOpen(View view) {
        // The toggle made for the last tap is taken off before a new one is made and added.
        drawer_layout.removeDrawerListener(mDrawerToggle);
        setupDrawerToggle();
        drawer_layout.addDrawerListener(mDrawerToggle);
        drawer_layout.openDrawer(GravityCompat.START);
    }

    void setupDrawerToggle() {
        // Both content-description strings are app_name. The toggle is built fresh on each call,
        // so listeners must hold the current instance.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.app_name, R.string.app_name);
        //This is necessary to change the icon of the Drawer Toggle upon state change.
        mDrawerToggle.syncState();
    }

    @Override
    public void onBackPressed() { // Check if drawer is open
        // The first back press only closes an open drawer. Otherwise the exit dialog replaces the
        // default back behaviour, so back never finishes this screen directly.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        Dialog exitDialog = new Dialog(HomeActivity.this, R.style.MyDialog);
        // A cancel by back press or outside tap closes the dialog without changing any seen flag.
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.dialog_exit);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView txt_title = exitDialog.findViewById(R.id.txt_title);
        TextView txt_description = exitDialog.findViewById(R.id.txt_description);
        TextView txt_check = exitDialog.findViewById(R.id.txt_check);
        TextView txt_skip = exitDialog.findViewById(R.id.txt_skip);

        // The flags are reloaded from preferences each time the dialog opens, so seen marks
        // survive restarts. The Glob fields then drive both click handlers.
        Glob.isSocialMedia = appPreference.getBoolean(Glob.SocialMedia);
        Glob.isMovie = appPreference.getBoolean(Glob.Movie);
        Glob.isShorts = appPreference.getBoolean(Glob.Shorts);
        Glob.isVideoDown = appPreference.getBoolean(Glob.VideoDown);
        Glob.isWhatsapp = appPreference.getBoolean(Glob.Whatsapp);

        // The modules are checked in a fixed order (social media, movie, then the third). The
        // first one that is neither seen nor hidden is promoted. When none is left, plain exit
        // text is shown and the buttons are relabelled.
        if (!Glob.isSocialMedia && isModuleShown(Glob.SocialMedia)) {
            txt_title.setText("Manage All Your Social Media in One Dashboard");
            txt_description.setText("Easily schedule, post, and track your social media across platforms from one app.");
        } else if (!Glob.isMovie && isModuleShown(Glob.Movie)) {
            txt_title.setText("Discover Trending Movies & Shows in HD");
            txt_description.setText("Stream the latest blockbusters and binge-worthy series in full HD resolution.");
        } else if (!Glob.isWhatsapp && isModuleShown(Glob.Whatsapp)) {
            txt_title.setText("WhatsApp GB: Status Saver & DP Downloader");
            txt_description.setText("Save statuses, download profile photos, and unlock exclusive GB features.");
        } else {
            txt_title.setText("Confirm Exit");
            txt_description.setText("Are you sure you want to exit? Thanks for using our app!");
            txt_check.setText("Exit App");
            txt_skip.setText("Stay");
        }

        txt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Check walks the same chain against the current flags. So after Skip has changed
                // the flags, it opens the module the text now names. The module is marked seen
                // before the ad, so it is not offered again even if the ad never returns
                // RESULT_OK.
                if (!Glob.isSocialMedia && isModuleShown(Glob.SocialMedia)) {
                    Glob.isSocialMedia = true;
                    appPreference.setBoolean(Glob.SocialMedia, true);
                    intentNext = new Intent(HomeActivity.this, SocialMedia_Activity.class);
                    // ShowInterstitial gets resultLauncher, and the module screen starts only on a
                    // RESULT_OK result.
                    new ShowInterstitial(HomeActivity.this, resultLauncher);
                } else if (!Glob.isMovie && isModuleShown(Glob.Movie)) {
                    Glob.isMovie = true;
                    appPreference.setBoolean(Glob.Movie, true);
                    intentNext = new Intent(HomeActivity.this, MainActivity.class);
                    new ShowInterstitial(HomeActivity.this, resultLauncher);
                } else if (!Glob.isWhatsapp && isModuleShown(Glob.Whatsapp)) {
                    Glob.isWhatsapp = true;
                    appPreference.setBoolean(Glob.Whatsapp, true);
                    intentNext = new Intent(HomeActivity.this, nico_HomeMainActivity.class);
                    new ShowInterstitial(HomeActivity.this, resultLauncher);
                } else {
                    // finishAffinity closes this activity and the activities below it in the same
                    // task.
                    finishAffinity();
                }
                // The dialog closes after every Check branch, including the ones that go on to an
                // ad.
                exitDialog.dismiss();
            }
        });

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skip marks the shown promotion, and any module before the next one, as seen and
                // swaps the text to the next module, which Check then opens. Each return keeps the
                // dialog open for another answer.
                if (!Glob.isSocialMedia && isModuleShown(Glob.SocialMedia) && !Glob.isMovie && isModuleShown(Glob.Movie)) {
                    Glob.isSocialMedia = true;
                    appPreference.setBoolean(Glob.SocialMedia, true);
                    txt_title.setText("Did you check Latest Movies & Shows?");
                    txt_description.setText("Enjoy latest movies & show at one place with various resolution.");
                    return;
                } else if ((!Glob.isSocialMedia && isModuleShown(Glob.SocialMedia) || !Glob.isMovie && isModuleShown(Glob.Movie))
                        && !Glob.isWhatsapp && isModuleShown(Glob.Whatsapp)) {
                    Glob.isSocialMedia = true;
                    appPreference.setBoolean(Glob.SocialMedia, true);
                    Glob.isMovie = true;
                    appPreference.setBoolean(Glob.Movie, true);
                    txt_title.setText("Did you check our WhatsApp GB: Status Saver & DP Downloader");
                    txt_description.setText("Save statuses, download profile photos, and unlock exclusive GB features.");
                    return;
                }

                // Trace with all three modules pending and none hidden. The first Skip shows the
                // movie text. The second finds social seen and the movie and third modules
                // pending, so it shows the third module's text. The third Skip reaches this branch
                // and shows the exit confirmation. The fourth Skip finds nothing pending and
                // dismisses the dialog.
                if (!Glob.isSocialMedia && isModuleShown(Glob.SocialMedia) || !Glob.isMovie && isModuleShown(Glob.Movie)
                        || !Glob.isWhatsapp && isModuleShown(Glob.Whatsapp)) {
                    Glob.isSocialMedia = true;
                    appPreference.setBoolean(Glob.SocialMedia, true);
                    Glob.isMovie = true;
                    appPreference.setBoolean(Glob.Movie, true);
                    Glob.isWhatsapp = true;
                    appPreference.setBoolean(Glob.Whatsapp, true);
                    txt_title.setText("Are you sure? You want to exit?");
                    txt_description.setText("Thank you for using the application");
                    txt_check.setText("Exit");
                    txt_skip.setText("Cancel");
                    return;
                }
                // When no module is pending, Skip simply closes the dialog, matching its "Stay"
                // label.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
    }

    private void onPrivacy(View view) {
        // Privacy goes through the ad screen like the banners. The key "onPrivacy" is handled in
        // onNext.
        interstitialAd("onPrivacy");
    }

    private void onRateUs(View view) {
        try {
            if (drawer_layout != null) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }

            // Opens a chooser for Glob.front_link_playstore followed by this package name. Any
            // failure, such as no app to handle the link, is only printed.
            Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.front_link_playstore + getPackageName())), "Share via");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAboutApp(View view) {
        try {
            if (drawer_layout != null) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            // The isFinishing check avoids attaching a dialog to an activity that is closing.
            if (!isFinishing()) {
                String appDesc = appPreference.getString("app_desc");
                final Dialog dialog = new Dialog(HomeActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about_app);
                ((TextView) dialog.findViewById(R.id.txt_aboutApp_title)).setText(this.app_title);
                ((TextView) dialog.findViewById(R.id.txt_aboutApp_detail)).setText(String.format("%s%s", this.app_title, appDesc));
                dialog.findViewById(R.id.btn_aboutApp_ok).setOnClickListener(view1 -> dialog.dismiss());
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onShareApp(View view) {
        try {
            if (drawer_layout != null) {
                drawer_layout.closeDrawer(GravityCompat.START);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, app_title);
            // The shared text is Glob.share_app_text, then the store prefix, then this package
            // name, all joined without separators.
            intent.putExtra(Intent.EXTRA_TEXT, Glob.share_app_text
                    + Glob.front_link_playstore + getPackageName());
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last key passed to interstitialAd. adScreenLauncher falls back to it when the ad screen
     * returns no data Intent.
     */
    String where = "";
    ActivityResultLauncher<Intent> adScreenLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK continues. A returned "where" extra takes precedence over the
                // stored key.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (null == result.getData()) {
                        onNext(where);
                    } else {
                        onNext(result.getData().getStringExtra("where"));
                    }
                }
            });

    public void onNext(String where) {

        // The drawer is closed first, so returning to this screen shows it closed.
        if (drawer_layout != null) {
            drawer_layout.closeDrawer(GravityCompat.START);
        }

        // A key without a case starts nothing. The three module screens are started with
        // FLAG_ACTIVITY_NEW_TASK, while the privacy screen is not.
        switch (where) {

            case "onPrivacy":
                Intent intent = new Intent(HomeActivity.this, WebViewActivity.class);
                intent.putExtra("text", Glob.privacy);
                intent.putExtra("where", Glob.PRIVACY);
                startActivity(intent);
                break;
            case "banner_social_media":
                intent = new Intent(HomeActivity.this, SocialMedia_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "banner_movie":
                intent = new Intent(HomeActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "banner_gb_whatsapp":
                intent = new Intent(HomeActivity.this, nico_HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    private void interstitialAd(String where) {
        // When offline, no ad screen opens, the stored where key stays unchanged, and the
        // no-internet dialog is shown instead.
        if (Glob.isOnline(HomeActivity.this)) {
            this.where = where;
            Intent intent = new Intent(HomeActivity.this, TestAdActivity.class);
            intent.putExtra("where", where);
            adScreenLauncher.launch(intent);
        } else {
            Glob.noInternetDialogShowActivity(HomeActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity comes back after being stopped, so the review request can
        // repeat.
        Glob.showInappReview(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Glob.deleteCache runs on every resume, including the first one after onCreate.
        Glob.deleteCache(this);
    }
}
