/*
 * Position 6's ads; positionName labels them in loadAds' log line.
 */
package com.game.ad;

public class BackFrontGroup extends AdPositionGroup {

    public BackFrontGroup() {
        adPosition = 6;
        positionName = "BackFrontGroup";
    }
}
