/*
 * Holds one search result: title, poster, object type, release year and scoring kept as strings, a
 * float id, and a list of ModelAvailable offers, all read-only after being set.
 */
package com.elneza.launcher.Trackplex.Models;

import java.util.ArrayList;

public class ModelSearchItem {
    private String title, poster, object_type, original_release_year, scoring;
    private ArrayList<ModelAvailable> offersArrayList;
    private float id;

    /**
     * A void method, not a constructor; it sets all seven fields. The offers list reference is
     * stored as given, so later changes to the caller's list show through getOffersArrayList.
     */
    public void ModelSearchItem(float id, String title, String poster, String object_type, String original_release_year, String scoring, ArrayList<ModelAvailable> offersArrayList) {
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.object_type = object_type;
        this.original_release_year = original_release_year;
        this.scoring = scoring;
        this.offersArrayList = offersArrayList;
    }

    public ArrayList<ModelAvailable> getOffersArrayList() {
        return offersArrayList;
    }

    public String getScoring() {
        return scoring;
    }

    public String getOriginal_release_year() {
        return original_release_year;
    }

    public float getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getObject_type() {
        return object_type;
    }
}
