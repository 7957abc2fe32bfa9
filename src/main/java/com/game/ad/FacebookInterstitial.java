/*
 * Wraps an Audience Network InterstitialAd, which is given its unit id at construction, and maps
 * its listener onto the AdBase callbacks. Any onError is treated as a failed load and sets adState
 * back to 0. Display reports the open, dismissal the close and onAdClicked the click, while
 * impressions are ignored. As with Admob, showAd acts only on a loaded ad and resets adState to 0
 * before showing.
 */
package com.game.ad;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.game.jepu108_android.AppActivity;

/**
 * Audience Network interstitial (adType 4).
 */
public class FacebookInterstitial extends AdBase {
    private InterstitialAd interstitialAd;

    public FacebookInterstitial(AppActivity appActivity, final int adPosition, String id, String owner, int priority) {
        super(appActivity, adPosition, owner, id);
        adType = 4;
        this.priority = priority;
        interstitialAd = new InterstitialAd(appActivity, id);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adState = 3;
                onLoadSuccess();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                onLoadFailed();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                onOpen();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                onClose();
            }

            @Override
            public void onAdClicked(Ad ad) {
                onclick();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    @Override
    public void loadAd() {
        interstitialAd.loadAd();
    }

    @Override
    public void showAd() {
        // An unloaded ad shows nothing and reports no open.
        if (interstitialAd.isAdLoaded()) {
            adState = 0;
            interstitialAd.show();
        }
    }
}
