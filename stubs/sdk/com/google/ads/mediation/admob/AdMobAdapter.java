// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// It only names the AdMob network, as the key of its extras in an AdRequest.
package com.google.ads.mediation.admob;

/**
 * Key class for the AdMob network extras; it has no behaviour of its own.
 */
public class AdMobAdapter {
}
