/*
 * Persists one boolean flag in a private SharedPreferences file; apply writes to disk
 * asynchronously, while later reads already see the new value.
 */
package com.torravik.mod.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether AgeActivity found the user under 13; false until set.
 */
public class ChildPreferences {
    private static final String NAME = "child";
    private static final String KEY_IS_CHILD = "is_child";

    public static boolean isChild(Context context) {
        // A key that was never written reads as false.
        return getPreferences(context).getBoolean(KEY_IS_CHILD, false);
    }

    public static void setIsChild(Context context, boolean isChild) {
        getPreferences(context).edit().putBoolean(KEY_IS_CHILD, isChild).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
