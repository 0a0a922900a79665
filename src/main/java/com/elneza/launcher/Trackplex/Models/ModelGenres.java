/*
 * Pairs the three fixed identifiers of a genre with a selected flag that starts false, so each
 * list from Filters.getGenresList begins with nothing chosen.
 */
package com.elneza.launcher.Trackplex.Models;

/**
 * One genre of the Filters table: the numeric id of REST genre_ids, the short name sent to the
 * server and the name shown. Only the selected flag changes after construction.
 */
public class ModelGenres {
    int id;
    String shortName, clearName;
    /**
     * Selection lives in this instance only, so separate lists keep separate choices.
     */
    boolean selected;

    public ModelGenres(int id, String shortName, String clearName) {
        this.id = id;
        this.shortName = shortName;
        this.clearName = clearName;
    }

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getClearName() {
        return clearName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
