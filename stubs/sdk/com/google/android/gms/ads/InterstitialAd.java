// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// It "loads" an interstitial for any non-empty ad unit and "shows" it by closing it at once.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. Showing uses it up; it must be loaded again before the next show.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Counts as loaded only when an ad unit is set.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Does nothing unless loaded; otherwise the ad is used up before the listener hears it closed,
     * so the listener may load the next one.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
