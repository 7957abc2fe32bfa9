/*
 * Position 2's ads; positionName labels them in loadAds' log line.
 */
package com.game.ad;

public class LoadingGroup extends AdPositionGroup {

    public LoadingGroup() {
        adPosition = 2;
        positionName = "LoadingGroup";
    }
}
