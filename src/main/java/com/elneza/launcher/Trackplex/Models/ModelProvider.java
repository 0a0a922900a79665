/*
 * Describes one provider with display name, id, technical and short names, icon, package id and
 * two flags for selected and enabled, read through getters.
 */
package com.elneza.launcher.Trackplex.Models;

public class ModelProvider {

    String clearName, id, technicalName, icon, shortName;
    int packageId;
    boolean selected, is_enable;

    /**
     * A void method called on an existing instance. The arguments run shortName before
     * technicalName and end with the two flags and then icon, so positional callers must match
     * that order.
     */
    public void ModelProvider(String clearName, String id, String shortName, String technicalName, int packageId, boolean selected, boolean is_enable, String icon) {
        this.clearName = clearName;
        this.id = id;
        this.shortName = shortName;
        this.technicalName = technicalName;
        this.packageId = packageId;
        this.selected = selected;
        this.is_enable = is_enable;
        this.icon = icon;
    }

    public String getClearName() {
        return clearName;
    }

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTechnicalName() {
        return technicalName;
    }

    public int getPackageId() {
        return packageId;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isIs_enable() {
        return is_enable;
    }

    public String getIcon() {
        return icon;
    }
}
