/*
 * Holds one app entry as three strings that the getters return unchanged; any of them may be null,
 * since nothing here requires a value.
 */
package com.elneza.launcher.Social.Model;

import java.io.Serializable;

/**
 * One app of a category: its name, icon URL and the link it opens. Serializable, because lists of
 * it travel as the "subCategory" extra.
 */
public class ModelSubCategory implements Serializable {

    String name, appIcon, url;

    public void ModelSubCategory(String name, String appIcon, String url) {
        this.name = name;
        this.appIcon = appIcon;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getUrl() {
        return url;
    }
}
