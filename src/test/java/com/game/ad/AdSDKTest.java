/*
 * Drives the ad code through AppActivity's static entry points under Robolectric, with a
 * RecordingAdSDK swapped into AdSDK's static instance so that each open and each reward result is
 * noted. Every test first calls initAds, which starts the ads and runs the main looper. idle runs
 * the tasks due now, while wait moves the clock ahead, and that is how delayed shows and cooldowns
 * are timed. ad finds an ad by its group's key in adsMap and its position.
 */
package com.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.game.jepu108_android.AppActivity;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad jobs through AppActivity's static calls, as the native game makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {

    /** The SDK as the app runs it, noting each ad that opens and each reward result. */
    static class RecordingAdSDK extends AdSDK {
        /**
         * Filled in call order, so the last entry is the ad opened most recently.
         */
        final List<AdBase> opened = new ArrayList<AdBase>();
        /**
         * One entry per reward close, true when the video paid out.
         */
        final List<Boolean> rewards = new ArrayList<Boolean>();

        /**
         * Notes the ad before handing it on, so AdSDK's own handling of the open still runs.
         */
        @Override
        void onOpen(AdBase adBase) {
            opened.add(adBase);
            super.onOpen(adBase);
        }

        @Override
        void onRewardClose(boolean isReward) {
            rewards.add(isReward);
            super.onRewardClose(isReward);
        }
    }

    private AppActivity activity;
    private RecordingAdSDK sdk;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        sdk = new RecordingAdSDK();
        // Replaces any instance already stored, before initAds fills adsMap and loads the ads.
        Field instance = AdSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, sdk);
    }

    private void initAds() {
        AppActivity.loadingInitAd();
        idle();
    }

    /**
     * Runs only the tasks already due; delayed tasks are left for wait.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper's clock by ms and runs what falls due, e.g. wait(499) and then
     * wait(1) reach a task posted 500 ms ahead.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private AdBase ad(String group, int position) {
        for (AdBase adBase : sdk.adsMap.get(group).getAddArray()) {
            if (adBase.adPosition == position) {
                return adBase;
            }
        }
        // null when the group holds no ad at that position.
        return null;
    }

    /**
     * Throws when nothing has opened yet, so tests that expect no open check opened.isEmpty
     * instead.
     */
    private AdBase lastOpened() {
        return sdk.opened.get(sdk.opened.size() - 1);
    }

    @Test
    public void initLoadsEveryPosition() {
        assertFalse(AppActivity.isAdSdkReady());
        initAds();
        assertTrue(AppActivity.isAdSdkReady());
        for (AdGroup group : sdk.adsMap.values()) {
            for (AdBase adBase : group.getAddArray()) {
                // Banners (adType 1) are still at 0 after init, while every other ad has reached
                // 3.
                assertEquals(adBase.adType == 1 ? 0 : 3, adBase.adState);
            }
        }
        assertTrue(AdSDK.isLoadingAdReady() && AdSDK.isGameOverAdReady());
        assertTrue(AdSDK.isBackgroundAdReady() && AdSDK.isRewardedReady());
    }

    @Test
    public void bannerLoadsAtTheBottomOfTheFrame() {
        initAds();
        AppActivity.showBanner();
        idle();
        AdBase banner = ad("AdmobBannerGroup", 1);
        assertEquals(3, banner.adState);
        // The frame's first child is the banner's container, and the AdView sits in it.
        LinearLayout container = (LinearLayout) activity.getFrameLayOut().getChildAt(0);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void loadingAndPauseAdsShow() {
        initAds();
        AppActivity.showLoadingAd();
        idle();
        // The priority 2 ad at position 3 is chosen over the priority 1 ad at 2.
        assertSame(ad("FacebookInterstitialGroup", 3), lastOpened());
        // Waits out the hold that follows a shown interstitial, so the pause ad may open.
        wait(3000);
        AppActivity.showPauseAd();
        idle();
        assertSame(ad("FacebookInterstitialGroup", 7), lastOpened());
    }

    @Test
    public void gameOverAdShowsTheHighestPriorityAfterHalfASecond() {
        initAds();
        AppActivity.showGameOverAd();
        // At 499 ms nothing has opened; the next millisecond reaches the 500 ms delay.
        wait(499);
        assertTrue(sdk.opened.isEmpty());
        wait(1);
        assertSame(ad("FacebookInterstitialGroup", 5), lastOpened());
    }

    @Test
    public void rewardedVideoRewardsAndLoadsAgain() {
        initAds();
        AppActivity.showRewarded();
        idle();
        assertSame(ad("FacebookRewardedGroup", 10), lastOpened());
        AppActivity.showRewarded();
        idle();
        // The second call opens the Admob video at 9 rather than repeating position 10.
        assertSame(ad("AdmobRewardVideoGroup", 9), lastOpened());
        assertEquals(Arrays.asList(true, true), sdk.rewards);
        // Neither is ready after its show, so the close reloaded both.
        assertEquals(3, ad("AdmobRewardVideoGroup", 9).adState);
        assertEquals(3, ad("FacebookRewardedGroup", 10).adState);
        assertTrue(AdSDK.isRewardedReady());
    }

    @Test
    public void cooldownAfterACloseHoldsInterstitialsButNotRewarded() {
        initAds();
        AppActivity.showPauseAd();
        idle();
        assertEquals(1, sdk.opened.size());
        AppActivity.showLoadingAd();
        AppActivity.showPauseAd();
        idle();
        // Both calls fall in the hold after the pause ad and open nothing, and isLoadingAdReady
        // reports false in the meantime.
        assertEquals(1, sdk.opened.size());
        assertFalse(AdSDK.isLoadingAdReady());
        AppActivity.showRewarded();
        idle();
        // A rewarded show is not held, so the video at 10 opens at once.
        assertEquals(10, lastOpened().adPosition);
        // Once 3000 ms have passed the hold is over, and the loading call opens position 3.
        wait(3000);
        AppActivity.showLoadingAd();
        idle();
        assertEquals(3, lastOpened().adPosition);
    }

    @Test
    public void noAdPurchaseStopsInterstitialsAndHidesTheBanner() {
        initAds();
        AppActivity.showBanner();
        idle();
        activity.noAdBuySuccessCallFunc();
        // After the purchase, every interstitial readiness check is false.
        assertFalse(AdSDK.isLoadingAdReady() || AdSDK.isGameOverAdReady() || AdSDK.isBackgroundAdReady());
        LinearLayout container = (LinearLayout) activity.getFrameLayOut().getChildAt(0);
        assertEquals(View.INVISIBLE, container.getChildAt(0).getVisibility());
        AppActivity.showRewarded();
        idle();
        // Rewarded videos still open after the purchase.
        assertEquals(10, lastOpened().adPosition);
        AppActivity.showBanner();
        idle();
        // While the purchase flag is set, showBanner leaves the banner invisible.
        assertEquals(View.INVISIBLE, container.getChildAt(0).getVisibility());
        // A new start of the ads clears the purchase flag; the banner may then show again.
        activity.initAdState();
        AppActivity.showBanner();
        idle();
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void maxPriorityTieBreakAndLoadingFallback() {
        initAds();
        AdBase admob = ad("AdmobInterstitialGroup", 4);
        AdBase facebook = ad("FacebookInterstitialGroup", 5);
        // Equal priorities leave the list order to decide.
        admob.priority = facebook.priority;
        ArrayList<AdBase> first = new ArrayList<AdBase>(Arrays.asList(facebook));
        ArrayList<AdBase> second = new ArrayList<AdBase>(Arrays.asList(admob));
        // On a tie the ad from the first list wins, whichever network it belongs to.
        assertSame(facebook, sdk.getAdForMaxPriority(first, second, false));
        assertSame(admob, sdk.getAdForMaxPriority(second, first, false));
        // A loading ad of equal priority does not replace a loaded one; with none it stands in.
        assertSame(facebook, sdk.getAdForMaxPriority(first, true));
        ArrayList<AdBase> none = new ArrayList<AdBase>();
        // With no candidates, true still yields the Audience Network ad at position 3, while false
        // yields null.
        assertSame(ad("FacebookInterstitialGroup", 3), sdk.getAdForMaxPriority(none, none, true));
        assertNull(sdk.getAdForMaxPriority(none, none, false));
    }

    @Test
    public void failedLoadsAreLoadedAgainByReloadAds() {
        initAds();
        AdBase admob = ad("AdmobRewardVideoGroup", 9);
        AdBase facebook = ad("FacebookRewardedGroup", 10);
        // onLoadFailed puts each ad back at 0, which is the state reloadAds loads again; after it
        // and an idle run both ads are at 3.
        admob.onLoadFailed();
        facebook.onLoadFailed();
        assertFalse(AdSDK.isRewardedReady());
        AdSDK.reloadAds();
        idle();
        assertEquals(3, admob.adState);
        assertEquals(3, facebook.adState);
    }

    @Test
    public void anAdWithAnEmptyIdNeverLoadsNorShows() {
        initAds();
        // Built directly, so no group in adsMap holds it.
        AdBase noId = new AdmobInterstitial(activity, 4, "", "test", 9);
        // Called directly rather than through loadAds, so adState is never set to 1; the assertion
        // checks that onAdLoaded never raised it to 3.
        noId.loadAd();
        idle();
        assertEquals(0, noId.adState);
        // showAd checks isLoaded first, so an unloaded ad opens nothing.
        noId.showAd();
        idle();
        assertTrue(sdk.opened.isEmpty());
    }
}
