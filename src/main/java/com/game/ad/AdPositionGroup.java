package com.game.ad;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The ads of one position, highest priority first, as AdSDK sorted them.
 */
public abstract class AdPositionGroup {
    public int adPosition;
    public String positionName;
    private ArrayList<AdBase> adArray = new ArrayList<AdBase>();

    /**
     * The sort is stable, so ads of equal priority keep their order.
     */
    public void sortGroup(ArrayList<AdBase> addArray) {
        Collections.sort(addArray, new Comparator<AdBase>() {
            @Override
            public int compare(AdBase a, AdBase b) {
                return Integer.compare(b.priority, a.priority);
            }
        });
        adArray = addArray;
    }

    public void loadAds() {
        Log.d("===AdPositionGroup", "loadAds: " + positionName);
        for (AdBase adBase : adArray) {
            if (adBase.adState != 1 && adBase.adState != 3) {
                adBase.adState = 1;
                adBase.loadAd();
            }
        }
    }
}
