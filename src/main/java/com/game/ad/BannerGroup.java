/*
 * Position 1's banner ads; positionName labels them in loadAds' log.
 */
package com.game.ad;

public class BannerGroup extends AdPositionGroup {

    public BannerGroup() {
        adPosition = 1;
        positionName = "BannerGroup";
    }
}
