/*
 * Stand-in for the Google Mobile Ads SDK (Admob), which is not rebuilt: called members only. A
 * load answers on the main looper, loaded when an ad unit id is set, failed when it is empty.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner as wide as asked, 50 dp high on phones and 90 dp on wider screens.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
