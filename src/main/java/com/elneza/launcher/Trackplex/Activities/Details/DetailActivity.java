/*
 * Shows the detail screen for one movie, show or season, identified by a float id and an object
 * type from the launching intent. onCreate binds the views and then sends two independent Volley
 * requests. getDetails fills the title, images, offers, genres, rating, runtime, release date,
 * cast, trailers and seasons from a REST detail endpoint, while getAlsoLiked fills a sideways
 * similar-titles row from a GraphQL query built by createJson. Each tap that leaves the screen
 * first stores its target's data in a field and then calls interstitialAd, which opens
 * TestAdActivity; when that screen returns RESULT_OK, the result callback passes a destination key
 * to onNext, which builds the next intent from the stored fields. A banner and a native ad fill
 * the bottom strip, and the cache is cleared on every resume.
 */
package com.elneza.launcher.Trackplex.Activities.Details;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.elneza.launcher.Ads.ShowAd;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterGenresActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterRatingActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterReleaseYearActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderContentActivity;
import com.elneza.launcher.Trackplex.Activities.YoutubeVideoPlayerActivity;
import com.elneza.launcher.Trackplex.Adapter.AdapterCast;
import com.elneza.launcher.Trackplex.Adapter.AdapterDetailProvider;
import com.elneza.launcher.Trackplex.Adapter.AdapterRvCategory;
import com.elneza.launcher.Trackplex.Adapter.AdapterSeason;
import com.elneza.launcher.Trackplex.Adapter.AdapterWatchNow;
import com.elneza.launcher.Trackplex.Models.ModelAvailable;
import com.elneza.launcher.Trackplex.Models.ModelClips;
import com.elneza.launcher.Trackplex.Models.ModelCredits;
import com.elneza.launcher.Trackplex.Models.ModelSeason;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.Filters;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends AppCompatActivity {

    /**
     * Log tag passed to Glob.log for the detail request and the result of the intent read in
     * onCreate.
     */
    String LOG = "<<<<DetailActivity>>>>";
    TextView txt_title,txt_title_, txt_rating, txt_runtime, txt_synopsis, txt_release_date, txt_director, txt_genres, txt_no_data,txt11;
    ImageView img_back, img_detail_main,img_detail_large;
    RecyclerView rv_watch_now, rv_provider, rv_cast, rv_season, rv_liked;
    ScrollView sv_main;
    RelativeLayout rl_detail_main;
    /**
     * rating, providerId and detailId hold values parsed from the response or picked by the user
     * until onNext reads them after the ad screen returns; providerId and detailId stay floats
     * because onNext sends them as float extras.
     */
    float rating, providerId, detailId;
    String ReleaseYear;
    /**
     * Title id from the intent. 0 is the getFloatExtra default for a missing extra and means
     * neither request is sent. It is cast to int wherever it goes into a URL or title id, so
     * 1234.0 becomes 1234.
     */
    float id = 0;
    String actorId = "";
    String actorName = "";
    String providerName = "";
    /**
     * Video id of the tapped clip, kept until onNext opens the player screen with it as "Url".
     */
    String youtubeVideoId = "";
    String object_type = "";
    /**
     * Id and type of the season tapped in the seasons row, kept until onNext opens the season
     * screen.
     */
    float idShow = 0;
    String object_typeShow = "";
    String detailObjectType = "";
    /**
     * URL of the backdrop loaded into the header, also forwarded to the season screen as "urls";
     * stays empty when no backdrop entry has a backdrop_url.
     */
    String mainImage = "";
    AppPreference appPreference;
    /**
     * genresFilter holds the first genre name for the genre filter screen. whereLocal is the last
     * destination key sent to the ad screen and is used when its result carries no data URI.
     */
    String genresFilter, whereLocal = "";
    /**
     * Offers left after provider filtering, one per provider id; rebuilt on each detail response
     * and scanned by isProviderAvailableList.
     */
    ArrayList<ModelAvailable> availableArrayList;
    AdapterRvCategory adapterRvCategory;
    /**
     * Backing list of the also-liked row; getAlsoLiked can put null entries between titles when
     * ads are spaced into the row.
     */
    ArrayList<Titles> itemsArrayListAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_detail);

        Intent intent = getIntent();
        if (intent != null) {
            // getFloatExtra returns 0 when "id" is absent, which later skips both requests.
            id = intent.getFloatExtra("id", 0);
            // Lower-cased with Locale.ENGLISH so the type builds the same URL path and compares
            // the same on every device locale; a type of "Movie" becomes "movie".
            object_type = intent.getStringExtra("object_type").toLowerCase(Locale.ENGLISH);
        }

        Glob.log(LOG,object_type+" : "+id);

        // Read in the detail response for the isYoutubeEnable flag that decides whether trailers
        // are shown.
        appPreference = new AppPreference(this);

        // Views and adapters must be bound before the requests start, because the response
        // handlers write straight into them.
        initView();

        // The two requests run in parallel with no order between them, and each updates only its
        // own part of the screen.
        if (id != 0) {
            getDetails();
            getAlsoLiked();
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires. Any result code other than RESULT_OK,
     * such as backing out of the ad screen, leaves the user on this screen without navigating.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Once the ad screen returns, continue to the requested destination
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // When the returned intent has no data URI the destination saved in whereLocal
                    // is used; otherwise its "where" extra chooses the destination.
                    if (result.getData().getData() == null){
                        onNext(whereLocal);
                    }else {
                        String where = result.getData().getStringExtra("where");
                        onNext(where);
                    }
                }
            });

    /**
     * Binds the views, sets the list layouts, attaches the also-liked adapter before its data
     * arrives and loads the bottom ad strip. The provider, cast, season and also-liked rows scroll
     * sideways; the trailer list scrolls vertically.
     */
    private void initView() {
        rl_detail_main = findViewById(R.id.rl_detail_main);

        img_back = findViewById(R.id.img_back);
        // Method reference to the View overload below, which runs the review prompt before the
        // default back handling.
        img_back.setOnClickListener(this::onBackPressed);

        txt_title = findViewById(R.id.txt_title);
        txt_title.setTypeface(Glob.lato_bold);
        txt_title_ = findViewById(R.id.txt_title_);
        img_detail_main = findViewById(R.id.img_detail_main);
        img_detail_large = findViewById(R.id.img_detail_large);

        txt_rating = findViewById(R.id.txt_rating);
        txt_runtime = findViewById(R.id.txt_runtime);
        txt_release_date = findViewById(R.id.txt_release_date);
        txt_no_data = findViewById(R.id.txt_no_data);
        sv_main = findViewById(R.id.sv_main);

        rv_provider = findViewById(R.id.rv_provider);
        rv_provider.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        rv_cast = findViewById(R.id.rv_cast);
        rv_cast.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        txt_synopsis = findViewById(R.id.txt_synopsis);

        txt_director = findViewById(R.id.txt_director);

        rv_watch_now = findViewById(R.id.rv_watch_now);
        rv_watch_now.setLayoutManager(new LinearLayoutManager(this));

        rv_season = findViewById(R.id.rv_season);
        rv_season.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        rv_liked = findViewById(R.id.rv_liked);
        rv_liked.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Created empty and handed to the adapter now; getAlsoLiked fills it later and calls
        // notifyDataSetChanged.
        itemsArrayListAd = new ArrayList<>();

        // A tap on a similar title stores its id and type, then goes through the ad screen to a
        // new DetailActivity for that title.
        adapterRvCategory = new AdapterRvCategory(itemsArrayListAd, this, new AdapterRvCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {

                detailId = id;
                detailObjectType = object_type;

                interstitialAd("DetailActivity");

            }

            // Left empty, so a banner tap in this row does nothing on this screen.
            @Override
            public void onClickBanner() {

            }
        });

        rv_liked.setAdapter(adapterRvCategory);

        txt_genres = findViewById(R.id.txt_genres);

        txt11 = findViewById(R.id.txt11);

        // The bold Lato typeface for the section headings txt1 to txt11 is applied only on Android
        // 9 (API 28) and later; older versions keep the layout's font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TextView txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8,txt9,txt10;

            txt1 = findViewById(R.id.txt1);
            txt1.setTypeface(Glob.lato_bold);

            txt2 = findViewById(R.id.txt2);
            txt2.setTypeface(Glob.lato_bold);

            txt3 = findViewById(R.id.txt3);
            txt3.setTypeface(Glob.lato_bold);

            txt4 = findViewById(R.id.txt4);
            txt4.setTypeface(Glob.lato_bold);

            txt5 = findViewById(R.id.txt5);
            txt5.setTypeface(Glob.lato_bold);

            txt6 = findViewById(R.id.txt6);
            txt6.setTypeface(Glob.lato_bold);

            txt7 = findViewById(R.id.txt7);
            txt7.setTypeface(Glob.lato_bold);

            txt8 = findViewById(R.id.txt8);
            txt8.setTypeface(Glob.lato_bold);

            txt9 = findViewById(R.id.txt9);
            txt9.setTypeface(Glob.lato_bold);

            txt10 = findViewById(R.id.txt10);
            txt10.setTypeface(Glob.lato_bold);

            txt11.setTypeface(Glob.lato_bold);

        }

        // Runs last, after every other view is bound.
        onBottomAdShow();
    }

    /**
     * Fetches the detail JSON with a GET and fills each section in a fixed order; every section is
     * optional and is skipped or hidden when its key is absent. Any exception thrown while parsing
     * swaps the whole content for the no-data text, so a malformed field late in the response also
     * hides the sections already filled.
     */
    private void getDetails() {

        // The {} placeholder becomes type/id, so type "show" with id 42.0 gives "show/42"; the
        // token from GlobTP.getToken goes into the justwatch_id query parameter, followed by
        // GlobTP.server_end.
        String url = GlobTP.api_movie_detail.replace("{}", object_type + "/" + (int) id) + "?justwatch_id=" + GlobTP.getToken(this) + GlobTP.server_end;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Volley calls its listeners on the main thread by default, so runOnUiThread runs
                // this block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (response != null && !response.equals("")) {

                            Glob.log(LOG, "" + response);

                            try {

                                if (response.has("title")) {
                                    txt_title.setText(response.getString("title"));

                                    // Heading of the also-liked row, e.g. title "X" gives "People
                                    // who liked X also liked".
                                    txt11.setText(String.format("%s %s %s","People who liked",response.getString("title"),"also liked"));

                                    if (response.has("original_release_year")) {
                                        // Each of the four %s slots is separated by a space, so
                                        // title "X" with year 1995 prints "X ( 1995 )". Only set
                                        // when the title is present too.
                                        txt_title_.setText(String.format("%s %s %s %s", response.getString("title"), "(" , response.getInt("original_release_year"), ")"));
                                    }
                                }

                                if (response.has("poster")) {
                                    // The {profile} placeholder is removed and "s592" is appended
                                    // to the path; the backdrop below uses "s1440" in the same
                                    // way.
                                    String mPoster = GlobTP.home_category_images + response.getString("poster").replace("{profile}", "") + "s592";
                                    Glide.with(DetailActivity.this).load(mPoster).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(img_detail_large);
                                }

                                if (response.has("short_description")) {
                                    txt_synopsis.setText(response.getString("short_description"));
                                } else {
                                    // Without a synopsis the whole synopsis block is hidden, not
                                    // only its text.
                                    findViewById(R.id.ll_synopsis).setVisibility(View.GONE);
                                }

                                // Only offers whose provider passes Filters.isProviderAvailable
                                // are kept, and only the first offer per provider_id, so a
                                // provider listed in several offers shows once with the
                                // package_short_name of its first offer.
                                if (response.has("offers")) {
                                    JSONArray jsonArray = response.getJSONArray("offers");

                                    availableArrayList = new ArrayList<>();

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        int provider_id = jsonObject.getInt("provider_id");
                                        String package_short_name = jsonObject.getString("package_short_name");

                                        boolean isAvailable = Filters.isProviderAvailable(provider_id);

                                        if (isAvailable) {

                                            // For the first match the scan is skipped; both
                                            // branches add the same kind of entry.
                                            if (availableArrayList.isEmpty()) {
                                                ModelAvailable modelAvailable = new ModelAvailable(provider_id, package_short_name);
                                                availableArrayList.add(modelAvailable);
                                            } else {

                                                if (!isProviderAvailableList(provider_id)) {
                                                    ModelAvailable modelAvailable = new ModelAvailable(provider_id, package_short_name);
                                                    availableArrayList.add(modelAvailable);
                                                }

                                            }

                                        }

                                        // A new adapter over the same list is built and set after
                                        // every offer, so the row ends up showing the whole
                                        // filtered list; with an empty offers array no adapter is
                                        // set and the row stays blank.
                                        AdapterDetailProvider adapterProvider = new AdapterDetailProvider(DetailActivity.this, availableArrayList, new AdapterDetailProvider.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(float providerId, String providerName) {

                                                // The tapped provider is stored for onNext, which
                                                // opens ProviderContentActivity with it after the ad
                                                // screen.
                                                DetailActivity.this.providerId = providerId;
                                                DetailActivity.this.providerName = providerName;

                                                interstitialAd("ProviderContentActivity");

                                            }
                                        });

                                        rv_provider.setAdapter(adapterProvider);
                                    }
                                }

                                if (response.has("genre_ids")) {

                                    JSONArray jsonArray = response.getJSONArray("genre_ids");

                                    // Filters.getGenres turns the array of genre ids into display
                                    // names.
                                    ArrayList<String> genresArrayList = Filters.getGenres(DetailActivity.this, jsonArray);

                                    if (genresArrayList != null && genresArrayList.size() > 0) {

                                        // ArrayList.toString gives "[Action, Drama]"; removing the
                                        // brackets leaves "Action, Drama" for display.
                                        String genres = genresArrayList.toString().replace("[", "").replace("]", "");

                                        if (!genres.equals("")) {
                                            // Only the first genre is passed on to the genre
                                            // filter screen.
                                            genresFilter = genresArrayList.get(0);
                                            txt_genres.setText(genres);
                                            // The arrow and the click listener are set together,
                                            // so the genres row is tappable only when genres are
                                            // shown.
                                            findViewById(R.id.img_genresNext).setVisibility(View.VISIBLE);

                                            findViewById(R.id.ll_genres).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    interstitialAd("FilterGenresActivity");
                                                }
                                            });
                                        }
                                    }

                                }

                                // Only the first backdrop that has a backdrop_url is used: every
                                // branch after loading it leaves the loop with break. Each earlier
                                // entry without a URL hides the watch block, so when none has a
                                // URL the block stays hidden.
                                if (response.has("backdrops")) {

                                    JSONArray jsonArray = response.getJSONArray("backdrops");

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        if (jsonObject.has("backdrop_url")) {

                                            String urls = GlobTP.home_category_images + jsonObject.getString("backdrop_url").replace("{profile}", "") + "s1440";

                                            mainImage = urls;

                                            Glide.with(DetailActivity.this).load(urls).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(img_detail_main);

                                            // isYoutubeEnable "n" hides the trailer block and "y"
                                            // builds it from the clips; any other value leaves the
                                            // block as the layout set it.
                                            if (appPreference.getString("isYoutubeEnable").equalsIgnoreCase("n")) {
                                                findViewById(R.id.ll_watch).setVisibility(View.GONE);
                                                break;
                                            } else if (appPreference.getString("isYoutubeEnable").equalsIgnoreCase("y")) {

                                                // To show the Youtube video player

                                                if (response.has("clips")) {

                                                    JSONArray clipsArray = response.getJSONArray("clips");

                                                    // Only clips whose provider is exactly "youtube" are
                                                    // kept, and each one carries the backdrop URL as its
                                                    // image.
                                                    ArrayList<ModelClips> watchArrayList = new ArrayList<>();

                                                    for (int j = 0; j < clipsArray.length(); j++) {

                                                        JSONObject clip = clipsArray.getJSONObject(j);

                                                        String clipProvider = clip.getString("provider");

                                                        if (clipProvider.equals("youtube")){

                                                            // These locals shadow the object_type and id fields,
                                                            // so clip values never replace the title being
                                                            // shown.
                                                            String object_type = clip.getString("type");
                                                            String package_short_name = clip.getString("provider");
                                                            String id = clip.getString("external_id");
                                                            String name = clip.getString("name");

                                                            ModelClips modelClips = new ModelClips();
                                                            // ModelClips is filled through a method with the
                                                            // class's name, called right after construction;
                                                            // AdapterWatchNow below is set up the same way.
                                                            modelClips.ModelClips(object_type, package_short_name, id, name, urls);

                                                            watchArrayList.add(modelClips);
                                                        }
                                                    }

                                                    AdapterWatchNow adapterWatchNow = new AdapterWatchNow();

                                                    adapterWatchNow.AdapterWatchNow(watchArrayList, DetailActivity.this, new AdapterWatchNow.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(String videoId) {

                                                            // The clip's video id is stored for onNext, which
                                                            // passes it to the player screen as "Url".
                                                            youtubeVideoId = videoId;
                                                            interstitialAd("YoutubeVideoPlayerActivity");

                                                        }
                                                    });

                                                    rv_watch_now.setAdapter(adapterWatchNow);

                                                    // Shown whenever the clips key is present, including
                                                    // when no clip came from YouTube and the list is
                                                    // empty.
                                                    findViewById(R.id.ll_watch).setVisibility(View.VISIBLE);
                                                    break;

                                                } else {
                                                    findViewById(R.id.ll_watch).setVisibility(View.GONE);
                                                }
                                            }
                                            // Reached with "y" but no clips key, or with a flag
                                            // value other than "y" or "n"; either way the loop
                                            // ends after the first backdrop with a URL.
                                            break;
                                        } else {
                                            findViewById(R.id.ll_watch).setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    findViewById(R.id.ll_watch).setVisibility(View.GONE);
                                }

                                ////////////////////////// Rating

                                if (response.has("scoring")) {

                                    JSONArray jsonArray = response.getJSONArray("scoring");

                                    // GlobTP.isImdbRating picks a rating out of the scoring array,
                                    // cast here to float. The row gets its arrow and listener only
                                    // if Glob.isNull rejects the text form, e.g. "7.5".
                                    rating = (float) GlobTP.isImdbRating(jsonArray);

                                    if (!Glob.isNull(rating + "")) {
                                        // %s on a float prints its Float.toString form, so 8 shows
                                        // as "8.0".
                                        txt_rating.setText(String.format("%s", rating));
                                        findViewById(R.id.img_ratingNext).setVisibility(View.VISIBLE);

                                        findViewById(R.id.ll_rating).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                interstitialAd("FilterRatingActivity");
                                            }
                                        });
                                    }

                                }

                                if (response.has("runtime")) {
                                    // The runtime is read as an int and formatted by
                                    // GlobTP.formatHoursAndMinutes.
                                    txt_runtime.setText(String.format("%s", GlobTP.formatHoursAndMinutes(response.getInt("runtime"))));
                                }

                                // cinema_release_date wins over original_release_year. The full
                                // date is displayed, while only its year from Glob.getDateYear
                                // goes to the year filter; the fallback shows and passes the bare
                                // year. With neither key the release row is hidden.
                                if (response.has("cinema_release_date")) {

                                    String year = response.getString("cinema_release_date");

                                    // An empty date leaves ReleaseYear unset and the row without
                                    // arrow or listener.
                                    if (!year.equals("")) {
                                        ReleaseYear = Glob.getDateYear(year);
                                        txt_release_date.setText(year);

                                        findViewById(R.id.img_ryNext).setVisibility(View.VISIBLE);

                                        findViewById(R.id.ll_release_year_detail).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                interstitialAd("FilterReleaseYearActivity");
                                            }
                                        });
                                    }

                                } else if (response.has("original_release_year")) {

                                    ReleaseYear = response.getString("original_release_year");

                                    if (!ReleaseYear.equals("")) {
                                        txt_release_date.setText(ReleaseYear);
                                        findViewById(R.id.img_ryNext).setVisibility(View.VISIBLE);

                                        findViewById(R.id.ll_release_year_detail).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                interstitialAd("FilterReleaseYearActivity");
                                            }
                                        });
                                    }
                                } else {
                                    findViewById(R.id.ll_release_year).setVisibility(View.GONE);
                                }

                                // Each credit whose role is DIRECTOR, in any letter case, sets the
                                // director row, so with several directors the last one's name and
                                // listener remain. Only credits with a character_name join the
                                // cast list, so a director without one appears only in the
                                // director row.
                                if (response.has("credits")) {
                                    JSONArray jsonArray = response.getJSONArray("credits");

                                    ArrayList<ModelCredits> creditsArrayList = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String role = jsonObject.getString("role");
                                        int person_id = jsonObject.getInt("person_id");
                                        String name = jsonObject.getString("name");

                                        if (role.equalsIgnoreCase("DIRECTOR")) {
                                            txt_director.setText(Glob.getString(name));

                                            if (!name.equals("")) {
                                                findViewById(R.id.img_dNext).setVisibility(View.VISIBLE);
                                                findViewById(R.id.ll_director).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        // The person id gets a "tp" prefix, so 17 becomes
                                                        // "tp17", before going to ActorDetailActivity as
                                                        // person_id.
                                                        actorId = "tp" + person_id;
                                                        actorName = name;

                                                        interstitialAd("ActorDetailActivity");

                                                    }
                                                });
                                            }
                                        }

                                        String character_name = "";
                                        if (jsonObject.has("character_name")) {

                                            character_name = jsonObject.getString("character_name");

                                            ModelCredits modelCredits = new ModelCredits();
                                            modelCredits.ModelCredits(role, character_name, person_id, name);
                                            creditsArrayList.add(modelCredits);
                                        }
                                    }

                                    // A tapped cast member goes through the ad screen to
                                    // ActorDetailActivity with the same "tp" id form as the
                                    // director row.
                                    AdapterCast adapterCast = new AdapterCast(creditsArrayList, DetailActivity.this, new AdapterCast.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int person_id, String name) {

                                            actorId = "tp" + person_id;
                                            actorName = name;

                                            interstitialAd("ActorDetailActivity");

                                        }
                                    });
                                    rv_cast.setAdapter(adapterCast);

                                    // The adapter is set even for an empty list; the cast block is
                                    // then hidden.
                                    if (creditsArrayList.isEmpty()) {
                                        findViewById(R.id.ll_cast).setVisibility(View.GONE);
                                    }

                                } else {
                                    findViewById(R.id.ll_cast).setVisibility(View.GONE);
                                }

                                /////////////////////////////////// Season

                                if (response.has("seasons")) {

                                    // Every season entry must have id, title, poster, object_type
                                    // and season_number, or the getter throws and the catch below
                                    // shows the no-data text. This code only makes the seasons
                                    // block visible; without the key it keeps its layout
                                    // visibility.
                                    JSONArray jsonArray = response.getJSONArray("seasons");

                                    ArrayList<ModelSeason> modelSeasonArrayList = new ArrayList<>();

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        // These locals shadow the id and object_type fields inside
                                        // this loop only.
                                        int id = jsonObject.getInt("id");
                                        String title = jsonObject.getString("title");
                                        String poster = jsonObject.getString("poster");
                                        String object_type = jsonObject.getString("object_type");
                                        int season_number = jsonObject.getInt("season_number");

                                        ModelSeason modelSeason = new ModelSeason(id, title, poster, object_type, season_number);

                                        modelSeasonArrayList.add(modelSeason);
                                    }

                                    AdapterSeason adapterSeason = new AdapterSeason(DetailActivity.this, modelSeasonArrayList, new AdapterSeason.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(float id, String object_type) {

                                            // The season's id and type are stored for onNext,
                                            // which also forwards mainImage to the season screen.
                                            idShow = id;
                                            object_typeShow = object_type;

                                            interstitialAd("SeasonDetailActivity");

                                        }
                                    });

                                    rv_season.setAdapter(adapterSeason);
                                    findViewById(R.id.ll_season).setVisibility(View.VISIBLE);

                                }

                                // beginDelayedTransition must run before the visibility change
                                // below, so that change slides in from the bottom over 800 ms; on
                                // older versions the content appears at once.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    Transition transition = new Slide(Gravity.BOTTOM);
                                    transition.setDuration(800);
                                    transition.addTarget(R.id.sv_main);
                                    TransitionManager.beginDelayedTransition(rl_detail_main, transition);
                                }

                                // Content and loader switch together; each of the three end
                                // states, content, parse failure and network failure, hides the
                                // loader.
                                sv_main.setVisibility(View.VISIBLE);
                                findViewById(R.id.loader_animation).setVisibility(View.GONE);

                            } catch (Exception e) {
                                // An answer that does not parse shows the no-data text, as a
                                // null one does.
                                sv_main.setVisibility(View.GONE);
                                // Shown in place of the content; the sections filled before the
                                // failure stay inside the hidden scroll view.
                                txt_no_data.setVisibility(View.VISIBLE);
                                findViewById(R.id.loader_animation).setVisibility(View.GONE);
                                Glob.log(LOG, "Error:catch " + e);
                            }

                        } else {
                            // A null response gets the same no-data state as a parse failure.
                            sv_main.setVisibility(View.GONE);
                            txt_no_data.setVisibility(View.VISIBLE);
                            findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error shows the no-data text in place of the loader.
                sv_main.setVisibility(View.GONE);
                // Leaves the screen in the no-data state; no retry is made.
                txt_no_data.setVisibility(View.VISIBLE);
                findViewById(R.id.loader_animation).setVisibility(View.GONE);
                Glob.log(LOG, "Error: " + error.getMessage());
            }
        });
        // Create a Volley request queue and add the request
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // A new queue is made for this call alone; getAlsoLiked makes its own in the same way.
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Linear scan of availableArrayList for an entry with this provider id. The list must be
     * non-null, so it is only called while parsing offers, after the list is created.
     */
    public boolean isProviderAvailableList(int providerId) {
        for (ModelAvailable modelAvailable : availableArrayList) {
            if (modelAvailable.getProvider_id() == providerId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls Glob.showInappReview and then the default back handling.
     */
    private void onBackPressed(View v) {
        Glob.showInappReview(this);
        onBackPressed();
    }

    /**
     * Every navigation from this screen passes through here. Without a network only the
     * no-internet dialog is shown and nothing opens. Otherwise the key is saved in whereLocal and
     * sent as the "where" extra to TestAdActivity, and navigation happens only in the result
     * callback, so callers must set the fields onNext reads before calling this.
     */
    private void interstitialAd(String where) {
        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
        }else {

            whereLocal = where;

            Intent intent = new Intent(this, TestAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }

    }

    private void onNext(String where) {
        // Maps a destination key to an intent built from the fields stored before the ad screen; a
        // key that matches no case does nothing. The provider, season, filter and detail targets
        // start with FLAG_ACTIVITY_NEW_TASK, while the actor and video screens do not.
        switch (where) {
            case "ProviderContentActivity":
                Intent intent = new Intent(this, ProviderContentActivity.class);
                intent.putExtra("id", providerId);
                intent.putExtra("provider", providerName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            case "ActorDetailActivity":
                Intent actorIntent = new Intent(this, ActorDetailActivity.class);
                actorIntent.putExtra("person_id", actorId);
                actorIntent.putExtra("person_name", actorName);
                startActivity(actorIntent);
                break;

            case "YoutubeVideoPlayerActivity":
                Intent videoIntent = new Intent(this, YoutubeVideoPlayerActivity.class);
                videoIntent.putExtra("Url", youtubeVideoId);
                startActivity(videoIntent);
                break;

            case "SeasonDetailActivity":
                Intent seasonIntent = new Intent(this, SeasonDetailActivity.class);
                seasonIntent.putExtra("id", idShow);
                seasonIntent.putExtra("object_type", object_typeShow);
                // mainImage is the backdrop URL from getDetails, or empty if no backdrop had one.
                seasonIntent.putExtra("urls", mainImage);
                seasonIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(seasonIntent);
                break;

            case "FilterRatingActivity":
                Intent ratingIntent = new Intent(this, FilterRatingActivity.class);
                // Each filter screen gets "fromWhere" set to "DetailActivity" along with one
                // preset value from this title.
                ratingIntent.putExtra("fromWhere", "DetailActivity");
                // To pass any data to next activity
                ratingIntent.putExtra("rating", rating);
                ratingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ratingIntent);
                break;

            case "FilterReleaseYearActivity":
                Intent rYear = new Intent(this, FilterReleaseYearActivity.class);
                rYear.putExtra("fromWhere", "DetailActivity");
                // To pass any data to next activity
                rYear.putExtra("releaseYear", ReleaseYear);
                rYear.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(rYear);
                break;

            case "FilterGenresActivity":
                Intent gen = new Intent(this, FilterGenresActivity.class);
                gen.putExtra("fromWhere", "DetailActivity");
                // To pass any data to next activity
                gen.putExtra("genresFilter", genresFilter);
                gen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(gen);
                break;

            case "DetailActivity":

                Intent detailIntent = new Intent(this, DetailActivity.class);
                // detailId is sent as a float, matching getFloatExtra in onCreate of the new
                // instance.
                detailIntent.putExtra("id", detailId);
                detailIntent.putExtra("object_type", detailObjectType);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(detailIntent);
                break;


        }
    }

    /**
     * Fills the bottom strip: a banner from the img_native_500_150 preference array, its icon only
     * when a banner exists, and a native ad through ShowAd when online. The banner click opens a
     * custom tab whether or not an image loaded. Offline, the whole strip is hidden.
     */
    public void onBottomAdShow() {
        RelativeLayout rl_ad_bottom = findViewById(R.id.rl_ad_bottom);
        ImageView adImage = findViewById(R.id.ad_banner);
        ImageView ad_icon = findViewById(R.id.ad_icon);

        AppPreference mLoad = new AppPreference(this);
        JSONArray jsonArray = mLoad.getJsonArray("img_native_500_150");
        String mBanner = Glob.getBanner(jsonArray);
        String mIcon = mLoad.getString("img_banner_ad_icon");

        // matches("") is true only for the empty string, so this is a non-empty check.
        if (mBanner != null && !mBanner.matches("")) {
            Glide.with(this)
                    .load(mBanner)
                    .into(adImage);
            if (mIcon != null && !mIcon.matches("")) {
                Glide.with(this).load(mIcon).into(ad_icon);
            }
        }

        adImage.setOnClickListener(v -> {
            Glob.openCustomTab(DetailActivity.this);
        });

        // ShowAd places the native ad inside rl_ad_bottom, which stays visible only on this
        // branch.
        if (Glob.isOnline(this)) {
            ShowAd showAd = new ShowAd(this);
            showAd.nativeSmallAd(rl_ad_bottom);
        } else rl_ad_bottom.setVisibility(View.GONE);
    }

    /**
     * POSTs the GraphQL body from createJson and rebuilds the also-liked row from
     * data.node.similarTitles. A missing or JSON-null field hides the row; a JSONException is only
     * printed and leaves the row as it was; a network error is only logged.
     */
    private void getAlsoLiked() {

        try {

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, GlobTP.api_graphql, createJson(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Handle the response received from the server
                    if (response != null) {
                        try {
                            Glob.log("<<<getAlsoLiked>>>", "response: " + response);
                            // getJSONObject throws JSONException if data or node is absent, which
                            // lands in the catch below.
                            JSONObject jsonObject = response.getJSONObject("data").getJSONObject("node");

                            if (jsonObject.has("similarTitles") && !jsonObject.isNull("similarTitles")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("similarTitles");

                                ArrayList<Titles> list = new ArrayList<>();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);

                                    String title = "", backdropUrl = "";

                                    // objectId is read as an int and widened to float for the item
                                    // click callback and the id extra.
                                    float id = object.getInt("objectId");
                                    String object_type = object.getString("objectType");

                                    if (object.has("content")) {

                                        JSONObject content = object.getJSONObject("content");

                                        title = content.getString("title");
                                        String posterUrl = content.getString("posterUrl");
                                        // Keep the poster URL up to its third "/" after the start
                                        int slashCount = 0, p = 1;
                                        // The check also covers the literal text "null" that
                                        // getString returns for a JSON null value.
                                        if (posterUrl != null && !posterUrl.equals("null")) {
                                            while (p != 4) {
                                                slashCount++;
                                                slashCount = posterUrl.indexOf("/", slashCount);
                                                p++;
                                            }
                                            backdropUrl = posterUrl.substring(0, slashCount);
                                        }

                                    }

                                    Titles titles = new Titles();
                                    // Titles is filled through a method with the class's name; a
                                    // title without content keeps an empty name and image.
                                    titles.Titles(id, title, backdropUrl, object_type);

                                    list.add(titles);

                                }

                                itemsArrayListAd.clear();
                                // With Glob.adCountInCategory N, a null slot follows every Nth
                                // title: N = 3 and 7 titles give t1 t2 t3 null t4 t5 t6 null t7,
                                // nine entries. 0 adds no slots.
                                if (Glob.adCountInCategory == 0) {
                                    itemsArrayListAd.addAll(list);
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        if ((i + 1) % Glob.adCountInCategory == 0) {
                                            itemsArrayListAd.add(list.get(i));
                                            itemsArrayListAd.add(null);
                                        } else {
                                            itemsArrayListAd.add(list.get(i));
                                        }
                                    }
                                }
                                // The list is cleared and refilled in place, then the adapter is
                                // told to redraw all items.
                                adapterRvCategory.notifyDataSetChanged();

                                // The row is shown once the list is filled, even when
                                // similarTitles is an empty array.
                                findViewById(R.id.ll_like).setVisibility(View.VISIBLE);

                            } else {
                                findViewById(R.id.ll_like).setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Handle any errors that occurred during the request
                    Glob.log("<<<getAlsoLiked>>>", "onErrorResponse: " + error);
                }
            });

            RequestQueue requestQueue = Volley.newRequestQueue(this);

            // Add the request to the queue
            requestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            // Catches failures while building or queueing the request; nothing on screen changes.
            Log.d("<<<getAlsoLiked>>>Exception", e.toString());
        }

    }

    /**
     * Builds the GraphQL POST body from operationName, variables and the query text. The title id
     * gets a prefix from the type: "movie" gives "tm", "show" gives "ts", any other type "tss", so
     * movie id 1234.0 becomes "tm1234". Country and language are fixed to IN and en, and
     * excludeIrrelevantTitles is false.
     */
    public JSONObject createJson() {

        JSONObject jsonObject = new JSONObject();
        try {

            JSONObject filterObject = new JSONObject();
            filterObject.put("excludeIrrelevantTitles", false);

            JSONObject variables = new JSONObject();

            if (object_type.equalsIgnoreCase("movie")) {
                variables.put("titleId", "tm" + (int) id);
            } else if (object_type.equalsIgnoreCase("show")) {
                variables.put("titleId", "ts" + (int) id);
            } else {
                variables.put("titleId", "tss" + (int) id);
            }

            variables.put("language", "en");
            variables.put("country", "IN");
            variables.put("filters", filterObject);

            jsonObject.put("operationName", "GetSimilarTitles");
            jsonObject.put("variables", variables);
            jsonObject.put("query", "query GetSimilarTitles($country: Country!, $titleId: ID!, $language: Language!, $filters: TitleFilter) {  node(id: $titleId) {    ... on MovieOrShow {      similarTitles(country: $country, filter: $filters) {        ...SimilarTitle        __typename      }      __typename    }    __typename  }}fragment SimilarTitle on MovieOrShow {  id  objectId  objectType  content(country: $country, language: $language) {    title    posterUrl    fullPath    backdrops {      backdropUrl      __typename    }    scoring {      imdbScore      __typename    }    __typename  }  watchlistEntry {    createdAt    __typename  }  likelistEntry {    createdAt    __typename  }  dislikelistEntry {    createdAt    __typename  }  ... on Movie {    seenlistEntry {      createdAt      __typename    }    __typename  }  ... on Show {    seenState(country: $country) {      progress      seenEpisodeCount      __typename    }    __typename  }  __typename}");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even if a put throws, in which case the body lacks the fields after the failing
        // put.
        return jsonObject;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Glob.deleteCache runs each time the screen comes to the foreground, including the first
        // time right after onCreate.
        Glob.deleteCache(this);
    }
}
