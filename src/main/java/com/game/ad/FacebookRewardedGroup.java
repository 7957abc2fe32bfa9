/*
 * Builds the single Audience Network rewarded video at position 10 with priority 2, so the first
 * rewarded show opens it before the Admob one at 9.
 */
package com.game.ad;

import com.game.jepu108_android.AppActivity;
import com.game.jepu108_android.R;

/**
 * One Audience Network rewarded video at the standalone position 10 with priority 2.
 */
public class FacebookRewardedGroup extends AdGroup {

    public FacebookRewardedGroup() {
        super();

        adType = 6;
        groupNum = 1;
        setAllAdsInGroup();
    }

    @Override
    protected void setAllAdsInGroup() {
        addArray.add(new FacebookRewarded(AppActivity.getinstance(), 10, AppActivity.getinstance().getResources().getString(R.string.fb_rewarded_id), "fb_reward", 2));
    }
}
