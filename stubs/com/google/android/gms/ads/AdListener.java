/*
 * Stand-in for the Google Mobile Ads SDK (Admob), which is not rebuilt: called members only. A
 * load answers on the main looper, loaded when an ad unit id is set, failed when it is empty.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
