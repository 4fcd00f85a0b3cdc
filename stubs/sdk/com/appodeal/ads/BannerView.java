// Stand-in for the Appodeal ads SDK, which no package registry here serves.
// It is the blank container layouts declare for the Appodeal banner.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner container; Appodeal.show makes it visible, it never holds real ad content.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
