/*
 * Position 4's ads; positionName labels them in loadAds' log line.
 */
package com.game.ad;

public class GameOverGroup extends AdPositionGroup {

    public GameOverGroup() {
        adPosition = 4;
        positionName = "GameOverGroup";
    }
}
