/*
 * Keeps the personalisation choice in the private "gdpr" preferences file. The presence of the key
 * marks that the user has answered, not its value, so isGdprShow turns false after the first
 * setIsPersonalize with either value.
 */
package com.torravik.mod.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's personalisation choice. Until one is stored, the age and consent questions are due.
 */
public class GdprPreferences {
    private static final String NAME = "gdpr";
    private static final String KEY_IS_PERSONALIZE = "is_personalize";

    public static boolean isGdprShow(Context context) {
        return !getPreferences(context).contains(KEY_IS_PERSONALIZE);
    }

    public static boolean isPersonalize(Context context) {
        // Returns false both for an explicit no and before any answer, so only isGdprShow can tell
        // those two apart.
        return getPreferences(context).getBoolean(KEY_IS_PERSONALIZE, false);
    }

    public static void setIsPersonalize(Context context, boolean isPersonalize) {
        getPreferences(context).edit().putBoolean(KEY_IS_PERSONALIZE, isPersonalize).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
