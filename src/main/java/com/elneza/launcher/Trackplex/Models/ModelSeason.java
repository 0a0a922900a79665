/*
 * Immutable description of a season: int id and season number plus title, poster and object type
 * strings, all set by the single constructor.
 */
package com.elneza.launcher.Trackplex.Models;

public class ModelSeason {
    String title, poster, object_type;
    int season_number,id;

    /**
     * The only constructor, so every instance needs all five values.
     */
    public ModelSeason(int id, String title, String poster, String object_type, int season_number) {
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.object_type = object_type;
        this.season_number = season_number;
    }

    public int getId() {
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

    public int getSeason_number() {
        return season_number;
    }
}
