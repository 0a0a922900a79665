/*
 * Shows the detail screen for one title, chosen by the numeric id and type passed in the intent.
 * onCreate builds the views, then starts two Volley requests. A GET for the title's details fills
 * the poster, synopsis, providers, genres, episodes, rating, runtime, release info and cast. A
 * GraphQL POST fetches similar titles into a horizontal list. Every navigation away from the
 * screen first goes through TestAdActivity: a click handler stores the target's parameters in
 * fields and calls interstitialAd, and when that screen returns RESULT_OK, onNext reads those same
 * fields to start the destination.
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import com.elneza.launcher.Trackplex.Adapter.AdapterCast;
import com.elneza.launcher.Trackplex.Adapter.AdapterDetailProvider;
import com.elneza.launcher.Trackplex.Adapter.AdapterEpisodes;
import com.elneza.launcher.Trackplex.Adapter.AdapterRvCategory;
import com.elneza.launcher.Trackplex.Models.ModelAvailable;
import com.elneza.launcher.Trackplex.Models.ModelCredits;
import com.elneza.launcher.Trackplex.Models.ModelSeasonEpisode;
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

/**
 * The fields below also carry values from a click handler to onNext, because each navigation waits
 * for the TestAdActivity round trip before it starts.
 */
public class SeasonDetailActivity extends AppCompatActivity {

    /**
     * Tag passed to Glob.log in onCreate.
     */
    String LOG = "<<<<SeasonDetailActivity>>>>";
    TextView txt_title, txt_title_, txt_rating, txt_runtime, txt_release_date, txt_genres, txt_no_data, txt_synopsis, txt_director;
    ImageView img_back, img_detail_main, img_detail_large;
    RelativeLayout rl_detail_main;
    ScrollView sv_main;
    TextView txt8, txt11;
    RecyclerView rv_provider, rv_cast, rv_liked, rv_episodes;
    /**
     * providerId and providerName are written by a provider click. They are read only in onNext's
     * "ProviderContentActivity" case, after the round trip through TestAdActivity.
     */
    float providerId;
    /**
     * IMDb score taken from the details response's "scoring" array and passed to
     * FilterRatingActivity. It stays 0 when the response has no "scoring" key.
     */
    float rating;
    /**
     * detailId and detailObjectType are set by a similar-title click and read in onNext's
     * "DetailActivity" case.
     */
    float detailId;
    /**
     * Stays 0 when the intent carries no "id" extra. onCreate then skips both network requests, so
     * the loader is never replaced.
     */
    float id = 0;
    /**
     * actorId and actorName are set by a cast item or the director row and read in onNext's
     * "ActorDetailActivity" case.
     */
    String urls = "", object_type = "", actorId = "", actorName = "";
    String providerName = "", detailObjectType = "";
    /**
     * Last destination key passed to interstitialAd. It is used as the fallback when the returned
     * result intent has no data URI.
     */
    String whereLocal = "";
    /**
     * Both stay null until the details response sets them. Their rows only get click listeners
     * after the value is assigned, so onNext reads them only once they are filled.
     */
    String ReleaseYear, genresFilter;
    AdapterRvCategory adapterRvCategory;
    /**
     * The same instance handed to AdapterRvCategory in initView. getAlsoLiked clears and refills
     * this list, then calls notifyDataSetChanged.
     */
    ArrayList<Titles> itemsArrayListAd;
    /**
     * Rebuilt from "offers" on each details response. isProviderAvailableList scans it to skip
     * repeated provider ids.
     */
    ArrayList<ModelAvailable> availableArrayList;
    /**
     * Registered in a field initializer, so it runs while the activity is constructed, before it
     * starts, as the Activity Result API requires. A result other than RESULT_OK, such as leaving
     * the ad screen with back, starts no navigation.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // When the result intent carries no data URI, the destination falls back
                        // to whereLocal, recorded before launch. Otherwise the "where" extra of
                        // the result decides.
                        if (data.getData() == null) {
                            onNext(whereLocal);
                            return;
                        }

                        String where = data.getStringExtra("where");
                        onNext(where);
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_season_detail);

        // Reads the title id, its type and the poster URL already known to the caller.
        // Locale.ENGLISH keeps the lowercased type, which becomes part of the request path, the
        // same under any device locale.
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getFloatExtra("id", 0);
            object_type = intent.getStringExtra("object_type").toLowerCase(Locale.ENGLISH);
            urls = intent.getStringExtra("urls");
        }
        Glob.log(LOG, object_type + " : " + id);

        // initView has to run before the requests, because both response listeners write into the
        // views and into adapterRvCategory that it creates.
        initView();
        if (id != 0) {
            getDetails();
            getAlsoLiked();
        }
    }


    private void initView() {
        rl_detail_main = findViewById(R.id.rl_detail_main);
        img_back = findViewById(R.id.img_back);
        // The method reference resolves to the private onBackPressed(View) overload, whose
        // signature matches View.OnClickListener.
        img_back.setOnClickListener(this::onBackPressed);

        txt_title = findViewById(R.id.txt_title);
        txt_title.setTypeface(Glob.lato_bold);
        txt_title_ = findViewById(R.id.txt_title_);
        img_detail_main = findViewById(R.id.img_detail_main);
        img_detail_large = findViewById(R.id.img_detail_large);
        // Shows the image from the intent's "urls" at once, before the details arrive.
        // ic_placeholder is shown while loading and when loading fails.
        Glide.with(this)
                .load(urls)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(img_detail_main);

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

        rv_episodes = findViewById(R.id.rv_episodes);
        rv_episodes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        rv_liked = findViewById(R.id.rv_liked);
        rv_liked.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        itemsArrayListAd = new ArrayList<>();
        // A similar-title click stores its id and type, then routes through the ad screen to
        // DetailActivity. The banner callback does nothing here.
        adapterRvCategory = new AdapterRvCategory(itemsArrayListAd, this, new AdapterRvCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {
                detailId = id;
                detailObjectType = object_type;
                interstitialAd("DetailActivity");

            }
            @Override
            public void onClickBanner() {

            }
        });
        rv_liked.setAdapter(adapterRvCategory);
        txt_genres = findViewById(R.id.txt_genres);

        // Section headings only get the bold typeface. txt8 and txt11 are kept as fields because
        // the details response rewrites their text.
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(Glob.lato_bold);
        TextView txt2 = findViewById(R.id.txt2);
        txt2.setTypeface(Glob.lato_bold);
        TextView txt3 = findViewById(R.id.txt3);
        txt3.setTypeface(Glob.lato_bold);
        TextView txt4 = findViewById(R.id.txt4);
        txt4.setTypeface(Glob.lato_bold);
        TextView txt5 = findViewById(R.id.txt5);
        txt5.setTypeface(Glob.lato_bold);
        TextView txt6 = findViewById(R.id.txt6);
        txt6.setTypeface(Glob.lato_bold);
        TextView txt7 = findViewById(R.id.txt7);
        txt7.setTypeface(Glob.lato_bold);
        txt8 = findViewById(R.id.txt8);
        txt8.setTypeface(Glob.lato_bold);
        TextView txt10 = findViewById(R.id.txt10);
        txt10.setTypeface(Glob.lato_bold);
        txt11 = findViewById(R.id.txt11);
        txt11.setTypeface(Glob.lato_bold);

        // The bottom ad is set up last, after every other view reference is in place.
        onBottomAdShow();
    }

    /**
     * Sends a GET for the title's details and fills every section from the one JSON response, in
     * order. A missing required key inside a section, such as "provider_id" in an offer, throws
     * and jumps to the catch. The remaining sections are then skipped and the no-data text is
     * shown instead.
     */
    private void getDetails() {
        try {
            // Casting truncates the float id. Example: type "show" with id 42.9 gives the path
            // "show/42".
            String DetailsID = object_type + "/" + (int)id;
            // The "{}" slot of the detail endpoint takes that path. The token from GlobTP.getToken
            // goes in the justwatch_id query parameter, followed by GlobTP.server_end.
            String url = GlobTP.api_movie_detail.replace("{}", DetailsID) + "?justwatch_id=" + GlobTP.getToken(this) + GlobTP.server_end;

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null && !response.equals("")) {
                                Glob.log("getSeasonDetails", response.toString());
                                try {
                                    // The title fills the header and the "People who liked … also
                                    // liked" heading. The second title line, "title (year)", is
                                    // filled only when original_release_year is also present.
                                    if (response.has("title")) {
                                        txt_title.setText(response.getString("title"));
                                        txt11.setText(String.format("%s %s %s", "People who liked", response.getString("title"), "also liked"));

                                        if (response.has("original_release_year")) {
                                            txt_title_.setText(response.getString("title") + " (" + response.getInt("original_release_year") + ")");
                                        }
                                    }

                                    if (response.has("poster")) {
                                        // Removes the "{profile}" marker and appends the size
                                        // segment. Example: a poster value of
                                        // "/poster/42/{profile}" becomes the image base plus
                                        // "/poster/42/s592".
                                        String posterUrl = GlobTP.home_category_images + response.getString("poster").replace("{profile}", "") + "s592";
                                        Glide.with(SeasonDetailActivity.this)
                                                .load(posterUrl)
                                                .placeholder(R.drawable.ic_placeholder)
                                                .error(R.drawable.ic_placeholder)
                                                .into( img_detail_large);
                                    }

                                    // Without short_description, the whole synopsis block is
                                    // hidden rather than left empty.
                                    if (response.has("short_description")) {
                                        txt_synopsis.setText(response.getString("short_description"));
                                    } else {
                                        findViewById(R.id.ll_synopsis).setVisibility(View.GONE);
                                    }

                                    // An offer is kept only if Filters.isProviderAvailable accepts
                                    // its provider_id and that id is not already listed, so the
                                    // first offer's package_short_name wins. Example: accepted ids
                                    // 8, 8 and 337 give two entries, 8 and 337.
                                    if (response.has("offers")) {
                                        JSONArray offers = response.getJSONArray("offers");

                                        availableArrayList = new ArrayList<>();
                                        for (int j = 0; j < offers.length(); j++) {
                                            JSONObject offer = offers.getJSONObject(j);

                                            int id = offer.getInt("provider_id");
                                            String name = offer.getString("package_short_name");
                                            if (Filters.isProviderAvailable(id)) {

                                                if(availableArrayList.isEmpty()){
                                                    ModelAvailable modelAvailable = new ModelAvailable(id, name);
                                                    availableArrayList.add(modelAvailable);
                                                }else {
                                                    if (!isProviderAvailableList(id)){
                                                        ModelAvailable modelAvailable = new ModelAvailable(id, name);
                                                        availableArrayList.add(modelAvailable);
                                                    }
                                                }

                                            }

                                            // A provider click stores the provider's id and name
                                            // for onNext, then routes through the ad screen to
                                            // ProviderContentActivity.
                                            AdapterDetailProvider adapterDetailProvider = new AdapterDetailProvider(SeasonDetailActivity.this, availableArrayList, new AdapterDetailProvider.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(float clickedProviderId, String clickedProviderName) {
                                                    providerId = clickedProviderId;
                                                    providerName = clickedProviderName;
                                                    interstitialAd("ProviderContentActivity");

                                                }
                                            });
                                            rv_provider.setAdapter(adapterDetailProvider);
                                        }
                                    }

                                    // Filters.getGenres turns the numeric genre ids into names.
                                    if (response.has("genre_ids")) {
                                        JSONArray jsonArrayGenres = response.getJSONArray("genre_ids");
                                        ArrayList<String> genresArrayList = Filters.getGenres(SeasonDetailActivity.this, jsonArrayGenres);
                                        if (genresArrayList != null && genresArrayList.size() > 0) {
                                            // The list's toString is stripped of brackets.
                                            // Example: [Action, Drama] becomes "Action, Drama",
                                            // and genresFilter becomes "Action", the first name.
                                            String genres = genresArrayList.toString();
                                            genres = genres.replace("[", "");
                                            genres = genres.replace("]", "");

                                            if (!genres.equals("")) {
                                                genresFilter = genresArrayList.get(0);
                                                txt_genres.setText(genres);
                                                findViewById(R.id.img_genresNext).setVisibility(View.VISIBLE);
                                                // The genre row only becomes clickable once
                                                // genresFilter holds a value.
                                                findViewById(R.id.ll_genres).setOnClickListener(view -> {
                                                    interstitialAd("FilterGenresActivity");
                                                });
                                            }
                                        }
                                    }

                                    // Each episode needs an "id". Every other field falls back to
                                    // a default when absent.
                                    if (response.has("episodes")) {
                                        JSONArray jsonArrayEpisodes = response.getJSONArray("episodes");

                                        ArrayList<ModelSeasonEpisode> modelSeasonEpisodes = new ArrayList<>();
                                        for (int j = 0; j < jsonArrayEpisodes.length(); j++) {
                                            JSONObject episode = jsonArrayEpisodes.getJSONObject(j);

                                            int idEpisode = episode.getInt("id");
                                            int episodeNumber = 0;
                                            if(episode.has("episode_number"))
                                                episodeNumber =  episode.getInt("episode_number");

                                            // An episode with neither episode_number nor title
                                            // shows as "Episode 0".
                                            String episodeTitle = "Episode "+ episodeNumber;
                                            if(episode.has("title"))
                                                episodeTitle =  episode.getString("title");

                                            String episodeSynopsis = "Currently no description available.";
                                            if(episode.has("short_description"))
                                                episodeSynopsis =  episode.getString("short_description");

                                            String object_Type = "";
                                            if(episode.has("object_type"))
                                                object_Type =  episode.getString("object_type");

                                            int runTimeEpisode = 0;
                                            if(episode.has("runtime"))
                                                runTimeEpisode =  episode.getInt("runtime");

                                            int seasonNumber = 0;
                                            if(episode.has("season_number"))
                                                seasonNumber =  episode.getInt("season_number");



                                            ModelSeasonEpisode modelSeasonEpisode = new ModelSeasonEpisode();
                                            modelSeasonEpisode.ModelSeasonEpisode(idEpisode, episodeTitle, episodeSynopsis,object_Type, runTimeEpisode,episodeNumber, seasonNumber, false);

                                            modelSeasonEpisodes.add(modelSeasonEpisode);

                                        }

                                        AdapterEpisodes adapterEpisodes = new AdapterEpisodes(SeasonDetailActivity.this, modelSeasonEpisodes);
                                        rv_episodes.setAdapter(adapterEpisodes);
                                        // The count comes from the parsed list, for example "6
                                        // EPISODES". The section is shown whenever the "episodes"
                                        // key exists, even for an empty array, which shows "0
                                        // EPISODES".
                                        txt8.setText(modelSeasonEpisodes.size()+" EPISODES");
                                        findViewById(R.id.rl_episodes).setVisibility(View.VISIBLE);
                                    } else {
                                        // Without an "episodes" key, the episode section is
                                        // hidden.
                                        findViewById(R.id.rl_episodes).setVisibility(View.GONE);
                                    }

                                    if (response.has("scoring")) {
                                        JSONArray jsonArrayScoring = response.getJSONArray("scoring");

                                        // GlobTP.isImdbRating picks the score from the scoring
                                        // array. The rating row only gets its chevron and click
                                        // when Glob.isNull does not flag the score's string form.
                                        rating = (float) GlobTP.isImdbRating(jsonArrayScoring);
                                        if (!Glob.isNull("" + rating)) {
                                            txt_rating.setText(String.format("%s", rating));
                                            findViewById(R.id.img_ratingNext).setVisibility(View.VISIBLE);
                                            findViewById(R.id.ll_rating).setOnClickListener(view -> {
                                                interstitialAd("FilterRatingActivity");
                                            });
                                        }
                                    }

                                    if (response.has("runtime")) {

                                        txt_runtime.setText(String.format("%s", GlobTP.formatHoursAndMinutes(response.getInt("runtime"))));
                                    }
                                    // Release info comes from cinema_release_date first, then from
                                    // original_release_year. With neither key, the ll_release_year
                                    // block is hidden. With an empty value, the block stays but
                                    // gets no chevron or click.
                                    if (response.has("cinema_release_date")) {
                                        String releaseDate = response.getString("cinema_release_date");
                                        if (!releaseDate.equals("")) {
                                            // Glob.getDateYear derives the year passed to
                                            // FilterReleaseYearActivity, while the full date is
                                            // what is displayed.
                                            ReleaseYear = Glob.getDateYear(releaseDate);
                                            txt_release_date.setText(releaseDate);
                                            findViewById(R.id.img_ryNext).setVisibility(View.VISIBLE);
                                            findViewById(R.id.ll_release_year_detail).setOnClickListener(view -> {
                                                interstitialAd("FilterReleaseYearActivity");
                                            });
                                        }
                                    } else if (response.has("original_release_year")) {

                                        ReleaseYear = response.getString("original_release_year");
                                        if (!ReleaseYear.equals("")) {
                                            txt_release_date.setText(ReleaseYear);
                                            findViewById(R.id.img_ryNext).setVisibility(View.VISIBLE);
                                            findViewById(R.id.ll_release_year_detail).setOnClickListener(view -> {
                                                interstitialAd("FilterReleaseYearActivity");
                                            });
                                        }
                                    } else {
                                        findViewById(R.id.ll_release_year).setVisibility(View.GONE);
                                    }

                                    // Reads role, person_id and name from every credit, so a
                                    // credit lacking any of them throws to the catch. Only credits
                                    // with character_name enter the cast list. A director without
                                    // one appears only in the director row.
                                    if (response.has("credits")) {
                                        JSONArray jsonArrayCredits = response.getJSONArray("credits");

                                        ArrayList<ModelCredits> modelCredits = new ArrayList<>();
                                        for (int j = 0; j < jsonArrayCredits.length(); j++) {
                                            JSONObject credit = jsonArrayCredits.getJSONObject(j);

                                            String role = credit.getString("role");
                                            int person_id =  credit.getInt("person_id");
                                            String name = credit.getString("name");
                                            // Each DIRECTOR credit overwrites the director text
                                            // and replaces the row's listener, so with several
                                            // directors the last one wins.
                                            if (role.equalsIgnoreCase("DIRECTOR")) {
                                                txt_director.setText(Glob.getString(name));
                                                if (!name.equals("")) {
                                                    findViewById(R.id.img_dNext).setVisibility(View.VISIBLE);
                                                    findViewById(R.id.ll_director).setOnClickListener(view -> {
                                                        // The person id gets a "tp" prefix for
                                                        // ActorDetailActivity. Example: 1234 becomes
                                                        // "tp1234".
                                                        actorId = "tp"+person_id;
                                                        actorName = name;
                                                        interstitialAd("ActorDetailActivity");
                                                    });
                                                }
                                            }

                                            if (credit.has("character_name")) {

                                                String characterName = credit.getString("character_name");
                                                ModelCredits modelCredit = new ModelCredits();
                                                modelCredit.ModelCredits(role, characterName, person_id, name);

                                                modelCredits.add(modelCredit);
                                            }
                                        }

                                        AdapterCast adapterCast = new AdapterCast(modelCredits, SeasonDetailActivity.this, new AdapterCast.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int person_id, String name) {
                                                actorId = "tp"+person_id;
                                                actorName = name;
                                                interstitialAd("ActorDetailActivity");
                                            }
                                        });
                                        rv_cast.setAdapter(adapterCast);
                                        // Hidden when credits exist but none has a character_name.
                                        if(modelCredits.isEmpty()){
                                            findViewById(R.id.ll_cast).setVisibility(View.GONE);
                                        }
                                    } else {
                                        findViewById(R.id.ll_cast).setVisibility(View.GONE);
                                    }
                                    // On Android 9 and later, sv_main slides in from the bottom
                                    // over 800 ms. beginDelayedTransition records the current
                                    // layout, so it must run before sv_main turns visible for that
                                    // change to animate.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        Transition transition = new Slide(Gravity.BOTTOM);
                                        transition.setDuration(800);
                                        transition.addTarget(R.id.sv_main);
                                        TransitionManager.beginDelayedTransition(rl_detail_main, transition);
                                    }
                                    // Reached only when every step above succeeded. An exception
                                    // jumps to the catch, which shows the no-data text instead.
                                    sv_main.setVisibility(View.VISIBLE);
                                    findViewById(R.id.loader_animation).setVisibility(View.GONE);

                                } catch (Exception e) {
                                    // Any exception while filling the sections replaces the whole
                                    // screen with the no-data text and hides the loader.
                                    sv_main.setVisibility(View.GONE);
                                    txt_no_data.setVisibility(View.VISIBLE);
                                    findViewById(R.id.loader_animation).setVisibility(View.GONE);
                                    Glob.log("getSeasonDetails", "Error:catch " + e);
                                }
                            } else {
                                // Same fallback as the catch, taken when the listener receives a
                                // null response.
                                sv_main.setVisibility(View.GONE);
                                txt_no_data.setVisibility(View.VISIBLE);
                                findViewById(R.id.loader_animation).setVisibility(View.GONE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or HTTP error shows the no-data text in place of the loader.
                            sv_main.setVisibility(View.GONE);
                            txt_no_data.setVisibility(View.VISIBLE);
                            findViewById(R.id.loader_animation).setVisibility(View.GONE);
                            Glob.log("getSeasonDetails", "Error: " + error.getMessage());
                        }
                    }
            );

            // Adding request to request queue
            RequestQueue rq = Volley.newRequestQueue(this);
            // Each call builds its own RequestQueue. Volley delivers the listeners on the main
            // thread, which lets them change views directly.
            rq.add(jsonObjectRequest);

        } catch (Exception e) {
            // Exceptions while building or queuing the request are only logged.
            Log.d("getSeasonDetails Exception", e.toString());
        }
    }

    /**
     * Linear scan of availableArrayList that returns true at the first entry with the same
     * provider id. Used to skip repeated offers from one provider.
     */
    public boolean isProviderAvailableList(int providerId) {
        for (ModelAvailable item : availableArrayList) {
            if (item.getProvider_id() == providerId) {

                return true;
            }
        }
        return false;
    }


    /**
     * Gate for every navigation from this screen. When offline, it shows the no-internet dialog
     * and records nothing. When online, it stores the destination key in whereLocal before
     * launching TestAdActivity, so the result callback can fall back to it.
     */
    private void interstitialAd(String where) {

        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
            return;
        }
        whereLocal = where;
        Intent intent = new Intent(this, TestAdActivity.class);
        intent.putExtra("where", where);
        resultLauncher.launch(intent);
    }

    /**
     * Maps a destination key to its activity and its extras, which are read from the fields the
     * click handler set. A key matching no case starts nothing.
     */
    private void onNext(String where) {
        switch (where) {
            case "ProviderContentActivity":
                Intent providerContentActivity = new Intent(this, ProviderContentActivity.class);

                providerContentActivity.putExtra("id", providerId);
                providerContentActivity.putExtra("provider", providerName);
                // ProviderContentActivity, both filter screens and DetailActivity start with
                // FLAG_ACTIVITY_NEW_TASK. ActorDetailActivity starts without it.
                providerContentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(providerContentActivity);
                break;
            case "FilterGenresActivity":
                Intent filterGenresActivity = new Intent(this, FilterGenresActivity.class);

                filterGenresActivity.putExtra("fromWhere", "DetailActivity");
                // The first genre name is passed as the starting filter.
                filterGenresActivity.putExtra("genresFilter", genresFilter);
                filterGenresActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(filterGenresActivity);
                break;

            case "FilterRatingActivity":
                Intent filterRatingActivity = new Intent(this, FilterRatingActivity.class);

                filterRatingActivity.putExtra("fromWhere", "DetailActivity");
                // Passed as a float extra, 0 if the response had no scoring.
                filterRatingActivity.putExtra("rating", rating);
                filterRatingActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(filterRatingActivity);
                break;
            case "FilterReleaseYearActivity":
                Intent filterReleaseYearActivity = new Intent(this, FilterReleaseYearActivity.class);

                filterReleaseYearActivity.putExtra("fromWhere", "DetailActivity");
                filterReleaseYearActivity.putExtra("releaseYear", ReleaseYear);
                filterReleaseYearActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(filterReleaseYearActivity);
                break;

            case "ActorDetailActivity":
                Intent actorDetailActivity = new Intent(this, ActorDetailActivity.class);
                // actorId already carries the "tp" prefix added by the click handler.
                actorDetailActivity.putExtra("person_id", actorId);
                actorDetailActivity.putExtra("person_name", actorName);
                startActivity(actorDetailActivity);
                break;

            case "DetailActivity":
                Intent detailActivity = new Intent(this, DetailActivity.class);
                detailActivity.putExtra("id", detailId);
                detailActivity.putExtra("object_type", detailObjectType);
                detailActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(detailActivity);
                break;
        }
    }

    /**
     * The back arrow first asks Glob to show the in-app review, then runs the normal back
     * handling.
     */
    private void onBackPressed(View v) {

        Glob.showInappReview(this);
        onBackPressed();
    }

    /**
     * Fills the bottom banner from stored preferences and, when online, asks ShowAd for a small
     * native ad in rl_ad_bottom. When offline, the whole container is hidden.
     */
    public void onBottomAdShow() {
        RelativeLayout rl_ad_bottom;
        ImageView adBanner, adIcon;
        rl_ad_bottom = findViewById(R.id.rl_ad_bottom);
        adBanner = findViewById(R.id.ad_banner);
        adIcon = findViewById(R.id.ad_icon);

        AppPreference appPreferencebanner = new AppPreference(this);

        // Glob.getBanner picks one URL from the stored "img_native_500_150" array. The icon is
        // loaded only when a banner URL is also present.
        String banner_img_url = Glob.getBanner(appPreferencebanner.getJsonArray("img_native_500_150"));
        String banner_icon_img = appPreferencebanner.getString("img_banner_ad_icon");

        if (banner_img_url != null && !banner_img_url.matches("")) {
            Glide.with(this)
                    .load(banner_img_url)
                    .into(adBanner);

            if (banner_icon_img != null && !banner_icon_img.matches("")) {
                Glide.with(this)
                        .load(banner_icon_img)
                        .into(adIcon);
            }
        }


        // The click listener is attached even when no banner image was loaded.
        adBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.openCustomTab(SeasonDetailActivity.this);
            }
        });

        if (Glob.isOnline(this)) {

            ShowAd showAd = new ShowAd(this);
            showAd.nativeSmallAd(rl_ad_bottom);

        } else {
            rl_ad_bottom.setVisibility(View.GONE);
        }

    }

    /**
     * POSTs the GetSimilarTitles GraphQL body from createJson and reads data.node.similarTitles
     * into Titles objects for the "also liked" row. Runs alongside getDetails, with no order
     * between the two responses.
     */
    private void getAlsoLiked() {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, GlobTP.api_graphql, createJson(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null)
                                try {
                                    // A response without data or node throws a JSONException. It
                                    // is only printed, and the list keeps its previous content.
                                    JSONObject nodeObject = response.getJSONObject("data").getJSONObject("node");
                                    if (nodeObject.has("similarTitles") && !nodeObject.isNull("similarTitles")) {
                                        JSONArray jsonArraysimilarTitles = nodeObject.getJSONArray("similarTitles");

                                        ArrayList<Titles> itemsArrayList = new ArrayList<>();
                                        Glob.log("<<<getAlsoLiked Show>>>", ""+jsonArraysimilarTitles);
                                        for (int j = 0; j < jsonArraysimilarTitles.length(); j++) {
                                            String title = "", Poster = "";

                                            JSONObject similarTitle = jsonArraysimilarTitles.getJSONObject(j);
                                            // Read as an int, then stored as a float, the same id
                                            // type that DetailActivity receives through onNext.
                                            float objectId = similarTitle.getInt("objectId");
                                            String object_type = similarTitle.getString("objectType");
                                            // A title without content keeps an empty title and
                                            // poster.
                                            if (similarTitle.has("content")) {

                                                JSONObject jsonObjectContent = similarTitle.getJSONObject("content");
                                                title = jsonObjectContent.getString("title");
                                                Poster = jsonObjectContent.getString("posterUrl");

                                                // A missing poster, or the literal text "null",
                                                // becomes an empty string.
                                                if (Poster != null && !Poster.equals("null")) {
                                                    // cut the poster path off at its third slash after the first character
                                                    int i = 0;
                                                    // Each pass finds the next slash after the previous
                                                    // one, starting at index 1. Example: "/a/b/c/d"
                                                    // finds slashes at 2, 4 and 6, and substring(0, 6)
                                                    // gives "/a/b/c".
                                                    for (int count = 1; count != 4; count++) {
                                                        i = Poster.indexOf("/", i + 1);
                                                    }
                                                    Poster = Poster.substring(0, i);
                                                } else {
                                                    Poster = "";
                                                }
                                            }
                                            Titles titles = new Titles();
                                            titles.Titles(objectId, title, Poster, object_type);

                                            itemsArrayList.add(titles);
                                        }

                                        itemsArrayListAd.clear();
                                        // With adCountInCategory of 0, titles are copied as they
                                        // are. Otherwise a null entry follows every
                                        // adCountInCategory-th title. Example: a value of 3 and 7
                                        // titles give 9 entries, with nulls after the 3rd and 6th
                                        // titles.
                                        if (Glob.adCountInCategory == 0) {
                                            itemsArrayListAd.addAll(itemsArrayList);
                                        } else {

                                            for (int j = 0; j < itemsArrayList.size(); j++) {

                                                if ((j + 1) % Glob.adCountInCategory == 0) {
                                                    itemsArrayListAd.add(itemsArrayList.get(j));
                                                    itemsArrayListAd.add(null);
                                                } else {

                                                    itemsArrayListAd.add(itemsArrayList.get(j));
                                                }
                                            }
                                        }

                                        adapterRvCategory.notifyDataSetChanged();

                                    }else {
                                        // When similarTitles is absent or JSON null, the whole
                                        // "also liked" section is hidden.
                                        findViewById(R.id.ll_like).setVisibility(View.GONE);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Errors are only logged, and the section keeps whatever list it had.
                            Glob.log("<<<getAlsoLiked Show>>>", "onErrorResponse: " + error);
                        }
                    }
            );

            // Adding request to request queue
            RequestQueue rq = Volley.newRequestQueue(this);
            rq.add(jsonObjectRequest);

        } catch (Exception e) {
            Log.d("<<<getAlsoLiked Show>>>Exception", e.toString());
        }
    }



    /**
     * Builds the GraphQL request body with operationName, variables and query. It runs while
     * getAlsoLiked constructs the request, so it reads id as already set in onCreate.
     */
    public JSONObject createJson() {
        JSONObject jsonObject = new JSONObject();
        try {

            JSONObject filtersObject = new JSONObject();
            // excludeIrrelevantTitles is sent as false inside the TitleFilter variable.
            filtersObject.put("excludeIrrelevantTitles", false);

            JSONObject variablesObject = new JSONObject();
            // Uses the same truncated id as getDetails with the season prefix "tss". Example: an id
            // of 123.0 sends "tss123".
            variablesObject.put("titleId", "tss"+(int)id);
            // Language and country are fixed values. The same $country is used by the query for
            // both similarTitles and each title's content.
            variablesObject.put("language", "en");
            variablesObject.put("country", "IN");
            variablesObject.put("filters", filtersObject);


            jsonObject.put("operationName", "GetSimilarTitles");
            jsonObject.put("variables", variablesObject);
            // Of the requested fields, getAlsoLiked reads only objectId, objectType, content.title
            // and content.posterUrl. The rest of the response is ignored.
            jsonObject.put("query", "query GetSimilarTitles($country: Country!, $titleId: ID!, $language: Language!, $filters: TitleFilter) {" +
                    "  node(id: $titleId) {" +
                    "    ... on MovieOrShow {" +
                    "      similarTitles(country: $country, filter: $filters) {" +
                    "        ...SimilarTitle" +
                    "        __typename" +
                    "      }" +
                    "      __typename" +
                    "    }" +
                    "    __typename" +
                    "  }" +
                    "}" +
                    "fragment SimilarTitle on MovieOrShow {" +
                    "  id" +
                    "  objectId" +
                    "  objectType" +
                    "  content(country: $country, language: $language) {" +
                    "    title" +
                    "    posterUrl" +
                    "    fullPath" +
                    "    backdrops {" +
                    "      backdropUrl" +
                    "      __typename" +
                    "    }" +
                    "    scoring {" +
                    "      imdbScore" +
                    "      __typename" +
                    "    }" +
                    "    __typename" +
                    "  }" +
                    "  watchlistEntry {" +
                    "    createdAt" +
                    "    __typename" +
                    "  }" +
                    "  likelistEntry {" +
                    "    createdAt" +
                    "    __typename" +
                    "  }" +
                    "  dislikelistEntry {" +
                    "    createdAt" +
                    "    __typename" +
                    "  }" +
                    "  ... on Movie {" +
                    "    seenlistEntry {" +
                    "      createdAt" +
                    "      __typename" +
                    "    }" +
                    "    __typename" +
                    "  }" +
                    "  ... on Show {" +
                    "    seenState(country: $country) {" +
                    "      progress" +
                    "      seenEpisodeCount" +
                    "      __typename" +
                    "    }" +
                    "    __typename" +
                    "  }" +
                    "  __typename" +
                    "}");


        } catch (Exception e) {
            // On an exception, the object built so far is still returned and sent.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the cache is cleared on first display and on
        // every return to this screen.
        Glob.deleteCache(this);
    }
}
