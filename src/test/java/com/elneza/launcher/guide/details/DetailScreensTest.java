/*
 * Robolectric tests of the guide's detail screens for a title, a season and a person, of the
 * trailer player, of Api request routing and of the offline case. Each screen is built with the
 * extras the guide's lists pass, then awaited until its content view shows or its loader hides.
 * Bound texts and list counts are checked against the stub service. Row taps go through tap(),
 * which passes the ad screen through AppTestSupport.passGate and returns the intent of the screen
 * opened next, checked for class and extras. The setup drains the started-activity queue so that
 * only starts made by the tests are seen.
 */
package com.elneza.launcher.guide.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneza.launcher.AppTestSupport;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Activities.Details.ActorDetailActivity;
import com.elneza.launcher.Trackplex.Activities.Details.DetailActivity;
import com.elneza.launcher.Trackplex.Activities.Details.SeasonDetailActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterGenresActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterRatingActivity;
import com.elneza.launcher.Trackplex.Activities.Filters.FilterReleaseYearActivity;
import com.elneza.launcher.Trackplex.Activities.Providers.ProviderContentActivity;
import com.elneza.launcher.Trackplex.Activities.YoutubeVideoPlayerActivity;
import com.elneza.launcher.Trackplex.Api;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.AppPreference;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Before
    public void storeConfig() {
        // Starting the home screen stores the config the detail screens read, such as the ad-row
        // spacing checked in the person test.
        AppTestSupport.startHome();
        // Only what the detail screens start from here on counts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** Opens a title's detail as the guide's lists do, and waits for its content. */
    private static DetailActivity detail(float id, String objectType) {
        // The id goes as a float extra and object_type as given, upper case included.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("object_type", objectType);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The main scroll view becomes visible once the title's content is in.
        assertTrue(AppTestSupport.await(() -> activity.findViewById(R.id.sv_main).getVisibility() == View.VISIBLE));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /** The laid-out row at a position of a list. */
    private static View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Waits until the list has laid out a holder for the position; it may not exist yet right
        // after the data arrives.
        assertTrue(AppTestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view, lets the ad gate answer RESULT_OK as it does when it closes, and returns the screen opened next. */
    private static Intent tap(Activity activity, View view) {
        // performClick returns true only when a click listener ran, so an unwired view fails here.
        assertTrue(view.performClick());
        // The tap opens the ad screen first; passGate answers it and gives back the next started
        // intent.
        Intent next = AppTestSupport.passGate(activity, AppTestSupport.awaitStarted());
        assertNotNull(next);
        return next;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void titleDetailShowsItsRowsAndEachOpensItsScreen() {
        // A show as Popular hands it on: the GraphQL object type in upper case.
        DetailActivity activity = detail(2016f, "SHOW");

        assertEquals("Matchday", text(activity, R.id.txt_title));
        // The second title view adds the year in parentheses.
        assertEquals("Matchday ( 2020 )", text(activity, R.id.txt_title_));
        assertEquals("5.5", text(activity, R.id.txt_rating));
        assertEquals("50m", text(activity, R.id.txt_runtime));
        assertEquals("2020", text(activity, R.id.txt_release_date));
        assertEquals("Sport, Reality TV", text(activity, R.id.txt_genres));
        assertEquals("Matchday: An underdog team with one last chance.", text(activity, R.id.txt_synopsis));
        assertEquals("Rohan Sethi", text(activity, R.id.txt_director));
        // Four offers, one of them a second offer of the same provider.
        assertEquals(3, count(activity, R.id.rv_provider));
        assertEquals(5, count(activity, R.id.rv_cast));
        View cast = row(activity, R.id.rv_cast, 0);
        assertEquals("Neel Chopra", text(cast, R.id.txt_role));
        assertEquals("Gita", text(cast, R.id.txt_name));
        assertEquals(2, count(activity, R.id.rv_season));
        assertEquals("Season 2", text(row(activity, R.id.rv_season, 1), R.id.txt_season));
        View trailer = row(activity, R.id.rv_watch_now, 0);
        assertEquals("Matchday - Official Trailer", text(trailer, R.id.txt_title_video));
        assertTrue(AppTestSupport.await(() -> activity.findViewById(R.id.ll_like).getVisibility() == View.VISIBLE));
        assertEquals("People who liked Matchday also liked", text(activity, R.id.txt11));

        // The first provider row opens that provider's catalogue with its float id and short name.
        Intent provider = tap(activity, row(activity, R.id.rv_provider, 0));
        assertOpens(ProviderContentActivity.class, provider);
        assertEquals(220f, provider.getFloatExtra("id", 0), 0);
        assertEquals("jio", provider.getStringExtra("provider"));

        Intent person = tap(activity, cast);
        assertOpens(ActorDetailActivity.class, person);
        // Person ids are strings passed with the name.
        assertEquals("tp5030", person.getStringExtra("person_id"));
        assertEquals("Neel Chopra", person.getStringExtra("person_name"));
        Intent director = tap(activity, activity.findViewById(R.id.ll_director));
        assertEquals("tp5004", director.getStringExtra("person_id"));

        Intent season = tap(activity, row(activity, R.id.rv_season, 0));
        assertOpens(SeasonDetailActivity.class, season);
        assertEquals(3029f, season.getFloatExtra("id", 0), 0);
        assertEquals("show_season", season.getStringExtra("object_type"));
        // The season's backdrop URL is GlobTP.home_category_images plus the path.
        assertEquals(GlobTP.home_category_images + "/backdrop/20162/s1440", season.getStringExtra("urls"));

        Intent player = tap(activity, trailer);
        assertOpens(YoutubeVideoPlayerActivity.class, player);
        // The player gets the clip's video id under "Url".
        assertEquals("vSd_Y4GXLaA", player.getStringExtra("Url"));

        Intent rating = tap(activity, activity.findViewById(R.id.ll_rating));
        assertOpens(FilterRatingActivity.class, rating);
        // The rating row passes the title's score as a float, 5.5 as shown above.
        assertEquals(5.5f, rating.getFloatExtra("rating", 0), 0);
        assertEquals("2020", tap(activity, activity.findViewById(R.id.ll_release_year_detail)).getStringExtra("releaseYear"));
        Intent genre = tap(activity, activity.findViewById(R.id.ll_genres));
        assertOpens(FilterGenresActivity.class, genre);
        // Only the first genre of "Sport, Reality TV" goes to the genre screen.
        assertEquals("Sport", genre.getStringExtra("genresFilter"));

        Intent similar = tap(activity, row(activity, R.id.rv_liked, 0));
        assertOpens(DetailActivity.class, similar);
        assertTrue(similar.getFloatExtra("id", 0) > 0);
        // A similar title must be another title, not this one.
        assertTrue(similar.getFloatExtra("id", 0) != 2016f);
        assertNotNull(similar.getStringExtra("object_type"));
    }

    @Test
    public void seasonDetailListsEpisodesCastAndSimilarTitles() {
        // The extras DetailActivity gives a season.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeasonDetailActivity.class);
        intent.putExtra("id", 3029f);
        intent.putExtra("object_type", "show_season");
        intent.putExtra("urls", GlobTP.home_category_images + "/backdrop/20162/s1440");
        SeasonDetailActivity activity = Robolectric.buildActivity(SeasonDetailActivity.class, intent).setup().get();
        assertTrue(AppTestSupport.await(() -> activity.findViewById(R.id.sv_main).getVisibility() == View.VISIBLE));

        assertEquals("Matchday - Season 1", text(activity, R.id.txt_title));
        // Six episodes are reported for season 1.
        assertEquals("6 EPISODES", text(activity, R.id.txt8));
        View episode = row(activity, R.id.rv_episodes, 2);
        assertEquals("S1", text(episode, R.id.txt_season));
        assertEquals("E3 -", text(episode, R.id.txt_episode));
        assertEquals("The Vote", text(episode, R.id.txt_episode_title));
        // Episode descriptions start collapsed.
        assertEquals(View.GONE, episode.findViewById(R.id.ll_description).getVisibility());
        episode.performClick();
        // The row is looked up again on each check, since the tap may rebind the position to a new
        // holder.
        assertTrue(AppTestSupport.await(() -> row(activity, R.id.rv_episodes, 2).findViewById(R.id.ll_description).getVisibility() == View.VISIBLE));
        assertEquals("Episode 3 of season 1 of Matchday.", text(row(activity, R.id.rv_episodes, 2), R.id.txt_short_description));

        assertEquals(5, count(activity, R.id.rv_cast));
        // Similar titles are asked for with the season's id ("tss3029"), which the service knows.
        assertTrue(AppTestSupport.await(() -> count(activity, R.id.rv_liked) > 0));
        Intent similar = tap(activity, row(activity, R.id.rv_liked, 0));
        assertOpens(DetailActivity.class, similar);
        assertTrue(similar.getFloatExtra("id", 0) > 0);
    }

    @Test
    public void personShowsHeaderExpandableDescriptionAndTitles() {
        // The extras DetailActivity gives a person.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActorDetailActivity.class);
        intent.putExtra("person_id", "tp5002");
        intent.putExtra("person_name", "Vikram Kapoor");
        ActorDetailActivity activity = Robolectric.buildActivity(ActorDetailActivity.class, intent).setup().get();
        assertTrue(AppTestSupport.await(() -> activity.findViewById(R.id.loader_animation).getVisibility() == View.GONE
                && activity.findViewById(R.id.img_arrow).getVisibility() == View.VISIBLE));

        assertEquals("Vikram Kapoor", text(activity, R.id.txt_title));
        assertEquals("Vikram Kapoor", text(activity, R.id.txt_name));
        assertEquals("1953-09-04", text(activity, R.id.txt_dob));
        View description = activity.findViewById(R.id.txt_des);
        assertEquals(View.GONE, description.getVisibility());
        activity.findViewById(R.id.img_arrow).performClick();
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Vikram Kapoor is an director and writer known for understated roles.", text(activity, R.id.txt_des));
        activity.findViewById(R.id.img_arrow).performClick();
        assertEquals(View.GONE, description.getVisibility());

        // Eleven titles credit him; the stored config puts an ad row after every third.
        assertEquals(14, count(activity, R.id.rv_actor_data));
        View title = row(activity, R.id.rv_actor_data, 0);
        Intent next = tap(activity, title);
        assertOpens(DetailActivity.class, next);
        assertTrue(next.getFloatExtra("id", 0) > 0);
        assertNotNull(next.getStringExtra("object_type"));
    }

    @Test
    public void trailerPlaysInThePlayer() {
        DetailActivity activity = detail(2013f, "show");
        Intent intent = tap(activity, row(activity, R.id.rv_watch_now, 0));
        assertOpens(YoutubeVideoPlayerActivity.class, intent);

        // The player is built from the intent the trailer tap produced.
        YoutubeVideoPlayerActivity player = Robolectric.buildActivity(YoutubeVideoPlayerActivity.class, intent).setup().get();
        View loader = player.findViewById(R.id.animation_view);
        // The loader hides once the player is ready.
        assertTrue(AppTestSupport.await(() -> loader.getVisibility() == View.GONE));
        // The view hands out its one player, which now plays the clip.
        YouTubePlayer[] playing = new YouTubePlayer[1];
        ((YouTubePlayerView) player.findViewById(R.id.youtubeFragment)).initialize("", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                playing[0] = youTubePlayer;
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result) {
            }
        });
        // Waits until the callback delivered a player.
        assertTrue(AppTestSupport.await(() -> playing[0] != null));
        assertTrue(playing[0].isPlaying());
    }

    @Test
    public void movieShowsItsCinemaDateAndNoTrailersWhenYoutubeIsOff() {
        // Set before the screen opens, so it turns trailers off for this detail.
        new AppPreference(RuntimeEnvironment.getApplication()).setString("isYoutubeEnable", "n");
        // A movie as Discover hands it on; it has a clip but no seasons.
        DetailActivity activity = detail(1002f, "movie");

        // Trailers are off, and a movie has no seasons.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_watch).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_season).getVisibility());
        // The full cinema date shows; the year filter gets its year.
        assertEquals("2023-10-02", text(activity, R.id.txt_release_date));
        // The year filter gets the year part of the full date.
        Intent year = tap(activity, activity.findViewById(R.id.ll_release_year_detail));
        assertOpens(FilterReleaseYearActivity.class, year);
        assertEquals("2023", year.getStringExtra("releaseYear"));
    }

    /** The GraphQL body of a similar-titles request, as the detail screens send it. */
    private static JSONObject similarTitles(String titleId) throws JSONException {
        // The body names the operation and fixed language and country variables.
        return new JSONObject().put("operationName", "GetSimilarTitles")
                .put("variables", new JSONObject().put("titleId", titleId).put("language", "en").put("country", "IN"));
    }

    @Test
    public void twoTitleRequestsInFlightAnswerEachItsOwnCaller() throws JSONException {
        // Two screens ask at once: the second request starts before the first is answered.
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        // Two Api instances start requests back to back; each success callback appends the
        // answered node's id.
        new Api(RuntimeEnvironment.getApplication()).getPopulerG(GlobTP.api_graphql, similarTitles("ts2016"),
                response -> first.add(response.optJSONObject("data").optJSONObject("node").optString("id")), first::add);
        new Api(RuntimeEnvironment.getApplication()).getPopulerG(GlobTP.api_graphql, similarTitles("tm1002"),
                response -> second.add(response.optJSONObject("data").optJSONObject("node").optString("id")), second::add);

        // Waits until both callbacks together have run twice.
        assertTrue(AppTestSupport.await(() -> first.size() + second.size() == 2));
        // Each caller must get the answer to its own title id, not the other's.
        assertEquals(Collections.singletonList("ts2016"), first);
        assertEquals(Collections.singletonList("tm1002"), second);
    }

    @Test
    public void offlineTapShowsTheDialogAndOpensNothing() {
        DetailActivity activity = detail(2016f, "show");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null);

        activity.findViewById(R.id.ll_director).performClick();
        // The tap shows a dialog instead of opening the director's screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing was started, not even the ad screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
