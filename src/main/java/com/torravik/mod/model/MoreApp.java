package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

/**
 * Another app of the developer, shown in MoreActivity.
 */
public class MoreApp {

    @SerializedName("icon")
    private String icon;

    @SerializedName("bundle")
    private String bundle;

    public String getIcon() {
        return icon;
    }

    public String getBundle() {
        return bundle;
    }
}
