// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// It is a blank banner view that remembers its ad unit and the last request it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner ad view; it draws nothing.
 */
public class AdView extends View {
    private String adUnitId;
    private AdRequest adRequest;

    public AdView(Context context) {
        super(context);
    }

    /**
     * A blank view has no size of its own to change.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Returns the last request passed to loadAd, or null before any.
     */
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
