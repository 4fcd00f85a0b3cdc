// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// It is a blank banner view of its ad size that remembers its ad unit and the last request it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner ad view; it draws nothing.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest adRequest;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /**
     * Takes the full width it is given and the height of its ad size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                adSize.getHeightInPixels(getContext()));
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
