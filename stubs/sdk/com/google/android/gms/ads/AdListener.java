// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// It is the listener an InterstitialAd reports its closing to.
package com.google.android.gms.ads;

/**
 * Ad event listener; override the events of interest.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
