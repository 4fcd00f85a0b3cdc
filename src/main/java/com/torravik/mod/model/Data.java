package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to the initial request: the app's config and its mods.
 */
public class Data {

    @SerializedName("config")
    private Config config;

    @SerializedName("data")
    private List<Datum> data;

    public Config getConfig() {
        return config;
    }

    public List<Datum> getData() {
        return data;
    }
}
