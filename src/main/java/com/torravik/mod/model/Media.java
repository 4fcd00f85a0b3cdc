package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

/**
 * A file on the server: a mod's thumbnail or its download.
 */
public class Media {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
