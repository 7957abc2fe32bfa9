/*
 * Wraps an Audience Network rewarded video for one position. Here the open is reported from
 * onLoggingImpression rather than from a display event, and isReward is set when the video
 * completes. showAd clears isReward and adState before showing. The close passes the flag to
 * onRewardClose, which reports it and then runs the plain close.
 */
package com.game.ad;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.game.jepu108_android.AppActivity;

/**
 * Audience Network rewarded video (adType 6); the reward is earned when the video completes.
 */
public class FacebookRewarded extends AdBase {
    private RewardedVideoAd rewardedVideoAd;
    private boolean isReward = false;

    public FacebookRewarded(AppActivity appActivity, final int adPosition, String id, String owner, int priority) {
        super(appActivity, adPosition, owner, id);
        adType = 6;
        this.priority = priority;
        rewardedVideoAd = new RewardedVideoAd(appActivity, id);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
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
            public void onLoggingImpression(Ad ad) {
                // The impression is the only event in this listener that reports the open.
                onOpen();
            }

            @Override
            public void onRewardedVideoCompleted() {
                isReward = true;
            }

            @Override
            public void onRewardedVideoClosed() {
                onRewardClose(isReward);
            }

            @Override
            public void onAdClicked(Ad ad) {
                onclick();
            }
        });
    }

    @Override
    public void loadAd() {
        rewardedVideoAd.loadAd();
    }

    @Override
    public void showAd() {
        if (rewardedVideoAd.isAdLoaded()) {
            adState = 0;
            // Cleared so that each showing reports only its own completion.
            isReward = false;
            rewardedVideoAd.show();
        }
    }
}
