/*
 * Stand-in for Meta Audience Network, which is not rebuilt: called members only. A load answers
 * on the main looper, loaded when a placement id is set, failed when it is empty.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What an interstitial and a rewarded video share: the load by placement id, and a show that
 * uses up the loaded ad.
 */
abstract class FullScreenAd implements Ad {
    private final String placementId;
    private boolean loaded = false;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    abstract AdListener listener();

    /**
     * The listener's calls while the ad is on screen, which the user leaves at once.
     */
    abstract void onScreen();

    public void loadAd() {
        final boolean valid = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (valid) {
                    loaded = true;
                    listener().onAdLoaded(FullScreenAd.this);
                } else {
                    listener().onError(FullScreenAd.this, AdError.INTERNAL_ERROR);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * It must be loaded again to show again.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                onScreen();
            }
        });
        return true;
    }
}
