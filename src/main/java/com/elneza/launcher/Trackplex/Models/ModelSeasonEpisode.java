/*
 * Holds one episode's ids, runtime, episode and season numbers, text fields and a selection flag.
 * The flag is the only value with a setter, so it can be toggled after creation.
 */
package com.elneza.launcher.Trackplex.Models;

public class ModelSeasonEpisode {
    int id, runtime, episode_number, season_number;
    String title, short_description, object_type;
    /**
     * Starts false until set.
     */
    boolean  isSelected;

    /**
     * A void method rather than a constructor; it overwrites all eight fields including
     * isSelected, so calling it again resets any selection made through setSelected.
     */
    public void ModelSeasonEpisode(int id, String title, String short_description, String object_type, int runtime, int episode_number, int season_number, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.short_description = short_description;
        this.object_type = object_type;
        this.runtime = runtime;
        this.episode_number = episode_number;
        this.season_number = season_number;
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getObject_type() {
        return object_type;
    }

    public int getRuntime() {
        return runtime;
    }

    public int getEpisode_number() {
        return episode_number;
    }

    public int getSeason_number() {
        return season_number;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
