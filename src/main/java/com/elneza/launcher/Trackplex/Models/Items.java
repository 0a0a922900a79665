/*
 * Holds one item with an id, title, discovery session id, technical name and a list of Titles,
 * read and changed through plain getters and setters. No state is shared and no call order is
 * enforced; every field is null until set.
 */
package com.elneza.launcher.Trackplex.Models;

import java.util.ArrayList;

public class Items {
    private String id ;
    private String title ;
    private String discovery_session_id ;
    private String technical_name ;
    private ArrayList<Titles> titlesArrayList;

    /**
     * An ordinary instance method, not a constructor, because it declares void. It fills all five
     * fields at once on an existing instance, and takes discovery_session_id before title.
     */
    public void Items(String id, String discovery_session_id, String title, String technical_name,ArrayList<Titles> titlesArrayList) {
        this.id = id;
        this.discovery_session_id = discovery_session_id;
        this.title = title;
        this.technical_name = technical_name;
        this.titlesArrayList = titlesArrayList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiscovery_session_id() {
        return discovery_session_id;
    }

    public void setDiscovery_session_id(String discovery_session_id) {
        this.discovery_session_id = discovery_session_id;
    }

    public String getTechnical_name() {
        return technical_name;
    }

    public void setTechnical_name(String technical_name) {
        this.technical_name = technical_name;
    }

    public ArrayList<Titles> getTitlesArrayList() {
        return titlesArrayList;
    }

    public void setTitlesArrayList(ArrayList<Titles> titlesArrayList) {
        this.titlesArrayList = titlesArrayList;
    }
}
