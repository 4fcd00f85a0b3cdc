package com.torravik.mod.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torravik.mod.model.Data;

/**
 * Keeps the server's last answer, as JSON, for every screen to read.
 */
public class DataPreferences {
    private static final String NAME = "data";
    private static final String KEY_DATA = "data";

    public static void setServerData(Context context, Data data) {
        getPreferences(context).edit().putString(KEY_DATA, new Gson().toJson(data)).apply();
    }

    /**
     * Returns null until LoadActivity has stored the server's data.
     */
    public static Data getData(Context context) {
        return new Gson().fromJson(getPreferences(context).getString(KEY_DATA, null), Data.class);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
