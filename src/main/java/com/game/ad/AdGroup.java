package com.game.ad;

import java.util.ArrayList;

/**
 * The ads of one network and kind; each subclass fills addArray from its own constructor.
 */
public abstract class AdGroup {
    protected int adType;
    protected int groupNum;
    protected ArrayList<AdBase> addArray = new ArrayList<AdBase>();

    public ArrayList<AdBase> getAddArray() {
        return addArray;
    }

    protected abstract void setAllAdsInGroup();
}
