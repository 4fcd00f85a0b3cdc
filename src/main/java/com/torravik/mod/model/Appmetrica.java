/*
 * Gson-mapped AppMetrica block of the server config, holding one key.
 */
package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

public class Appmetrica {

    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
