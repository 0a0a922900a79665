/*
 * Holds one clip's type, provider, external id, name and url as strings, exposed through read-only
 * getters.
 */
package com.elneza.launcher.Trackplex.Models;

public class ModelClips {
    String type;
    String provider;
    String external_id;
    String name;
    String url;

    /**
     * Declared void, so it is a method run on an existing instance; until it is called every
     * getter returns null.
     */
    public void ModelClips(String type, String provider, String external_id, String name, String url) {
        this.type = type;
        this.provider = provider;
        this.external_id = external_id;
        this.name = name;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getProvider() {
        return provider;
    }

    public String getExternal_id() {
        return external_id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
