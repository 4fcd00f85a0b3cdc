// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// Offline there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Static entry point to the Mobile Ads SDK.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
