/*
 * Runs the game's ads between the native code and the ad groups. init starts both ad SDKs,
 * collects every ad from the registered groups, files each by its numeric position into one of
 * nine lists, and hands each list to its position group to sort. Native code polls the static
 * is...Ready methods, then calls showAd with a position, which picks the highest-priority loaded
 * ad. Ad callbacks report opens, clicks and reward results back through JNI. onClose starts a
 * cooldown that blocks most positions and reloads whatever is not ready. The static helpers read
 * the shared instance, so getInstance must have run first.
 */
package com.game.ad;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.game.jepu108_android.AppActivity;
import com.game.jepu108_android.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdSDK {

    static {
        // Runs at class initialisation, so the native methods below resolve before any callback
        // reaches them.
        System.loadLibrary("MyGame");
    }

    private static final String TAG = "===AdSDK: ";
    public static native void rewardedClickedToJni();

    /**
     * Receives 1 when the reward was earned and 0 otherwise, as mapped by onRewardClose.
     */
    public static native void rewardedClosed(int returnCode);

    public static native void rewardedShowedToJni();

    public static native void interstitialClickedToJni();

    public static native void interstitialShowedToJni();

    /**
     * Keyed by group name and filled in init; only its values are used, to collect ads.
     */
    Map<String, AdGroup> adsMap = new HashMap<>();

    /**
     * Set by showAd only after an ad was actually shown.
     */
    int lastShowedPosition;
    /**
     * Created lazily by getInstance; the static readiness methods dereference it directly.
     */
    private static AdSDK instance; //单例

    /**
     * Primary lists hold positions 1, 2, 4, 6 and 9, and the standalone lists below hold 3, 5, 7
     * and 10, as routed in init.
     */
    private ArrayList<AdBase> bannerAdArray = new ArrayList<AdBase>();
    private ArrayList<AdBase> loadingAdArray = new ArrayList<AdBase>();
    private ArrayList<AdBase> gameOverAdArray = new ArrayList<AdBase>();
    private ArrayList<AdBase> backFrontAdArray = new ArrayList<AdBase>();
    private ArrayList<AdBase> rewardAdArray = new ArrayList<AdBase>();
    private ArrayList<AdBase> loadingAdArray_fb_standalone = new ArrayList<AdBase>();
    private ArrayList<AdBase> gameOverAdArray_fb_standalone = new ArrayList<AdBase>();
    private ArrayList<AdBase> backFrontAdArray_fb_standalone = new ArrayList<AdBase>();
    private ArrayList<AdBase> rewardAdArray_fb_standalone = new ArrayList<AdBase>();

    private AdPositionGroup bannerGroup = new BannerGroup();
    private AdPositionGroup loadingGroup = new LoadingGroup();
    private AdPositionGroup gameOverGroup = new GameOverGroup();
    private AdPositionGroup backFrontGroup = new BackFrontGroup();
    private AdPositionGroup rewardVideoGroup = new RewardVideoGroup();
    /**
     * The standalone groups reuse the primary group classes; the constructor gives them their own
     * position numbers and names.
     */
    private AdPositionGroup loadingGroup_fb_standalone = new LoadingGroup();
    private AdPositionGroup gameOverGroup_fb_standalone = new GameOverGroup();
    private AdPositionGroup backFrontGroup_fb_standalone = new BackFrontGroup();
    private AdPositionGroup rewardVideoGroup_fb_standalone = new RewardVideoGroup();

    boolean loadingHasShowed = false;
    public boolean canShowLoadingAd = false;

    /**
     * Seconds; onClose multiplies by 1000 for postDelayed, so 3 gives a 3000 ms cooldown.
     */
    private int adCd = 3; //广告CD

    /**
     * True while an ad is open and for adCd seconds after it closes; the readiness checks return
     * false and showAd refuses most positions while it is set.
     */
    boolean isCDing = false;
    public String idfa = null; //设备标识符

    public static AdSDK getInstance()  //单例静态函数
    {
        // Lazy creation; the static methods below assume this has already happened.
        if (instance == null)
            instance = new AdSDK();
        return instance;
    }

    public AdSDK() {
        // Any exception from starting the background thread is swallowed, so construction still
        // completes.
        try {
            BackThread backThread = new BackThread(); //子线程
            backThread.start();

        } catch (Exception e) {
        }
        // Overrides the positions of the reused group classes so these groups load the standalone
        // lists (3, 5, 7, 10) rather than the primary ones.
        loadingGroup_fb_standalone.adPosition = 3;
        loadingGroup_fb_standalone.positionName = "LoadingGroup_FB_standalone";
        gameOverGroup_fb_standalone.adPosition = 5;
        gameOverGroup_fb_standalone.positionName = "GameOverGroup_FB_standalone";
        backFrontGroup_fb_standalone.adPosition = 7;
        backFrontGroup_fb_standalone.positionName = "backFrontGroup_fb_standalone";
        rewardVideoGroup_fb_standalone.adPosition = 10;
        rewardVideoGroup_fb_standalone.positionName = "rewardVideoGroup_fb_standalone";

    }

    /**
     * Must run before showAd or loadAds matter, since every ad list stays empty until this fills
     * it. The app id is read through AppActivity.getinstance(), not the passed activity.
     */
    public void init(final AppActivity appActivity) {

        AudienceNetworkAds.initialize(appActivity);
        MobileAds.initialize(appActivity, AppActivity.getinstance().getResources().getString(R.string.admob_app_id));

        adsMap.put("AdmobBannerGroup", new AdmobBannerGroup());
        adsMap.put("AdmobInterstitialGroup", new AdmobInterstitialGroup());
        adsMap.put("AdmobRewardVideoGroup", new AdmobRewardVideoGroup());
        adsMap.put("FacebookInterstitialGroup", new FacebookInterstitialGroup());
        adsMap.put("FacebookRewardedGroup", new FacebookRewardedGroup());

        // HashMap iteration order is unspecified, so lists fill in arbitrary order; sortAdsByGroup
        // runs afterwards to order them.
        Iterator<AdGroup> iter = adsMap.values().iterator();

        // 按广告位置分到各自的数组
        while (iter.hasNext()) {
            AdGroup adGroup = iter.next();
            ArrayList<AdBase> adArray = adGroup.getAddArray();
            for (AdBase adBase : adArray) {

                // An ad whose position has no case, such as 8, lands in no list and can never be
                // shown.
                switch (adBase.adPosition) {
                    case 1:
                        bannerAdArray.add(adBase);
                        break;
                    case 2:
                        loadingAdArray.add(adBase);
                        break;
                    case 4:
                        gameOverAdArray.add(adBase);
                        break;
                    case 6:
                        backFrontAdArray.add(adBase);
                        break;
                    case 9:
                        rewardAdArray.add(adBase);
                        break;
                    case 3:
                        loadingAdArray_fb_standalone.add(adBase);
                        break;
                    case 5:
                        gameOverAdArray_fb_standalone.add(adBase);
                        break;
                    case 7:
                        backFrontAdArray_fb_standalone.add(adBase);
                        break;
                    case 10:
                        rewardAdArray_fb_standalone.add(adBase);
                        break;
                }
            }
        }


        sortAdsByGroup();
    }

    void onLoadSuccess(AdBase adBase) {

    }

    void onLoadFailed() {

    }

    /**
     * Types 2, 4 and 7 report as interstitial clicks and 3 and 6 as rewarded clicks; any other
     * type, including banner type 1, reports nothing.
     */
    void onClick(AdBase adBase) {//onClick all ads

        if (adBase.adType == 2 || adBase.adType == 7 || adBase.adType == 4) {
            interstitialClickedToJni();
        }

        if (adBase.adType == 3 || adBase.adType == 6) {
            rewardedClickedToJni();

        }

    }

    void onOpen(AdBase adBase) {
        // Set on open so that, while this ad is up, showAd refuses every position except 1, 4 and
        // 9.
        isCDing = true;
        if (adBase.adType == 2 || adBase.adType == 7 || adBase.adType == 4) {
            interstitialShowedToJni();
        }

        if (adBase.adType == 3 || adBase.adType == 6) {
            rewardedShowedToJni();

        }
    }

    void onClose() {
        Log.d(TAG, "onClose: ===");
        // Cleared first so the readiness checks inside reloadAds see real state. If this runs on
        // the UI thread, runOnUiThread executes the reload at once, before the flag is set again.
        // From another thread the reload runs later with the flag already true, so the game-over
        // and background checks report not ready and those lists reload unless already loading.
        isCDing = false;
        reloadAds();//重置广告
        isCDing = true;

        // The Handler binds to the calling thread's Looper, so this must be called on a looper
        // thread. If a second close happens within the window, the earlier timer still clears the
        // flag when it fires.
        new Handler().postDelayed(new Runnable() { //handler是为了跑这个runnable
            public void run() {
                isCDing = false;
            }
        }, adCd * 1000); //延迟CD时间

    }

    void onRewardClose(boolean isReward) {
        rewardedClosed(isReward ? 1 : 0);
    }

    /**
     * Picks the best ad from each list, then compares them; on equal priority (>=) the first list
     * wins. showAd passes the standalone list first for positions 4, 6 and 9 and the primary list
     * first for 2. With the loading check on, both calls can fall back to the same loading ad.
     */
    public AdBase getAdForMaxPriority(ArrayList<AdBase> firstArray, ArrayList<AdBase> secondArray, boolean needPreLoadingCheck) {


        AdBase firstAd = getAdForMaxPriority(firstArray, needPreLoadingCheck);
        AdBase secondAd = getAdForMaxPriority(secondArray, needPreLoadingCheck);

        if (firstAd != null && secondAd != null) {
            return firstAd.priority >= secondAd.priority ? firstAd : secondAd;
        }

        return firstAd != null ? firstAd : secondAd;

    }

    public AdBase getAdForMaxPriority(ArrayList<AdBase> addArray, boolean needPreLoadingCheck) {
        AdBase max_re_adBase = null;

        for (AdBase adBase : addArray) {
            // Candidates are loaded ads (state 3), or banners in any state. Strict > keeps the
            // earliest of equal priorities, so the sorted list order breaks ties.
            if (adBase.adState == 3 || adBase.adType == 1) { //已加载好的广告, 或者banner
                if (max_re_adBase == null) {
                    max_re_adBase = adBase;
                }
                if (adBase.priority > max_re_adBase.priority) {
                    max_re_adBase = adBase;
                }
            }
        }

        // banner和reward广告直接返回
        if (max_re_adBase != null && max_re_adBase.adType == 1) {
            return max_re_adBase;
        } else {
            // Banner and rewarded types (1, 3, 6) return as found; only interstitial-type winners
            // or a null result go on to the loading fallback.
            if (max_re_adBase != null && (max_re_adBase.adType == 3 || max_re_adBase.adType == 6)) {
                return max_re_adBase;
            }
        }

        AdBase maxAdBaseForNo = max_re_adBase;

        // Example: best loaded game-over ad has priority 2 and a loaded loading-position ad has
        // priority 5, so the loading ad is returned. With nothing loaded anywhere, the result is
        // null.
        if (needPreLoadingCheck) {

            // 同时考虑loading位置的广告, 取优先级最大的一个
            for (AdBase adBase : loadingAdArray) {
                if (adBase.adState == 3 || adBase.adType == 1) {
                    if (maxAdBaseForNo == null) {
                        maxAdBaseForNo = adBase;
                    }

                    if (adBase.priority > maxAdBaseForNo.priority) {
                        maxAdBaseForNo = adBase;
                    }
                }
            }

            for (AdBase adBase : loadingAdArray_fb_standalone) {
                if (adBase.adState == 3 || adBase.adType == 1) {
                    if (maxAdBaseForNo == null) {
                        maxAdBaseForNo = adBase;
                    }

                    if (adBase.priority > maxAdBaseForNo.priority) {
                        maxAdBaseForNo = adBase;
                    }
                }
            }

        }
        return maxAdBaseForNo;
    }


    /**
     * True at the first ad in state 1; an empty list gives false.
     */
    private boolean isAdsLoadingByArray(ArrayList<AdBase> addArray) {

        boolean isAdLoading = false;
        for (int i = 0; i < addArray.size(); i++) {
            AdBase adBase = addArray.get(i);

            if (adBase.adState == 1) {
                isAdLoading = true;
                break;

            }
        }
        return isAdLoading;
    }

    /**
     * True at the first ad in state 3; an empty list gives false.
     */
    private boolean isAdsReadyByArray(ArrayList<AdBase> addArray) {

        boolean isAdReady = false;
        for (int i = 0; i < addArray.size(); i++) {
            AdBase adBase = addArray.get(i);

            if (adBase.adState == 3) {
                isAdReady = true;
                break;

            }
        }
        return isAdReady;
    }

    /**
     * False when the no-ads purchase is owned, during the cooldown, or when neither loading list
     * holds a loaded ad.
     */
    public static boolean isLoadingAdReady() {


        if (AppActivity.getinstance().noAdOwned) {
            return false;
        }

        if (instance.isCDing) {
            return false;
        }

        if (instance.isAdsReadyByArray(instance.loadingAdArray) || instance.isAdsReadyByArray(instance.loadingAdArray_fb_standalone)) {

            return true;
        } else {

            return false;
        }
    }

    public static boolean isGameOverAdReady() {


        if (AppActivity.getinstance().noAdOwned) {
            return false;
        }

        if (instance.isCDing) {
            return false;
        }

        if (instance.isAdsReadyByArray(instance.gameOverAdArray) || instance.isAdsReadyByArray(instance.gameOverAdArray_fb_standalone)) {
            return true;
        } else {

            // Mirrors showAd for position 4, whose loading check lets a loaded loading-position ad
            // stand in.
            if (isLoadingAdReady()) { //loading广告可以代替
                return true;
            }

            return false;
        }
    }

    public static boolean isGameOverAdLoading() {
        // Covers only the primary list; the standalone list is checked by isFBGameOverAdLoading.
        // No purchase or cooldown gate applies here.
        return instance.isAdsLoadingByArray(instance.gameOverAdArray);
    }

    public static boolean isFBGameOverAdLoading() {
        return instance.isAdsLoadingByArray(instance.gameOverAdArray_fb_standalone);
    }

    //backFront
    public static boolean isBackgroundAdReady() {


        if (AppActivity.getinstance().noAdOwned) {
            return false;
        }

        if (instance.isCDing) {
            return false;
        }

        if (instance.isAdsReadyByArray(instance.backFrontAdArray) || instance.isAdsReadyByArray(instance.backFrontAdArray_fb_standalone)) {
            return true;
        } else {

            if (isLoadingAdReady()) { //loading广告可以代替
                return true;
            }
            return false;
        }
    }

    public static boolean isBackgroundLoading() {
        return instance.isAdsLoadingByArray(instance.backFrontAdArray);
    }

    public static boolean isFBBackgroundLoading() {
        return instance.isAdsLoadingByArray(instance.backFrontAdArray_fb_standalone);
    }

    //rewarded
    public static boolean isRewardedReady() {

        // Unlike the other readiness checks, this ignores both the no-ads purchase and the
        // cooldown.
        if (instance.isAdsReadyByArray(instance.rewardAdArray) || instance.isAdsReadyByArray(instance.rewardAdArray_fb_standalone)) {
            return true;
        } else {

            return false;
        }
    }

    public static boolean isRewardedLoading() {
        return instance.isAdsLoadingByArray(instance.rewardAdArray);
    }

    public static boolean isFBRewardedLoading() {
        return instance.isAdsLoadingByArray(instance.rewardAdArray_fb_standalone);
    }

    /**
     * For game over, background and rewarded, a position that is not ready gets each of its two
     * lists loaded unless that list already has an ad loading. Exceptions from scheduling are
     * swallowed.
     */
    public static void reloadAds() {

        if (AppActivity.getinstance().noAdOwned) //当用户买了no ad， 我们需要停止运行到这里
        {
            return;
        }

        // 未准备好且未在加载的广告重新加载
        try { //Runnable
            Runnable runnable = new Runnable() { //start a runnable

                @Override
                public void run() {
                    if (!isGameOverAdReady()) {

                        if (!isGameOverAdLoading()) {
                            instance.loadAds(4);
                        }
                        if (!isFBGameOverAdLoading()) {
                            instance.loadAds(5);
                        }
                    }
                    if (!isBackgroundAdReady()) {

                        if (!isBackgroundLoading()) {
                            instance.loadAds(6);
                        }

                        if (!isFBBackgroundLoading()) {
                            instance.loadAds(7);
                        }
                    }
                    if (!isRewardedReady()) {

                        if (!isRewardedLoading()) {
                            instance.loadAds(9);
                        }

                        if (!isFBRewardedLoading()) {
                            instance.loadAds(10);
                        }
                    }
                }
            };
            // Executes immediately when already on the UI thread, otherwise queues the runnable.
            AppActivity.getinstance().runOnUiThread(runnable); //runUI线程

        } catch (Exception e) {
        }
    }

    /**
     * Position 1 and any unlisted value do nothing. Exceptions from a group's load are swallowed
     * so they never reach the caller.
     */
    public void loadAds(int adPositionType) {

        try {
            switch (adPositionType) {
                case 2:
                    loadingGroup.loadAds();
                    break;
                case 3:
                    loadingGroup_fb_standalone.loadAds();
                    break;
                case 4:
                    gameOverGroup.loadAds();
                    break;
                case 5:
                    gameOverGroup_fb_standalone.loadAds();
                    break;
                case 6:
                    backFrontGroup.loadAds();
                    break;
                case 7:
                    backFrontGroup_fb_standalone.loadAds();
                    break;
                case 9:
                    rewardVideoGroup.loadAds();
                    break;
                case 10:
                    rewardVideoGroup_fb_standalone.loadAds();
                    break;


            }
        } catch (Exception e) {
        }

    }

    public void hideBanner() {
        // Only hides the views; a later showAd(1) makes the chosen banner visible again and
        // requests a new ad.
        for (AdBase adBase : bannerAdArray) {
            adBase.hid();
        }
    }

    public void showAd(int adPositionType) {


        if (isCDing) {
            // Example: showAd(6) during the cooldown returns here, while showAd(4) still goes on
            // to choose an ad.
            if (adPositionType != 9 && adPositionType != 1 && adPositionType != 4) { //广告cd状态中只显示reward、banner和gameOver广告

                return;
            }
        }
        AdBase adBase = null;

        // Positions 3, 5, 7 and 10 have no case, so asking for them shows nothing; standalone ads
        // are reached through their primary positions.
        switch (adPositionType) {
            case 1:

                adBase = getAdForMaxPriority(bannerAdArray, false);
                break;
            case 2:

                adBase = getAdForMaxPriority(loadingAdArray, loadingAdArray_fb_standalone, false);
                break;
            case 4:
                adBase = getAdForMaxPriority(gameOverAdArray_fb_standalone, gameOverAdArray, true);
                break;
            case 6:
                adBase = getAdForMaxPriority(backFrontAdArray_fb_standalone, backFrontAdArray, true);
                break;
            case 9:
                adBase = getAdForMaxPriority(rewardAdArray_fb_standalone, rewardAdArray, false);
                break;
        }
        // Null means nothing was loaded; nothing is shown and lastShowedPosition keeps its old
        // value.
        if (adBase != null) {
            adBase.showAd();
            lastShowedPosition = adPositionType;
        }
    }


    public void sortAdsByGroup() {
        // Each list goes to its own position group, so this must follow the filling in init.
        bannerGroup.sortGroup(bannerAdArray);
        loadingGroup.sortGroup(loadingAdArray);
        gameOverGroup.sortGroup(gameOverAdArray);
        backFrontGroup.sortGroup(backFrontAdArray);
        rewardVideoGroup.sortGroup(rewardAdArray);
        loadingGroup_fb_standalone.sortGroup(loadingAdArray_fb_standalone);
        gameOverGroup_fb_standalone.sortGroup(gameOverAdArray_fb_standalone);
        backFrontGroup_fb_standalone.sortGroup(backFrontAdArray_fb_standalone);
        rewardVideoGroup_fb_standalone.sortGroup(rewardAdArray_fb_standalone);
    }

    /**
     * Loads every position except banner 1, which loads on showAd.
     */
    public void loadAllAds() {

        Log.d(TAG, "loadAllAds: ");
        loadAds(2);
        loadAds(3);
        loadAds(4);
        loadAds(5);
        loadAds(6);
        loadAds(7);
        loadAds(9);
        loadAds(10);
    }

    /**
     * Same as loadAllAds but skips the loading positions 2 and 3.
     */
    public void loadAllAdsNoLoading() { //no loading
        Log.d(TAG, "loadAllAdsNoLoading: ");
        loadAds(4);
        loadAds(5);
        loadAds(6);
        loadAds(7);
        loadAds(9);
        loadAds(10);
    }
}
