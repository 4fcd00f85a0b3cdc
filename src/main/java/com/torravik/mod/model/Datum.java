/*
 * Gson-mapped mod record from the server's data list; the thumbnail and the file each wrap a URL
 * in Media.
 */
package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

/**
 * One mod of the catalogue.
 */
public class Datum {

    /**
     * A boxed Integer, so an id the JSON omits stays null rather than becoming 0.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("thumbnail")
    private Media thumbnail;

    /**
     * Null when the JSON has no file object.
     */
    @SerializedName("file")
    private Media file;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Media getThumbnail() {
        return thumbnail;
    }

    public Media getFile() {
        return file;
    }
}
