/*
 * Wraps the Admob rewarded video for one position. Load and show follow AdmobInterstitial, except
 * that the unit id goes with every load request. isReward is cleared on each show, set by
 * onRewarded and read on close, where onRewardClose reports it to AdSDK and then runs the plain
 * close; a video closed before the reward reports false. Start and completion events are ignored.
 */
package com.game.ad;

import com.game.jepu108_android.AppActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Admob rewarded video (adType 3); its close reports whether the reward was earned.
 */
public class AdmobRewardVideo extends AdBase {
    private RewardedVideoAd rewardedVideoAd;
    private boolean isReward = false;

    public AdmobRewardVideo(AppActivity appActivity, final int adPosition, String id, String owner, int priority) {
        super(appActivity, adPosition, owner, id);
        adType = 3;
        this.priority = priority;
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(appActivity);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                adState = 3;
                onLoadSuccess();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                onLoadFailed();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                onOpen();
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Only this event earns the reward; completion alone does not.
                isReward = true;
            }

            @Override
            public void onRewardedVideoAdClosed() {
                onRewardClose(isReward);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                // Leaving the app is counted as the click.
                onclick();
            }
        });
    }

    @Override
    public void loadAd() {
        rewardedVideoAd.loadAd(id, new AdRequest.Builder().build());
    }

    @Override
    public void showAd() {
        if (rewardedVideoAd.isLoaded()) {
            adState = 0;
            // Cleared so that a reward from an earlier showing can't carry into this one.
            isReward = false;
            rewardedVideoAd.show();
        }
    }
}
