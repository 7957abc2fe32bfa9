/*
 * Supplies one banner, at position 1 with priority 1 and its unit id from resources, which
 * AdSDK.init files into the banner list.
 */
package com.game.ad;

import com.game.jepu108_android.AppActivity;
import com.game.jepu108_android.R;

public class AdmobBannerGroup extends AdGroup {


    public AdmobBannerGroup() {
        super();

        adType = 1;
        groupNum = 1;
        setAllAdsInGroup();
    }

    @Override
    protected void setAllAdsInGroup() {
        addArray.add(new AdmobBanner(AppActivity.getinstance(), 1, AppActivity.getinstance().getResources().getString(R.string.admob_banner_id), "adbom_banner", 1));
    }
}
