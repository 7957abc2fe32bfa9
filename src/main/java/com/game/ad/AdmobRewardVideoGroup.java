/*
 * Builds the single Admob rewarded video at position 9 with its unit id from resources;
 * AppActivity.getinstance must already be set.
 */
package com.game.ad;

import com.game.jepu108_android.AppActivity;
import com.game.jepu108_android.R;

/**
 * One Admob rewarded video at position 9 with priority 1.
 */
public class AdmobRewardVideoGroup extends AdGroup {

    public AdmobRewardVideoGroup() {
        super();

        adType = 3;
        groupNum = 1;
        setAllAdsInGroup();
    }

    @Override
    protected void setAllAdsInGroup() {
        addArray.add(new AdmobRewardVideo(AppActivity.getinstance(), 9, AppActivity.getinstance().getResources().getString(R.string.admob_rewarded_id), "admob_reward", 1));
    }
}
