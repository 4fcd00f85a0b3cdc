// Stand-in for the Appodeal ads SDK, which no package registry here serves.
// It declares the callbacks Appodeal reports interstitial events to.
package com.appodeal.ads;

/**
 * Receives the interstitial events set with Appodeal.setInterstitialCallbacks.
 */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShowFailed();

    void onInterstitialShown();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
