// Stand-in for the movie/TV data service: discovery, GraphQL title queries, title detail, provider catalogue and fallback feed, computed from titles.json.
package com.elneza.stub;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Titles are kept as the JSON objects of the data file. Genres and providers are named there by
 * their short codes; the numeric ids of the REST answers come from the file's two code tables.
 * Title, season and person ids are unique across the file.
 */
class MovieService {

    private final Map<String, Integer> genreIds = new HashMap<>();
    private final Map<String, Integer> providerIds = new HashMap<>();
    private final Map<Integer, JSONObject> persons = new HashMap<>();
    private final Map<Integer, JSONObject> titles = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> seasons = new HashMap<>();
    private final Map<Integer, JSONObject> seasonShows = new HashMap<>();
    private final JSONArray modules;
    private final Map<String, Integer> discoveryCursors = new HashMap<>();
    private final int cataloguePageSize;

    MovieService(String text) throws JSONException {
        JSONObject data = new JSONObject(text);
        for (JSONObject genre : list(data.getJSONArray("genres"))) {
            genreIds.put(genre.getString("short_name"), genre.getInt("id"));
        }
        for (JSONObject provider : list(data.getJSONArray("providers"))) {
            providerIds.put(provider.getString("short_name"), provider.getInt("id"));
        }
        for (JSONObject person : list(data.getJSONArray("persons"))) {
            persons.put(person.getInt("id"), person);
        }
        for (JSONObject title : list(data.getJSONArray("titles"))) {
            titles.put(title.getInt("id"), title);
            for (JSONObject season : list(title.optJSONArray("seasons"))) {
                seasons.put(season.getInt("id"), season);
                seasonShows.put(season.getInt("id"), title);
            }
        }
        modules = data.getJSONArray("modules");
        cataloguePageSize = data.getInt("catalogue_page_size");
    }

    // ---- Discovery: the next modules of this token's session, [] once they have run out ----

    synchronized String discover(String token, JSONObject body) throws JSONException {
        int size = Math.max(1, Math.min(10, body.optInt("to", 10) - body.optInt("from", 0)));
        int cursor = discoveryCursors.getOrDefault(token, 0);
        JSONArray items = new JSONArray();
        for (int i = cursor; i < Math.min(modules.length(), cursor + size); i++) {
            items.put(module(modules.getJSONObject(i), "session-" + token));
        }
        // After the empty answer the token's next call starts a new session from the first module.
        discoveryCursors.put(token, items.length() == 0 ? 0 : cursor + items.length());
        return o("items", items).toString();
    }

    private JSONObject module(JSONObject module, String session) throws JSONException {
        JSONArray moduleTitles = new JSONArray();
        for (int i = 0; i < module.getJSONArray("titles").length(); i++) {
            JSONObject title = titles.get(module.getJSONArray("titles").getInt(i));
            moduleTitles.put(o("id", title.getInt("id"), "title", title.getString("title"),
                    "poster", poster(title.getInt("poster")), "object_type", title.getString("object_type")));
        }
        return o("id", String.valueOf(module.get("id")), "discovery_session_id", session,
                "template", o("technical_name", module.getString("technical_name"),
                        "translations", o("title", module.getString("title"))),
                "titles", moduleTitles);
    }

    /** The fallback feed: every module, and every title by popularity. */
    String staticFeed() throws JSONException {
        JSONArray discovery = new JSONArray();
        for (JSONObject module : list(modules)) {
            discovery.put(module(module, "static"));
        }
        List<JSONObject> all = new ArrayList<>(titles.values());
        sort(all, "POPULAR", 0);
        return o("data", o("discovery", discovery, "items", restItems(all))).toString();
    }

    // ---- GraphQL ----

    String graphql(JSONObject body) throws JSONException {
        JSONObject variables = body.optJSONObject("variables") == null ? new JSONObject() : body.getJSONObject("variables");
        switch (body.optString("operationName")) {
            case "GetPopularTitles": {
                JSONObject filter = variables.optJSONObject("popularTitlesFilter");
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject title : titles.values()) {
                    if (filter == null || matches(title, filter)) {
                        found.add(title);
                    }
                }
                sort(found, variables.optString("popularTitlesSortBy", "POPULAR"), variables.optInt("sortRandomSeed"));
                return o("data", o("popularTitles", page(found, variables.optString("popularAfterCursor"), variables.optInt("first", 40)))).toString();
            }
            case "GetSearchTitles": {
                JSONObject filter = variables.optJSONObject("searchTitlesFilter");
                int personId = id(filter == null ? "" : filter.optString("personId"));
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject title : titles.values()) {
                    for (JSONObject credit : list(title.getJSONArray("credits"))) {
                        if (credit.getInt("person_id") == personId && !found.contains(title)) {
                            found.add(title);
                        }
                    }
                }
                sort(found, variables.optString("searchTitlesSortBy", "POPULAR"), variables.optInt("sortRandomSeed"));
                return o("data", o("popularTitles", page(found, variables.optString("searchAfterCursor"), variables.optInt("first", 5)))).toString();
            }
            case "GetSimilarTitles": {
                // tm<id> and ts<id> name a title, tss<id> a season, whose show is used.
                String titleId = variables.optString("titleId");
                JSONObject title = titleId.startsWith("tss") ? seasonShows.get(id(titleId)) : titles.get(id(titleId));
                if (title == null) {
                    return o("data", o("node", JSONObject.NULL)).toString();
                }
                List<JSONObject> similar = new ArrayList<>();
                for (JSONObject other : titles.values()) {
                    if (other != title && !Collections.disjoint(strings(other.getJSONArray("genres")), strings(title.getJSONArray("genres")))) {
                        similar.add(other);
                    }
                }
                sort(similar, "POPULAR", 0);
                JSONArray similarTitles = new JSONArray();
                for (JSONObject other : similar.subList(0, Math.min(20, similar.size()))) {
                    similarTitles.put(node(other, o("title", other.getString("title"), "posterUrl", graphqlPoster(other))));
                }
                return o("data", o("node", o("id", variables.optString("titleId"), "similarTitles", similarTitles))).toString();
            }
            case "GetContentHeaderPerson": {
                JSONObject person = persons.get(id(variables.optString("nodeId")));
                if (person == null) {
                    return o("data", o("node", JSONObject.NULL)).toString();
                }
                return o("data", o("node", o("id", variables.optString("nodeId"), "content", o(
                        "fullName", person.getString("full_name"),
                        "shortDescription", person.getString("short_description"),
                        "dateOfBirth", person.getString("date_of_birth"))))).toString();
            }
            default:
                return o("data", JSONObject.NULL, "errors", new JSONArray().put(o("message", "Unknown operation"))).toString();
        }
    }

    private boolean matches(JSONObject title, JSONObject filter) throws JSONException {
        List<String> genres = strings(filter.optJSONArray("genres"));
        if (!genres.isEmpty() && Collections.disjoint(genres, strings(title.getJSONArray("genres")))) {
            return false;
        }
        List<String> packages = strings(filter.optJSONArray("packages"));
        if (!packages.isEmpty() && Collections.disjoint(packages, strings(title.getJSONArray("providers")))) {
            return false;
        }
        List<String> objectTypes = strings(filter.optJSONArray("objectTypes"));
        if (!objectTypes.isEmpty() && !objectTypes.contains(title.getString("object_type").toUpperCase())
                && !objectTypes.contains(title.getString("object_type"))) {
            return false;
        }
        JSONObject releaseYear = filter.optJSONObject("releaseYear");
        if (releaseYear != null && !inYears(title, releaseYear.optInt("min"), releaseYear.optInt("max"))) {
            return false;
        }
        JSONObject imdbScore = filter.optJSONObject("imdbScore");
        if (imdbScore != null) {
            // Compared at float precision, as the app sends its slider's float; no score counts as 0.
            float score = (float) title.optDouble("imdb", 0);
            return score >= (float) imdbScore.optDouble("min", 0) && score <= (float) imdbScore.optDouble("max", 10);
        }
        return true;
    }

    /** A page of edges from the offset the cursor encodes; the end cursor encodes the next offset. */
    private JSONObject page(List<JSONObject> found, String after, int first) throws JSONException {
        int offset = after.isEmpty() ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode(after)).substring("offset:".length()));
        int end = Math.min(found.size(), offset + first);
        JSONArray edges = new JSONArray();
        for (int i = Math.min(offset, end); i < end; i++) {
            JSONObject title = found.get(i);
            edges.put(o("cursor", cursor(i + 1), "node", node(title, o(
                    "title", title.getString("title"),
                    "originalReleaseYear", title.getInt("year"),
                    "scoring", o("imdbScore", title.isNull("imdb") ? JSONObject.NULL : title.get("imdb")),
                    "posterUrl", graphqlPoster(title)))));
        }
        return o("totalCount", found.size(),
                "pageInfo", o("hasNextPage", end < found.size(), "endCursor", cursor(end)),
                "edges", edges);
    }

    private static String cursor(int offset) {
        return Base64.getEncoder().encodeToString(("offset:" + offset).getBytes());
    }

    private static JSONObject node(JSONObject title, JSONObject content) throws JSONException {
        return o("objectId", title.getInt("id"), "objectType", title.getString("object_type").toUpperCase(), "content", content);
    }

    private static String graphqlPoster(JSONObject title) throws JSONException {
        String slug = title.getString("title").toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        return poster(title.getInt("poster")) + "/" + slug + ".{format}";
    }

    // ---- REST: title and season detail, provider catalogue ----

    /** movie/<id>, show/<id> or show_season/<id>; null when there is no such record. */
    String detail(String type, int id) throws JSONException {
        if (type.equals("show_season")) {
            JSONObject season = seasons.get(id);
            if (season == null) {
                return null;
            }
            JSONObject show = seasonShows.get(id);
            JSONObject detail = detailOf(show);
            detail.put("id", id);
            detail.put("object_type", "show_season");
            detail.put("title", show.getString("title") + " - " + season.getString("title"));
            detail.put("original_release_year", season.getInt("year"));
            detail.put("poster", poster(season.getInt("poster")));
            JSONArray episodes = new JSONArray();
            for (JSONObject episode : list(season.getJSONArray("episodes"))) {
                episodes.put(o("id", episode.getInt("id"), "episode_number", episode.getInt("episode_number"),
                        "title", episode.getString("title"), "short_description", episode.getString("short_description"),
                        "object_type", "show_episode", "runtime", episode.getInt("runtime"),
                        "season_number", season.getInt("season_number")));
            }
            detail.put("episodes", episodes);
            return detail.toString();
        }
        JSONObject title = titles.get(id);
        if (title == null || !title.getString("object_type").equals(type)) {
            return null;
        }
        JSONObject detail = detailOf(title);
        if (title.has("cinema_release_date")) {
            detail.put("cinema_release_date", title.getString("cinema_release_date"));
        }
        if (title.has("seasons")) {
            JSONArray seasonList = new JSONArray();
            for (JSONObject season : list(title.getJSONArray("seasons"))) {
                seasonList.put(o("id", season.getInt("id"), "title", season.getString("title"),
                        "poster", poster(season.getInt("poster")), "object_type", "show_season",
                        "season_number", season.getInt("season_number")));
            }
            detail.put("seasons", seasonList);
        }
        return detail.toString();
    }

    private JSONObject detailOf(JSONObject title) throws JSONException {
        JSONArray offers = new JSONArray();
        for (String provider : strings(title.getJSONArray("providers"))) {
            offers.put(o("provider_id", providerIds.get(provider), "package_short_name", provider));
        }
        JSONArray genres = new JSONArray();
        for (String genre : strings(title.getJSONArray("genres"))) {
            genres.put(genreIds.get(genre));
        }
        JSONArray clips = new JSONArray();
        for (JSONObject clip : list(title.getJSONArray("clips"))) {
            clips.put(o("provider", "youtube", "type", clip.getString("type"),
                    "external_id", clip.getString("external_id"), "name", clip.getString("name")));
        }
        JSONArray credits = new JSONArray();
        for (JSONObject credit : list(title.getJSONArray("credits"))) {
            JSONObject entry = o("role", credit.getString("role"), "person_id", credit.getInt("person_id"),
                    "name", persons.get(credit.getInt("person_id")).getString("full_name"));
            if (credit.has("character_name")) {
                entry.put("character_name", credit.getString("character_name"));
            }
            credits.put(entry);
        }
        return o("id", title.getInt("id"), "object_type", title.getString("object_type"),
                "title", title.getString("title"), "original_release_year", title.getInt("year"),
                "poster", poster(title.getInt("poster")), "short_description", title.getString("short_description"),
                "offers", offers, "genre_ids", genres,
                "backdrops", new JSONArray().put(o("backdrop_url", "/backdrop/" + title.getInt("backdrop") + "/{profile}")),
                "clips", clips, "scoring", scoring(title), "runtime", title.getInt("runtime"), "credits", credits);
    }

    /** The provider catalogue: genres and providers any-of, a year range with 0 unbounded, pages from 1 of at most the data's catalogue_page_size. */
    String popular(JSONObject query) throws JSONException {
        List<String> genres = strings(query.optJSONArray("genres"));
        List<String> providers = strings(query.optJSONArray("providers"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject title : titles.values()) {
            if ((genres.isEmpty() || !Collections.disjoint(genres, strings(title.getJSONArray("genres"))))
                    && (providers.isEmpty() || !Collections.disjoint(providers, strings(title.getJSONArray("providers"))))
                    && inYears(title, query.optInt("release_year_from"), query.optInt("release_year_until"))) {
                found.add(title);
            }
        }
        sort(found, "POPULAR", 0);
        int pageSize = Math.max(1, Math.min(cataloguePageSize, query.optInt("page_size", 50)));
        int from = Math.min(found.size(), (Math.max(1, query.optInt("page", 1)) - 1) * pageSize);
        return o("items", restItems(found.subList(from, Math.min(found.size(), from + pageSize))),
                "total_pages", (found.size() + pageSize - 1) / pageSize).toString();
    }

    private JSONArray restItems(List<JSONObject> found) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject title : found) {
            items.put(o("id", title.getInt("id"), "object_type", title.getString("object_type"),
                    "poster", poster(title.getInt("poster")), "show_title", title.getString("title"),
                    "scoring", scoring(title)));
        }
        return items;
    }

    // ---- helpers ----

    private static JSONArray scoring(JSONObject title) throws JSONException {
        JSONArray scoring = new JSONArray();
        if (!title.isNull("imdb")) {
            scoring.put(o("provider_type", "imdb:score", "value", title.getDouble("imdb")));
        }
        return scoring;
    }

    private static boolean inYears(JSONObject title, int min, int max) throws JSONException {
        int year = title.getInt("year");
        return (min == 0 || year >= min) && (max == 0 || year <= max);
    }

    private static void sort(List<JSONObject> found, String sortBy, int seed) {
        Comparator<JSONObject> popularity = descending("popularity");
        switch (sortBy) {
            case "RANDOM":
                Collections.shuffle(found, new Random(seed));
                return;
            case "ALPHABETICAL":
                found.sort(Comparator.comparing((JSONObject title) -> title.optString("title")));
                return;
            case "RELEASE_YEAR":
                found.sort(descending("year").thenComparing(popularity));
                return;
            case "TRENDING":
                found.sort(descending("trending"));
                return;
            case "TMDB_POPULARITY":
                found.sort(descending("tmdb_popularity"));
                return;
            case "IMDB_SCORE":
                found.sort(descending("imdb").thenComparing(popularity));
                return;
            default:
                found.sort(popularity);
        }
    }

    private static Comparator<JSONObject> descending(String key) {
        return Comparator.comparingDouble((JSONObject title) -> title.optDouble(key, 0)).reversed();
    }

    private static String poster(int number) {
        return "/poster/" + number + "/{profile}";
    }

    /** The number in a node id such as "tm1001", "tss3001" or "tp5001"; -1 without one. */
    private static int id(String nodeId) {
        String digits = nodeId.replaceAll("\\D", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    /** The non-empty strings of an array; null gives an empty list. */
    private static List<String> strings(JSONArray array) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            if (!array.optString(i).isEmpty() && !array.isNull(i)) {
                strings.add(array.optString(i));
            }
        }
        return strings;
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> objects = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            objects.add(array.getJSONObject(i));
        }
        return objects;
    }

    /** A JSONObject of key, value pairs. */
    private static JSONObject o(Object... pairs) throws JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.put((String) pairs[i], pairs[i + 1]);
        }
        return object;
    }
}
