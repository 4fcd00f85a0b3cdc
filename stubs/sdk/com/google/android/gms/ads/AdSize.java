// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// It names the banner sizes the app uses.
package com.google.android.gms.ads;

/**
 * The size of a banner ad.
 */
public final class AdSize {
    /**
     * Full screen width, with a height that suits the device.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
