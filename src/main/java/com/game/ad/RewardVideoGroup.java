/*
 * Position 9's ads; positionName labels them in loadAds' log line.
 */
package com.game.ad;

public class RewardVideoGroup extends AdPositionGroup {

    public RewardVideoGroup() {
        adPosition = 9;
        positionName = "RewardVideoGroup";
    }
}
