package com.game.ad;

import com.game.jepu108_android.AppActivity;

/**
 * One ad of one network at one position. adState is 1 while loading and 3 once loaded; the
 * callbacks hand each event to AdSDK.
 */
public abstract class AdBase {
    public AppActivity appActivity;
    public int adPosition;
    public int adType;
    public int adState = 0;
    public int priority;
    public String owner;
    public String id;

    public AdBase() {

    }

    public AdBase(AppActivity appActivity, int adPosition, String owner, String id) {
        this.appActivity = appActivity;
        this.adPosition = adPosition;
        this.owner = owner;
        this.id = id;
    }

    public abstract void showAd();

    /**
     * Only banners hide.
     */
    public void hid() {

    }

    /**
     * Started by AdPositionGroup.loadAds, which has set adState to 1.
     */
    public void loadAd() {

    }

    public void onLoadSuccess() {
        AdSDK.getInstance().onLoadSuccess(this);
    }

    public void onLoadFailed() {
        // Neither loading nor loaded, so reloadAds tries it again.
        adState = 0;
        AdSDK.getInstance().onLoadFailed();
    }

    public void onOpen() {
        AdSDK.getInstance().onOpen(this);
    }

    public void onClose() {
        AdSDK.getInstance().onClose();
    }

    public void onRewardClose(boolean isReward) {
        AdSDK.getInstance().onRewardClose(isReward);
        onClose();
    }

    public void onclick() {
        AdSDK.getInstance().onClick(this);
    }
}
