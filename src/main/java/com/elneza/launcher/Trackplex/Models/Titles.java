/*
 * Models one title with id, names, path, poster, type and tracking values, plus lists of offers,
 * scores and backdrops built from the inner classes Offers, Scoring, Backdrops and Urls. An Offers
 * instance points to one Urls object holding its link strings. The inner classes are non-static,
 * so each instance must be created through an enclosing Titles instance, for example titles.new
 * Offers(). All scalar fields are settable, and nothing is validated.
 */
package com.elneza.launcher.Trackplex.Models;

import java.util.ArrayList;

public class Titles {
    /**
     * Stored as float, so ids above 2^24 (16,777,216) lose precision; for example, 16,777,217
     * reads back as 16,777,216.
     */
    private float id;
    private String title;
    private String full_path;
    private String poster;
    private String object_type;
    private String jw_entity_id;
    private String tracking_token;

    /**
     * Created empty with each instance and package-private with no accessors here. Same-package
     * code reads and fills them directly and never finds them null unless it reassigns them.
     */
    ArrayList<Offers> offers = new ArrayList<>();
    ArrayList<Scoring> scoring = new ArrayList<>();
    ArrayList<Backdrops> backdrops = new ArrayList<>();

    /**
     * A void method, not a constructor: it sets only id, title, poster and object_type, leaving
     * full_path, jw_entity_id, tracking_token and the three lists as they were.
     */
    public void Titles(float id, String title, String poster, String object_type) {
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.object_type = object_type;
    }

    public String getTracking_token() {
        return tracking_token;
    }

    public String getJw_entity_id() {
        return jw_entity_id;
    }

    public float getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFull_path() {
        return full_path;
    }

    public String getPoster() {
        return poster;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setTracking_token(String tracking_token) {
        this.tracking_token = tracking_token;
    }

    public void setJw_entity_id(String jw_entity_id) {
        this.jw_entity_id = jw_entity_id;
    }

    public void setId(float id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFull_path(String full_path) {
        this.full_path = full_path;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    /**
     * One offer for this title: provider, monetization and presentation type, currency, country
     * and a Urls object.
     */
    public class Offers {
        private float provider_id;
        private String monetization_type, package_short_name, currency, presentation_type, country, jw_entity_id;
        /**
         * Package-private, so same-package code can also read or replace it without the accessors.
         */
        Urls UrlsObject;

        /**
         * Leaves every string and UrlsObject null and provider_id at 0, to be filled later through
         * the setters.
         */
        public Offers() {

        }

        /**
         * Parameter order differs from field order: jw_entity_id comes first, and provider_id, a
         * float, sits third between the monetization type and the package short name.
         */
        public Offers(String jw_entity_id, String monetization_type, float provider_id, String package_short_name, String currency, Urls UrlsObject, String presentation_type, String country) {
            this.jw_entity_id = jw_entity_id;
            this.monetization_type = monetization_type;
            this.provider_id = provider_id;
            this.package_short_name = package_short_name;
            this.currency = currency;
            this.UrlsObject = UrlsObject;
            this.presentation_type = presentation_type;
            this.country = country;
        }

        public String getJw_entity_id() {
            return jw_entity_id;
        }

        public void setJw_entity_id(String jw_entity_id) {
            this.jw_entity_id = jw_entity_id;
        }

        public String getMonetization_type() {
            return monetization_type;
        }

        public void setMonetization_type(String monetization_type) {
            this.monetization_type = monetization_type;
        }

        public float getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(float provider_id) {
            this.provider_id = provider_id;
        }

        public String getPackage_short_name() {
            return package_short_name;
        }

        public void setPackage_short_name(String package_short_name) {
            this.package_short_name = package_short_name;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public Urls getUrlsObject() {
            return UrlsObject;
        }

        public void setUrlsObject(Urls urlsObject) {
            this.UrlsObject = urlsObject;
        }

        public String getPresentation_type() {
            return presentation_type;
        }

        public void setPresentation_type(String presentation_type) {
            this.presentation_type = presentation_type;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

    /**
     * Pairs a score source named by provider_type with a float value. The no-argument form leaves
     * value at 0 and provider_type null.
     */
    public class Scoring {
        private String provider_type;
        private float value;

        public Scoring() {

        }

        public Scoring(String provider_type, float value) {

            this.provider_type = provider_type;
            this.value = value;
        }

        public String getProvider_type() {
            return provider_type;
        }

        public float getValue() {
            return value;
        }

        public void setProvider_type(String provider_type) {
            this.provider_type = provider_type;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    /**
     * Backdrop image url with its blur hash. Only the implicit no-argument constructor exists, so
     * both fields start null.
     */
    public class Backdrops {
        private String backdrop_url;
        private String backdrop_blur_hash;

        /**
         * A void method on an existing Backdrops, setting both fields at once.
         */
        public void Backdrops(String backdrop_url, String backdrop_blur_hash) {

            this.backdrop_url = backdrop_url;
            this.backdrop_blur_hash = backdrop_blur_hash;
        }

        public String getBackdrop_url() {
            return backdrop_url;
        }

        public String getBackdrop_blur_hash() {
            return backdrop_blur_hash;
        }

        public void setBackdrop_url(String backdrop_url) {
            this.backdrop_url = backdrop_url;
        }

        public void setBackdrop_blur_hash(String backdrop_blur_hash) {
            this.backdrop_blur_hash = backdrop_blur_hash;
        }
    }

    /**
     * Three link strings for an offer, each with its own getter and setter.
     */
    public class Urls {
        private String standard_web;
        private String deeplink_web;
        private String deeplink_rokuos;

        /**
         * A void method, so Urls is built with the implicit constructor and this fills all three
         * links afterwards.
         */
        public void Urls(String standard_web, String deeplink_web, String deeplink_rokuos) {

            this.standard_web = standard_web;
            this.deeplink_web = deeplink_web;
            this.deeplink_rokuos = deeplink_rokuos;
        }

        public String getStandard_web() {
            return standard_web;
        }

        public String getDeeplink_web() {
            return deeplink_web;
        }

        public String getDeeplink_rokuos() {
            return deeplink_rokuos;
        }

        public void setStandard_web(String standard_web) {
            this.standard_web = standard_web;
        }

        public void setDeeplink_web(String deeplink_web) {
            this.deeplink_web = deeplink_web;
        }

        public void setDeeplink_rokuos(String deeplink_rokuos) {
            this.deeplink_rokuos = deeplink_rokuos;
        }
    }
}
