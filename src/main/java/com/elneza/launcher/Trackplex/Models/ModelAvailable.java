/*
 * Immutable pair of an int provider id and a package short name, both fixed by the constructor and
 * exposed only through getters.
 */
package com.elneza.launcher.Trackplex.Models;

public class ModelAvailable {
    int provider_id;
    String package_short_name;


    public ModelAvailable(int provider_id, String package_short_name) {
        this.provider_id = provider_id;
        this.package_short_name = package_short_name;
    }

    public int getProvider_id() {
        return provider_id;
    }

    public String getPackage_short_name() {
        return package_short_name;
    }

}
