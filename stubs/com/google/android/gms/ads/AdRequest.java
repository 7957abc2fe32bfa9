/*
 * Stand-in for the Google Mobile Ads SDK (Admob), which is not rebuilt: called members only. A
 * load answers on the main looper, loaded when an ad unit id is set, failed when it is empty.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<String>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }

    /**
     * Answers a load of the stand-in's ads on the main looper.
     */
    public static void answer(String adUnitId, final Runnable loaded, final Runnable failed) {
        Runnable answer = adUnitId == null || adUnitId.isEmpty() ? failed : loaded;
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
