/*
 * Wraps an adaptive banner from the Google Mobile Ads library as an AdBase of type 1. The
 * constructor builds the view, stacks it at the bottom of the activity's frame layout, and maps
 * the library's listener events onto AdBase callbacks. Each showAd makes the view visible and
 * requests a fresh ad; hid only hides it.
 */
package com.game.ad;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.game.jepu108_android.AppActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBanner extends AdBase {
    private AdView adView;

    /**
     * Leaves adView unset; hid and showAd need the view that the other constructor creates.
     */
    public AdmobBanner() {
        
    }

    public AdmobBanner(AppActivity appActivity, final int adPosition, String id, String owner, int priority) {
        super(appActivity, adPosition, owner, id);
        adType = 1;
        this.priority = priority;
        adView = new AdView(appActivity);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(id);
        adView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        LinearLayout adContainerView = new LinearLayout(AppActivity.instance);

        adContainerView.setOrientation(LinearLayout.VERTICAL);
        adContainerView.setGravity(Gravity.BOTTOM);
        adContainerView.addView(adView);
        // The empty container is added at construction, before any ad loads, so the banner slot
        // exists from the start.
        AppActivity.instance.getFrameLayOut().addView(adContainerView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // State 3 is what AdSDK's readiness checks and priority picker treat as loaded.
                adState = 3;
                onLoadSuccess();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                //nothing need to do
            }

            @Override
            public void onAdOpened() {
                onOpen();
            }

            @Override
            public void onAdClosed() {
                onClose();
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the application is counted as a click.
                onclick();
            }
        });

    }

    private AdSize getAdSize() {
        Display display = appActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in density-independent pixels, e.g. 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appActivity, adWidth);
    }


    @Override
    public void hid() {
        adView.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showAd() {

        Log.d("=== ", "showAd: banner show ad");
        // A banner hidden by hid() shows again, unless the no-ads purchase that hid it stands.
        if (!AppActivity.getinstance().noAdOwned) {
            adView.setVisibility(View.VISIBLE);
        }
        // Devices listed here receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("90E0DBEAAF2CCD11CE5BEACB96283038")

                .addTestDevice("D9B5C835AFB7FC77643BCD2F30122A7B")
                .addTestDevice("AB2B86EBC0E84E756C51AF8B639C08EE")
                .addTestDevice("DC46387F8F5E150D6B12DD57373F840F")
                .addTestDevice("A532EED8D3ADD0FD2EFC591246E211AC")
                .addTestDevice("C08DF5394BB1F4391F0BBF0FD4BF4E3C")
                .addTestDevice("C64CCC772A3CCBE696DBC72242644E37")
                .addTestDevice("F4AF0F1E73C6233C5E594726C98851B4").addTestDevice("A781A6BF70A4897FAEAB3B5EF7191FA5")
                .build();
        adView.loadAd(adRequest);


    }

}
