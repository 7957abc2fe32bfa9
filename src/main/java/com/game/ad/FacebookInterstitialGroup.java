/*
 * Builds three Audience Network interstitials that share one unit id. Their priority of 2 ranks
 * them above the Admob ones at 1, so the game-over show opens position 5 rather than 4, as the
 * tests check.
 */
package com.game.ad;

import com.game.jepu108_android.AppActivity;
import com.game.jepu108_android.R;

/**
 * Audience Network interstitials at the standalone positions 3, 5 and 7, priority 2.
 */
public class FacebookInterstitialGroup extends AdGroup {

    public FacebookInterstitialGroup() {
        super();

        adType = 4;
        groupNum = 3;
        setAllAdsInGroup();
    }

    @Override
    protected void setAllAdsInGroup() {
        String id = AppActivity.getinstance().getResources().getString(R.string.fb_interstitial_id);
        addArray.add(new FacebookInterstitial(AppActivity.getinstance(), 3, id, "fb_loading", 2));
        addArray.add(new FacebookInterstitial(AppActivity.getinstance(), 5, id, "fb_gameover", 2));
        addArray.add(new FacebookInterstitial(AppActivity.getinstance(), 7, id, "fb_backfront", 2));
    }
}
