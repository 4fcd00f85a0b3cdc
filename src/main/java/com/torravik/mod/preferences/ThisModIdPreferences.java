/*
 * Stores one int, the id of the mod to show, in the private "this_mod" preferences file. The
 * setter writes asynchronously with apply, and the getter returns 0 when nothing has been stored.
 */
package com.torravik.mod.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The id of the mod whose details are open.
 */
public class ThisModIdPreferences {
    private static final String NAME = "this_mod";
    private static final String KEY_ID = "id";

    public static int getThisModId(Context context) {
        return getPreferences(context).getInt(KEY_ID, 0);
    }

    public static void setThisModId(Context context, int id) {
        getPreferences(context).edit().putInt(KEY_ID, id).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
