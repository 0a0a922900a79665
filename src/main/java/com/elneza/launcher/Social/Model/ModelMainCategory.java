/*
 * Holds one main category: its name, icon reference, app list and a flag marking the entry as an
 * ad slot, with a getter and setter for each. No constructor is declared, so a new instance starts
 * with null fields and isAd false until they are set.
 */
package com.elneza.launcher.Social.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelMainCategory implements Serializable {

    String category , icon;
    ArrayList<ModelSubCategory> appList;
    boolean isAd;

    public void ModelMainCategory(String category, String icon, ArrayList<ModelSubCategory> appList, boolean isAd) {
        this.category = category;
        this.icon = icon;
        this.appList = appList;
        this.isAd = isAd;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ArrayList<ModelSubCategory> getAppList() {
        return appList;
    }

    public void setAppList(ArrayList<ModelSubCategory> appList) {
        this.appList = appList;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }
}
