/*
 * Gson-mapped ad unit ids under the admob block, one string each for the interstitial and the
 * banner.
 */
package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

/**
 * AdMob ad unit ids.
 */
public class Placements {

    @SerializedName("interstitial")
    private String interstitial;

    @SerializedName("banner")
    private String banner;

    public String getInterstitial() {
        return interstitial;
    }

    public String getBanner() {
        return banner;
    }
}
