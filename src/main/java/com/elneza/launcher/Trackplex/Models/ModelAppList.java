/*
 * A row flag that tells ad slots apart from app rows.
 */
package com.elneza.launcher.Trackplex.Models;

/**
 * A row of AppListAdapter; isAd marks an ad slot.
 */
public class ModelAppList {

    boolean isAd;

    public boolean isAd() {
        return isAd;
    }
}
