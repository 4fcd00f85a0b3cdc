/*
 * Gson-mapped AdMob block of the server config: the app id and its nested ad unit ids.
 */
package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

public class Admob {

    @SerializedName("app_id")
    private String appId;

    @SerializedName("placements")
    private Placements placements;

    public String getAppId() {
        return appId;
    }

    public Placements getPlacements() {
        return placements;
    }
}
