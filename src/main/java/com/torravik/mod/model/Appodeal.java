/*
 * Gson-mapped Appodeal block of the server config: its key and a list of disabled network names.
 */
package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Appodeal {

    @SerializedName("key")
    private String key;

    @SerializedName("disabled_networks")
    private List<String> disabledNetworks;

    public String getKey() {
        return key;
    }

    /**
     * Null when the JSON omits the field.
     */
    public List<String> getDisabledNetworks() {
        return disabledNetworks;
    }
}
