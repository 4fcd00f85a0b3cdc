// Stand-in for the AppMetrica SDK, which no package registry here serves.
// Once activated it writes reported events to the Android log instead of sending them.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Static entry point to AppMetrica. Events reported before activate are dropped.
 */
public final class YandexMetrica {
    private static final String TAG = "AppMetrica";

    private static String apiKey;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig metricaConfig) {
        apiKey = metricaConfig.getApiKey();
    }

    /**
     * Screens report their own events here, so there is nothing to track automatically.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        if (apiKey == null) {
            return;
        }
        Log.i(TAG, eventName);
    }
}
