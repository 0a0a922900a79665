/*
 * Shows one person's details and popular titles. It reads a person id and name from the launching
 * intent, then sends two independent GraphQL POST requests through Volley. One fills the name,
 * short description and birth date; the other fetches up to 20 popular titles for that person into
 * a RecyclerView, with null entries placed between them as ad slots. Tapping a title saves its id
 * and type in fields and launches TestAdActivity for a result; on RESULT_OK, onNext reads those
 * saved fields to open DetailActivity. A bottom banner, a collapsible description and cache
 * clearing on every resume complete the screen.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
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
import com.elneza.launcher.Trackplex.Adapter.AdapterSearchItem;
import com.elneza.launcher.Trackplex.Models.ModelAvailable;
import com.elneza.launcher.Trackplex.Models.ModelSearchItem;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActorDetailActivity extends AppCompatActivity {

    public static String LOG = "<<<ActorDetailActivity>>>";

    String person_id, person_name;
    /**
     * whereLocal remembers the destination given to interstitialAd, so the result callback can
     * fall back to it when the returned intent carries no data URI; detailObjectType is filled
     * only by an item click.
     */
    String detailObjectType = "", whereLocal = "";
    /**
     * Set together with detailObjectType in the item click handler and read later in onNext, after
     * the ad activity has returned.
     */
    float detailId;

    TextView txt_name, txt_title, txt_des, txt_dob;
    ImageView img_arrow;
    RecyclerView rv_actor_data;

    ArrayList<ModelSearchItem> itemsArrayListAd;
    AdapterSearchItem adapterSearchItem;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires; any result code other than RESULT_OK does nothing.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // getData() is the intent's data URI, not its extras: with no URI the saved
                    // whereLocal decides the destination, otherwise the "where" extra does.
                    if (data.getData() == null) {
                        onNext(whereLocal);
                    } else {
                        String where = data.getStringExtra("where");
                        onNext(where);
                    }
                }
            });

    /**
     * Only "DetailActivity" leads anywhere; every other destination string falls through to the
     * empty default.
     */
    private void onNext(String where) {
        switch (where) {
            case "DetailActivity":
                Intent detailIntent = new Intent(ActorDetailActivity.this, DetailActivity.class);
                // The id goes out as a float extra, matching how it was stored from the clicked
                // item.
                detailIntent.putExtra("id", detailId);
                detailIntent.putExtra("object_type", detailObjectType);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(detailIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_actor_detail);

        Intent intent = getIntent();
        // person_id is used as the node id in the header query and as the person filter in the
        // titles query.
        person_id = intent.getStringExtra("person_id");
        person_name = intent.getStringExtra("person_name");
        Glob.log(LOG, person_id+" "+person_name);

        // initView binds the views and then fires both network requests and the banner setup.
        initView();
    }

    private void initView() {
        // The method reference picks the private onBackPressed(View) overload, which forwards to
        // the public onBackPressed.
        findViewById(R.id.img_back).setOnClickListener(this::onBackPressed);
        txt_title = findViewById(R.id.txt_title);
        txt_name = findViewById(R.id.txt_name);
        txt_des = findViewById(R.id.txt_des);
        txt_dob = findViewById(R.id.txt_dob);
        img_arrow = findViewById(R.id.img_arrow);
        // The tag records the description state: "down" means collapsed, "up" means expanded.
        img_arrow.setTag("down");

        txt_title.setText(person_name);

        img_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // == compares references here; it matches because the tag is only ever set from
                // these same string literals, which Java interns.
                if (img_arrow.getTag()=="down") {
                    Glide.with(ActorDetailActivity.this)
                            .load(R.drawable.ic_arrow_up)
                            .into(img_arrow);
                    // The tint is set again after each Glide load, so both arrow drawables show in
                    // white.
                    img_arrow.setImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.white, getTheme()));
                    txt_des.setVisibility(View.VISIBLE);
                    img_arrow.setTag("up");
                } else if (img_arrow.getTag()=="up") {
                    Glide.with(ActorDetailActivity.this)
                            .load(R.drawable.ic_arrow_down)
                            .into(img_arrow);
                    img_arrow.setImageTintList(ResourcesCompat.getColorStateList(getResources(), R.color.white, getTheme()));
                    txt_des.setVisibility(View.GONE);
                    img_arrow.setTag("down");
                }
            }
        });

        // itemsArrayListAd is the list instance the adapter holds; getData clears and refills it
        // in place and then notifies the adapter, so the field must never be pointed at a new
        // list.
        rv_actor_data = findViewById(R.id.rv_actor_data);
        rv_actor_data.setLayoutManager(new LinearLayoutManager(this));
        itemsArrayListAd = new ArrayList<>();
        adapterSearchItem = new AdapterSearchItem(itemsArrayListAd,
                false, this, new AdapterSearchItem.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {
                // The click only records the item and opens the ad screen; navigation to
                // DetailActivity happens in onNext once that screen reports back.
                detailId = id;
                detailObjectType = object_type;
                interstitialAd("DetailActivity");
            }
            @Override
            public void onClickBanner() {
                Glob.openCustomTab(ActorDetailActivity.this);
            }
        });
        rv_actor_data.setAdapter(adapterSearchItem);

        // Both requests are asynchronous and finish in either order, because each one writes only
        // to its own views.
        getActorDetail();
        getData();
        onBottomAdShow();
    }

    /**
     * Walks data.node.content in the response; a missing key throws JSONException, which is
     * printed and leaves the header views as they were.
     */
    private void getActorDetail() {
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    GlobTP.api_graphql, createJson(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    JSONObject obj = response.getJSONObject("data");

                                    JSONObject node = obj.getJSONObject("node");

                                    JSONObject content = node.getJSONObject("content");

                                    String name = content.getString("fullName");
                                    String description = content.getString("shortDescription");
                                    String birth = content.getString("dateOfBirth");

                                    txt_name.setText(name);
                                    txt_dob.setText(birth);
                                    // The arrow is made visible only here, so an empty description
                                    // leaves the expand control hidden.
                                    if (!description.equals("")) {
                                        img_arrow.setVisibility(View.VISIBLE);
                                    }
                                    txt_des.setText(description);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Glob.log("<<<getActorDetail>>>", "onErrorResponse: " + error);
                }
            });

            // Each request builds its own RequestQueue from this activity.
            RequestQueue queue = Volley.newRequestQueue(this);
            queue.add(request);
        } catch (Exception e) {
            Log.d("<<<getActorDetail>>>Exception", e.toString());
        }
    }

    /**
     * Builds the GraphQL POST body from operationName, variables and query; language "en" and
     * country "IN" are fixed, and only person_id changes between calls.
     */
    public JSONObject createJson() {
        JSONObject mainObject = new JSONObject();
        try {

            JSONObject obj = new JSONObject();
            obj.put("nodeId", person_id);
            obj.put("language", "en");
            obj.put("country", "IN");

            mainObject.put("operationName", "GetContentHeaderPerson");
            mainObject.put("variables", obj);
            mainObject.put("query", "query GetContentHeaderPerson($nodeId: ID!, $country: Country!, $language: Language!) {" +
                    "  node(id: $nodeId) {" +
                    "    ... on Person {" +
                    "      ...ContentHeaderPerson" +
                    "      __typename" +
                    "    }" +
                    "    __typename" +
                    "  }" +
                    "}" +
                    "fragment ContentHeaderPerson on Person {" +
                    "  id" +
                    "  content(country: $country, language: $language) {" +
                    "    fullName" +
                    "    shortDescription" +
                    "    dateOfBirth" +
                    "    __typename" +
                    "  }" +
                    "  __typename" +
                    "}");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainObject;
    }

    /**
     * Parses popularTitles.edges into items, inserts ad slots, refreshes the list and hides the
     * loader on every outcome.
     */
    private void getData() {
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    GlobTP.api_graphql, createTitlesJson(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    JSONObject obj = response.getJSONObject("data");

                                    JSONObject obj_popularTitles = obj.getJSONObject("popularTitles");

                                    JSONArray edges = obj_popularTitles.getJSONArray("edges");

                                    // parsed items, before ad slots are inserted
                                    ArrayList<ModelSearchItem> parsedList = new ArrayList<>();

                                    for (int i = 0; i < edges.length(); i++) {
                                        JSONObject edge = edges.getJSONObject(i);

                                        // Edges without a node are skipped, so the list can be
                                        // shorter than the edges array.
                                        if (edge.has("node")) {
                                            JSONObject node = edge.getJSONObject("node");

                                            // objectId is read as an int and widened to float to
                                            // match the adapter's click callback.
                                            float object_id = node.getInt("objectId");
                                            String object_type = node.getString("objectType");

                                            String title, poster = "", release_year, rating;

                                            // A node with no content still yields an item, with
                                            // empty title, year and rating and no poster.
                                            if (node.has("content")) {
                                                JSONObject content = node.getJSONObject("content");

                                                title = content.getString("title");

                                                String posterUrl = content.getString("posterUrl");
                                                // Android's getString returns the text "null" for a
                                                // JSON null, so that text means no poster and poster
                                                // stays empty.
                                                if (posterUrl != null && !posterUrl.equals("null")) {
                                                    // keep the URL up to its third '/' (searching from index 1)
                                                    int end = 0;
                                                    // Runs three times, and each pass searches from one
                                                    // past the previous '/'. For "/a/b/c/d": end 1 finds
                                                    // index 2, end 3 finds 4, end 5 finds 6, so the
                                                    // poster becomes "/a/b/c". This needs at least three
                                                    // '/' after index 0.
                                                    for (int n = 1; n != 4; n++) {
                                                        end++;
                                                        end = posterUrl.indexOf("/", end);
                                                    }
                                                    poster = posterUrl.substring(0, end);
                                                }
                                                // getString returns the numeric year as text.
                                                release_year = content.getString("originalReleaseYear");

                                                JSONObject scoring = content.getJSONObject("scoring");
                                                rating = scoring.getString("imdbScore");
                                            } else {
                                                title = "";
                                                release_year = "";
                                                rating = "";
                                            }

                                            // Titles from this query carry no offers, so every
                                            // item gets an empty offers list.
                                            ArrayList<ModelAvailable> offersArrayList = new ArrayList<>();

                                            ModelSearchItem item = new ModelSearchItem();
                                            item.ModelSearchItem(object_id, title, poster,
                                                    object_type, release_year, rating, offersArrayList);

                                            parsedList.add(item);
                                        }
                                    }

                                    itemsArrayListAd.clear();
                                    // Zero means no ad slots, and the check also keeps the modulo
                                    // below from dividing by zero.
                                    if (Glob.adCountInCategory == 0) {
                                        itemsArrayListAd.addAll(parsedList);
                                    } else {
                                        for (int i = 0; i < parsedList.size(); i++) {
                                            // A null ad slot follows every adCountInCategory-th
                                            // item. With a count of 3 and items A to G the list
                                            // becomes A B C null D E F null G, and when the size
                                            // divides evenly a null also follows the last item.
                                            if ((i + 1) % Glob.adCountInCategory == 0) {
                                                itemsArrayListAd.add(parsedList.get(i));
                                                itemsArrayListAd.add(null);
                                            } else {
                                                itemsArrayListAd.add(parsedList.get(i));
                                            }
                                        }
                                    }

                                    // A full refresh, because clearing and reinserting changes
                                    // every position.
                                    adapterSearchItem.notifyDataSetChanged();

                                    // animation
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        rv_actor_data.setVisibility(View.GONE);
                                        Transition transition = new Slide(Gravity.BOTTOM);
                                        transition.setDuration(1000);
                                        transition.addTarget(R.id.rv_actor_data);
                                        TransitionManager.beginDelayedTransition(findViewById(R.id.rl_actor_data), transition);
                                    }
                                    rv_actor_data.setVisibility(View.VISIBLE);

                                    // The loader is also hidden on a parse error, a null response,
                                    // a network error and an exception while building the request,
                                    // so it never stays on screen.
                                    findViewById(R.id.loader_animation).setVisibility(View.GONE);
                                } catch (JSONException e) {
                                    findViewById(R.id.loader_animation).setVisibility(View.GONE);
                                    e.printStackTrace();
                                }
                            } else {
                                findViewById(R.id.loader_animation).setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Glob.log("<<<getData>>>", "onErrorResponse: " + error);
                    findViewById(R.id.loader_animation).setVisibility(View.GONE);
                }
            });

            RequestQueue queue = Volley.newRequestQueue(this);
            queue.add(request);
        } catch (Exception e) {
            Log.d("<<<getData>>>Exception", e.toString());
            findViewById(R.id.loader_animation).setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the first 20 titles sorted by POPULAR; the empty cursor requests the first page,
     * and "first" overrides the query's default of 5.
     */
    public JSONObject createTitlesJson() {
        JSONObject mainObject = new JSONObject();
        try {

            JSONObject obj_searchTitlesFilter = new JSONObject();
            // On Android, putting a null value removes the key, so searchQuery is left out of the
            // filter and only personId is sent.
            obj_searchTitlesFilter.put("searchQuery", null);
            obj_searchTitlesFilter.put("personId", person_id);

            JSONObject obj = new JSONObject();
            obj.put("searchTitlesSortBy", "POPULAR");
            obj.put("first", 20);
            obj.put("sortRandomSeed", 0);
            obj.put("searchAfterCursor", "");
            obj.put("searchTitlesFilter", obj_searchTitlesFilter);
            obj.put("language", "en");
            obj.put("country", "IN");

            mainObject.put("operationName", "GetSearchTitles");
            mainObject.put("variables", obj);
            mainObject.put("query", "query GetSearchTitles($country: Country!, $searchTitlesFilter: TitleFilter, $searchAfterCursor: String, $searchTitlesSortBy: PopularTitlesSorting! = POPULAR, $first: Int! = 5, $language: Language!, $sortRandomSeed: Int! = 0, $profile: PosterProfile, $backdropProfile: BackdropProfile, $format: ImageFormat) {" +
                    "  popularTitles(" +
                    "    country: $country" +
                    "    filter: $searchTitlesFilter" +
                    "    after: $searchAfterCursor" +
                    "    sortBy: $searchTitlesSortBy" +
                    "    first: $first" +
                    "    sortRandomSeed: $sortRandomSeed" +
                    "  ) {" +
                    "    totalCount" +
                    "    pageInfo {" +
                    "      startCursor" +
                    "      endCursor" +
                    "      hasPreviousPage" +
                    "      hasNextPage" +
                    "      __typename" +
                    "    }" +
                    "    edges {" +
                    "      ...SearchTitleGraphql" +
                    "      __typename" +
                    "    }" +
                    "    __typename" +
                    "  }" +
                    "}" +
                    "fragment SearchTitleGraphql on PopularTitlesEdge {" +
                    "  cursor" +
                    "  node {" +
                    "    id" +
                    "    objectId" +
                    "    objectType" +
                    "    content(country: $country, language: $language) {" +
                    "      title" +
                    "      fullPath" +
                    "      originalReleaseYear" +
                    "      scoring {" +
                    "        imdbScore" +
                    "        imdbVotes" +
                    "        tmdbScore" +
                    "        tmdbPopularity" +
                    "        __typename" +
                    "      }" +
                    "      posterUrl(profile: $profile, format: $format)" +
                    "      backdrops(profile: $backdropProfile, format: $format) {" +
                    "        backdropUrl" +
                    "        __typename" +
                    "      }" +
                    "      __typename" +
                    "    }" +
                    "    __typename" +
                    "  }" +
                    "  __typename" +
                    "}");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainObject;
    }

    /**
     * Lets the back arrow's click listener reuse the activity's back handling.
     */
    private void onBackPressed(View view) { onBackPressed(); }

    /**
     * When offline, a dialog is shown and whereLocal stays as it was; when online, the destination
     * is saved before launching so the result callback can fall back to it.
     */
    private void interstitialAd(String where) {
        if (!Glob.isNetworkAvailable(this)) {
            Glob.noInternetDialogShowActivity(this);
        } else {
            whereLocal = where;
            Intent intent = new Intent(this, TestAdActivity.class);
            intent.putExtra("where", where);
            resultLauncher.launch(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The review prompt is requested before finish, and memory is freed after finish.
        Glob.showInappReview(this);
        finish();
        Glob.freeMemory();
    }

    /**
     * Loads the house banner image from preferences, with its icon only when a banner exists, and
     * shows the ad container through ShowAd only when online; otherwise the container is hidden.
     */
    public void onBottomAdShow() {
        RelativeLayout ad_bottom = findViewById(R.id.rl_ad_bottom);
        ImageView banner = findViewById(R.id.ad_banner);
        ImageView icon = findViewById(R.id.ad_icon);

        AppPreference appPreference = new AppPreference(this);
        String imgBanner = Glob.getBanner(appPreference.getJsonArray("img_banner_ad"));
        String imgIcon = appPreference.getString("img_banner_ad_icon");

        // matches("") is true only for an empty string, so any non-empty URL is loaded.
        if (imgBanner != null && !imgBanner.matches("")) {
            Glide.with(this).load(imgBanner).into(banner);

            if (imgIcon != null && !imgIcon.matches(""))
                Glide.with(this).load(imgIcon).into(icon);
        }

        // The click handler is attached even when no banner image was loaded.
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.openCustomTab(ActorDetailActivity.this);
            }
        });

        if (Glob.isOnline(this)) new ShowAd(ActorDetailActivity.this).bannerAds(ad_bottom);
        else ad_bottom.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the ad activity before onNext opens
        // DetailActivity.
        Glob.deleteCache(ActorDetailActivity.this);
    }

}
