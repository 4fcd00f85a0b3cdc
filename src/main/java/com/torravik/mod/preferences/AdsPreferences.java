/*
 * Stores the chosen ads network by its enum constant name in a private SharedPreferences file, so
 * the choice survives restarts; reads turn the name back into an AdsType.
 */
package com.torravik.mod.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.torravik.mod.enums.AdsType;

/**
 * Remembers the ads network drawn for this install; NULL until one is set.
 */
public class AdsPreferences {
    private static final String NAME = "ads";
    private static final String KEY_ADS_TYPE = "ads_type";

    public static AdsType getAdsType(Context context) {
        // valueOf throws IllegalArgumentException if the stored text matches no constant; a
        // missing key yields NULL.
        return AdsType.valueOf(getPreferences(context).getString(KEY_ADS_TYPE, AdsType.NULL.name()));
    }

    public static void setAdsType(Context context, AdsType adsType) {
        getPreferences(context).edit().putString(KEY_ADS_TYPE, adsType.name()).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
