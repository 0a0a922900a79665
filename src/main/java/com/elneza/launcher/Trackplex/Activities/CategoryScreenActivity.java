/*
 * Shows a two-column grid of the titles in GlobTP.titlesArrayList, under a header that the
 * screenType extra picks: either a category name, or a provider's name, icon, date and item count.
 * Opening a title or the provider's page goes through interstitialAd. It records the target,
 * launches TestAdActivity and, when that screen returns RESULT_OK, lets onNext start the chosen
 * activity. The clicked title's id and object type wait in fields between the click and the ad
 * result, so the click must store them before the ad starts.
 */
package com.elneza.launcher.Trackplex.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderContentActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterRvCategory;
import com.elneza.launcher.Trackplex.Models.ModelNewProvider;
import com.elneza.launcher.Trackplex.Utils.Filters;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

public class CategoryScreenActivity extends AppCompatActivity {
    String LOG = "<<<<CategoryScreenActivity>>>>";
    ImageView img_back, img_provider;
    /**
     * whereLocal is the target that interstitialAd records. The result callback falls back to it
     * when the returned Intent carries no data URI.
     */
    String category = "", screenType = "", detailObjectType = "", whereLocal = "";
    /**
     * detailId and detailObjectType hold the last clicked grid item until onNext builds the
     * DetailActivity intent from them.
     */
    float detailId;
    Intent intent;
    RecyclerView rv_content;
    TextView txt_title, txt_date, txt_item;
    AdapterRvCategory adapterRvCategory;
    ModelNewProvider newProvider;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires. Any result code other than RESULT_OK leaves the user on
     * this screen with no navigation.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_category_screen);

        intent = getIntent();
        if (intent != null) {
            // Only "FragmentDiscover" and "FragmentNew" change the header in initView. Any other
            // value leaves the plain title view empty.
            screenType = intent.getStringExtra("screenType");
        }

        initView();
    }

    private void initView() {

        findViewById(R.id.txt_retry).setOnClickListener(this::onRetry);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this::onBackPressed);

        txt_title = findViewById(R.id.txt_title);
        rv_content = findViewById(R.id.rv_content);

        switch (screenType) {
            case "FragmentDiscover":
                category = intent.getStringExtra("category");
                Glob.log(LOG, screenType + " : " + category);
                txt_title.setText(category);
                break;
            case "FragmentNew":
                // newProvider is set only in this branch, and the provider icon's click listener
                // is attached only here. So the provider case in onNext is reached only after
                // newProvider has been read.
                newProvider = intent.getParcelableExtra("newProvider");
                Glob.log(LOG, screenType + " : ");

                txt_date = findViewById(R.id.txt_date);
                txt_item = findViewById(R.id.txt_item);
                img_provider = findViewById(R.id.img_provider);

                img_provider.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_detail).setVisibility(View.VISIBLE);

                txt_title.setText(Filters.getProviderName(newProvider.getProvider_id()));
                // The date line puts "Date:" before the provider's date string. A total of 12
                // gives an item line of "12 Items".
                txt_date.setText(String.format("%s %s", "Date:", newProvider.getDate()));
                txt_item.setText(String.format("%s %s", newProvider.getTotal(), "Items"));

                Glide.with(this).load(Filters.getProviderIcon(newProvider.getProvider_id()))
                        .placeholder(R.mipmap.ic_launcher).into(img_provider);

                img_provider.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        interstitialAd("ProviderContentActivity");
                    }
                });

                break;
        }

        // An empty or missing list only swaps the grid for the no-data panel. The adapter is still
        // built below with the same list.
        if (GlobTP.titlesArrayList == null || GlobTP.titlesArrayList.isEmpty()) {
            rv_content.setVisibility(View.GONE);
            findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
        }
        rv_content.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        adapterRvCategory = new AdapterRvCategory(GlobTP.titlesArrayList, this, new AdapterRvCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {
                detailId = id;
                detailObjectType = object_type;
                interstitialAd("DetailActivity");
            }

            // A banner click skips the ad screen and opens a custom tab directly through Glob.
            @Override
            public void onClickBanner() {
                Glob.openCustomTab(CategoryScreenActivity.this);
            }
        });
        rv_content.setAdapter(adapterRvCategory);
    }

    private void onRetry(View view) {
        // The retry control on the no-data panel only closes this screen. Unlike the back icon, it
        // shows no in-app review prompt.
        onBackPressed();
    }


    private void interstitialAd(String where) {
        // When offline, only the no-internet dialog appears, whereLocal keeps its previous value,
        // and no navigation follows.
        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            whereLocal = where;
            Intent intent = new Intent(this, TestAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }

    private void onNext(String where) {
        switch (where) {
            case "DetailActivity":
                Intent detailIntent = new Intent(CategoryScreenActivity.this, DetailActivity.class);
                detailIntent.putExtra("id", detailId);
                detailIntent.putExtra("object_type", detailObjectType);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(detailIntent);
                break;
            case "ProviderContentActivity":
                Intent perProvider = new Intent(CategoryScreenActivity.this, ProviderContentActivity.class);
                // The provider id goes out as a float under "id", the same extra type that
                // DetailActivity gets for a title id. The display name is looked up through
                // Filters.
                perProvider.putExtra("id", (float) newProvider.getProvider_id());
                perProvider.putExtra("provider", Filters.getProviderName(newProvider.getProvider_id()));
                perProvider.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(perProvider);
                break;
        }
    }

    public void onBackPressed(View view) {
        // The back icon asks Glob for the in-app review before closing. The system back skips the
        // prompt and goes straight through the override below.
        Glob.showInappReview(this);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

   @Override
    protected void onResume() {
        super.onResume();
        // The cache is cleared each time this screen comes to the foreground, including the first
        // show after onCreate.
        Glob.deleteCache(this);
    }
}
