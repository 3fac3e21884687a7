package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
 * The adaptive size keeps the width it is given.
 */
public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Width only here; the SDK also computes a height.
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
