// Stand-in for the Appodeal ads SDK, which no package registry here serves.
// It keeps the setup in memory and "shows" ads offline: interstitials through their callbacks,
// banners by making the banner view visible.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Static entry point to Appodeal. Ad types are bit flags and may be combined.
 */
public final class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 2;

    private static int initializedTypes = 0;
    private static int bannerViewId = View.NO_ID;
    private static InterstitialCallbacks interstitialCallbacks;

    private Appodeal() {
    }

    /**
     * Sets up the given ad types; after this they count as loaded.
     */
    public static void initialize(Activity activity, String key, int adTypes, boolean consent) {
        initializedTypes |= adTypes;
    }

    public static boolean isLoaded(int adType) {
        return (initializedTypes & adType) != 0;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    /**
     * Offline there are no ad networks to tell, so this and disableNetwork have nothing to do.
     */
    public static void setChildDirectedTreatment(boolean value) {
    }

    public static void disableNetwork(Context context, String network) {
    }

    /**
     * Shows an interstitial (reported as shown and then closed at once) or the banner; returns
     * whether anything was shown.
     */
    public static boolean show(Activity activity, int adType) {
        if (adType == INTERSTITIAL) {
            if (!isLoaded(INTERSTITIAL)) {
                return false;
            }
            if (interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            }
            return true;
        }
        if (adType == BANNER_VIEW) {
            View banner = activity.findViewById(bannerViewId);
            if (!isLoaded(BANNER_VIEW) || banner == null) {
                return false;
            }
            banner.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * A shown banner view stays visible on its own; there is nothing to resume.
     */
    public static void onResume(Activity activity, int adTypes) {
    }
}
