package com.torravik.mod.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the user's favourite mods.
 */
public class FavoritePreferences {
    private static final String NAME = "favorite";
    private static final String KEY_IDS = "ids";

    /**
     * Turns the id's favourite on when it is off, and off when it is on.
     */
    public static void changeFavorite(Context context, String id) {
        // A copy: the set that SharedPreferences returns must not be changed.
        Set<String> ids = new HashSet<>(getIds(context));
        if (!ids.remove(id)) {
            ids.add(id);
        }
        getPreferences(context).edit().putStringSet(KEY_IDS, ids).apply();
    }

    public static boolean isFavorite(Context context, String id) {
        return getIds(context).contains(id);
    }

    private static Set<String> getIds(Context context) {
        return getPreferences(context).getStringSet(KEY_IDS, new HashSet<>());
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
