/*
 * Builds three Admob interstitials that share one unit id from resources and differ only in
 * position and owner; groupNum matches their count.
 */
package com.game.ad;

import com.game.jepu108_android.AppActivity;
import com.game.jepu108_android.R;

/**
 * Admob interstitials at the loading, game-over and back-front positions (2, 4, 6), priority 1.
 */
public class AdmobInterstitialGroup extends AdGroup {

    public AdmobInterstitialGroup() {
        super();

        adType = 2;
        groupNum = 3;
        setAllAdsInGroup();
    }

    @Override
    protected void setAllAdsInGroup() {
        // AppActivity.getinstance must already be set, so the group can only be built once the
        // activity exists.
        String id = AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_id);
        addArray.add(new AdmobInterstitial(AppActivity.getinstance(), 2, id, "admob_loading", 1));
        addArray.add(new AdmobInterstitial(AppActivity.getinstance(), 4, id, "admob_gameover", 1));
        addArray.add(new AdmobInterstitial(AppActivity.getinstance(), 6, id, "admob_backfront", 1));
    }
}
