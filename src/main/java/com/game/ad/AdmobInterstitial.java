/*
 * Wraps an Admob InterstitialAd for one position and turns its listener events into the AdBase
 * callbacks that reach AdSDK. loadAd sends a request, and the listener sets adState to 3 on load,
 * while a failed load goes through onLoadFailed. showAd acts only on a loaded ad and drops adState
 * to 0 before showing, and a user leaving the app is reported as the click.
 */
package com.game.ad;

import com.game.jepu108_android.AppActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Admob interstitial (adType 2).
 */
public class AdmobInterstitial extends AdBase {
    private InterstitialAd interstitialAd;

    public AdmobInterstitial(AppActivity appActivity, final int adPosition, String id, String owner, int priority) {
        super(appActivity, adPosition, owner, id);
        adType = 2;
        this.priority = priority;
        interstitialAd = new InterstitialAd(appActivity);
        interstitialAd.setAdUnitId(id);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Set before onLoadSuccess so AdSDK already sees the ad as ready when it is told.
                adState = 3;
                onLoadSuccess();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                onLoadFailed();
            }

            @Override
            public void onAdOpened() {
                onOpen();
            }

            @Override
            public void onAdClosed() {
                onClose();
            }

            @Override
            public void onAdLeftApplication() {
                onclick();
            }
        });
    }

    @Override
    public void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showAd() {
        // An ad that isn't loaded shows nothing and reports no open.
        if (interstitialAd.isLoaded()) {
            // A shown interstitial has to be loaded again.
            adState = 0;
            interstitialAd.show();
        }
    }
}
