// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// It names the banner sizes the app uses.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The size of a banner ad.
 */
public final class AdSize {
    /**
     * Full screen width, with a height that suits the device: 32dp on a short screen,
     * 50dp on a phone and 90dp on a tablet.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screenHeight = metrics.heightPixels / metrics.density;
        int height = screenHeight <= 400 ? 32 : screenHeight <= 720 ? 50 : 90;
        return Math.round(height * metrics.density);
    }
}
