/*
 * Fetches titles from the discover endpoint and shows them in a two-column grid, with null entries
 * inserted at fixed intervals as ad slots. initView configures the lists, builds the adapter over
 * titlesArrayListAd and calls getPopulerTitles. Its Volley callback parses data.items, appends the
 * titles to that list and switches among the grid, the loader and the no-data view. The retry
 * button returns to the loading state and fetches again. Taps on titles do nothing, and the banner
 * opens a custom tab.
 */
package com.elneza.launcher.Trackplex.Fragment.StaticData;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elneza.launcher.R;
import com.elneza.launcher.Trackplex.Adapter.AdapterRvCategory;
import com.elneza.launcher.Trackplex.Models.Titles;
import com.elneza.launcher.Trackplex.Utils.GlobTP;
import com.elneza.launcher.Utils.Glob;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPopuler extends Fragment {

    String LOG = "<<<FragmentPopuler>>>";
    Activity mActivity;
    RecyclerView rv_platform, rv_populer_main;
    View view;
    AdapterRvCategory adapterRvCategory;
    /**
     * Adapter backing list, appended to by each successful response rather than replaced; null
     * entries are ad slots.
     */
    ArrayList<Titles> titlesArrayListAd;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        } else {
            mActivity = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tp_populer, container, false);
        initView();
        return view;
    }

    private void initView() {
        // The top section stays hidden in this fragment.
        view.findViewById(R.id.ll_top).setVisibility(View.GONE);
        view.findViewById(R.id.txt_retry).setOnClickListener(this::onRetry);
        rv_platform = view.findViewById(R.id.rv_platform);
        rv_platform.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        rv_populer_main = view.findViewById(R.id.rv_populer_main);
        // Two columns, scrolling vertically.
        rv_populer_main.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
        titlesArrayListAd = new ArrayList<>();
        adapterRvCategory = new AdapterRvCategory(titlesArrayListAd, mActivity, new AdapterRvCategory.OnItemClickListener() {
            @Override
            public void onItemClick(float id, String object_type) {
            }

            @Override
            public void onClickBanner() {
                Glob.openCustomTab(mActivity);
            }
        });
        rv_populer_main.setAdapter(adapterRvCategory);
        getPopulerTitles();
    }

    private void getPopulerTitles() {
        // The loader is shown at the start of every fetch, for the first load and for retries
        // alike.
        view.findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        RequestQueue queue = Volley.newRequestQueue(mActivity);
        StringRequest getRequest = new StringRequest(
                StringRequest.Method.GET,
                GlobTP.link_discover,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response == null || response.equals("")) {
                            return;
                        }
                        try {
                            JSONObject jsonObjectFull = new JSONObject(response);
                            // data is a nested object that is read as a string and parsed again.
                            String data = jsonObjectFull.getString("data");
                            Log.d("getPopulerTitles" + " populer:: ", data);
                            JSONObject jsonObjectInner = new JSONObject(data);
                            // isNull is true both when items is missing and when it is JSON null.
                            // Either case shows no-data without changing the grid's visibility.
                            if (!jsonObjectInner.isNull("items")) {
                                Glob.log("getPopulerTitles", response);
                                // This inner try catches any exception from the items parse.
                                // Titles are collected in populerList first, so a bad entry sends
                                // the whole response to the no-data view with nothing appended.
                                try {
                                    String resultsStr = jsonObjectInner.getString("items");
                                    JSONArray jsonArrayItems = new JSONArray(resultsStr);
                                    ArrayList<Titles> populerList = new ArrayList<>();
                                    for (int i = 0; i < jsonArrayItems.length(); i++) {
                                        JSONObject jsonObject = jsonArrayItems.getJSONObject(i);
                                        // id and object_type are required, while poster and
                                        // show_title default to empty strings when absent.
                                        float id = jsonObject.getInt("id");
                                        String poster = "";
                                        if (jsonObject.has("poster")) { poster = jsonObject.getString("poster"); }
                                        String show_title = "";
                                        if (jsonObject.has("show_title")) { show_title = jsonObject.getString("show_title"); }
                                        String object_type = jsonObject.getString("object_type");

                                        if (jsonObject.has("scoring")) {
                                            JSONArray jsonArray_scoring = jsonObject.getJSONArray("scoring");
                                            GlobTP.isImdbRating(jsonArray_scoring);
                                        }
                                        Titles populerTitles = new Titles();
                                        populerTitles.Titles(id, show_title, poster, object_type);
                                        populerList.add(populerTitles);
                                    }

                                    // a null entry marks an ad slot
                                    if (Glob.adCountInCategory == 0) {
                                        titlesArrayListAd.addAll(populerList);
                                    } else {
                                        // With adCountInCategory at n above zero, a null follows
                                        // every nth title: n = 4 and 9 titles give 11 entries,
                                        // with nulls after the 4th and 8th. The zero branch avoids
                                        // a modulo by zero.
                                        for (int k = 0; k < populerList.size(); k++) {
                                            if ((k + 1) % Glob.adCountInCategory == 0) {
                                                titlesArrayListAd.add(populerList.get(k));
                                                titlesArrayListAd.add(null);
                                            } else {
                                                titlesArrayListAd.add(populerList.get(k));
                                            }
                                        }
                                    }

                                    // Views are first set for success, then overridden when the
                                    // list is still empty. In that empty case the retry button is
                                    // also hidden, so the no-data view offers no retry.
                                    adapterRvCategory.notifyDataSetChanged();
                                    rv_populer_main.setVisibility(View.VISIBLE);
                                    view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                                    view.findViewById(R.id.ll_no_data).setVisibility(View.GONE);

                                    if (titlesArrayListAd.isEmpty()) {
                                        rv_populer_main.setVisibility(View.GONE);
                                        view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                                        view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                                        view.findViewById(R.id.txt_retry).setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    Glob.log("getPopulerTitles", "Error:catch " + e.getMessage());
                                    rv_populer_main.setVisibility(View.GONE);
                                    view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                                    view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                                }
                            } else {
                                view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // A JSONException from the outer parse shows the no-data view, as
                            // the inner catch does.
                            e.printStackTrace();
                            rv_populer_main.setVisibility(View.GONE);
                            view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors show the no-data view, whose retry fetches again.
                Log.d("getPopulerTitles" + " onErrorResponse:", "" + error);
                // Hiding the grid here keeps it from showing a stale list beside the no-data view.
                rv_populer_main.setVisibility(View.GONE);
                view.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
                view.findViewById(R.id.loader_animation).setVisibility(View.GONE);
            }
        });
        // The queue serves this one request; its threads stop once the request has finished.
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(getRequest);
        // Runs as soon as the request is queued, before its response arrives.
        Glob.deleteCache(mActivity);
    }

    /**
     * Hides the no-data view and shows the loader, then repeats the same fetch.
     */
    private void onRetry(View view) {
        this.view.findViewById(R.id.ll_no_data).setVisibility(View.GONE);
        this.view.findViewById(R.id.loader_animation).setVisibility(View.VISIBLE);
        getPopulerTitles();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
