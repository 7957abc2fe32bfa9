/*
 * Hosts the Cocos2d-x game screen and offers synchronized static entry points for ads, analytics,
 * sharing, localized text, vibration and Google Play Games leaderboards. onCreate stores the
 * activity in the static instance, and nearly every static method reads it, so onCreate must have
 * run on the task-root activity before they are called. Ad and analytics SDKs are not started in
 * onCreate: loadingInitAd or loadingInitAdNoLoading posts their setup to the UI thread, which ends
 * by setting adSdkReady for isAdSdkReady to report. Each ad call moves to the UI thread and passes
 * a numeric slot to AdSDK.showAd. Leaderboard calls use the last signed-in Google account and
 * otherwise try silent sign-in, then the interactive sign-in screen, whose result comes back to
 * onActivityResult.
 */
package com.game.jepu108_android;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.AppEventsLogger;
import com.game.ad.AdSDK;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import f.AppInfoHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.ResizeLayout;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Tag for the sign-in log lines and getDeviceID; most other log calls repeat the same text
     * inline.
     */
    private static final String TAG = "===AppActivity";

    /**
     * Stays null until loadingInitAd or loadingInitAdNoLoading runs its UI-thread task.
     */
    static AppEventsLogger facebookLogger;

    /**
     * onResume raises this only while it is at most zero, so it goes from 0 to 1 on the first
     * resume and then stays at 1.
     */
    int loginTime = 0;

    /**
     * Seconds to wait before the game-over ad; showGameOverAd sets it to 0.5 and turns it into
     * milliseconds.
     */
    public static float delay = 0;

    /**
     * Starts true. On a first launch setAdDelay clears it 100 ms after onCreate; on later launches
     * onCreate clears it at once.
     */
    public boolean isFirstNoAdTime = true;
    public boolean isFirstLaunch = false;

    /**
     * Set only by onCreate on the task-root activity; of the static methods, only
     * submitScoreToLeaderBoard checks it for null before use.
     */
    public static AppActivity instance = null;
    /**
     * initAdState and initAdStateNoLoading reset this to false, and noAdBuySuccessCallFunc sets it
     * to true.
     */
    public boolean noAdOwned = false;

    /**
     * Taken from the system service in onCreate; vibrate uses it with no null check, so it needs
     * onCreate to have run first.
     */
    public static Vibrator myVibrator;


    public static AppActivity getinstance() {
        return instance;
    }



    /**
     * Hands out the layout that the Cocos2dxActivity parent keeps in mFrameLayout.
     */
    public ResizeLayout getFrameLayOut() {
        return mFrameLayout;
    }

    // Load the .so
    static {
        // Runs when the class is loaded, so the native game code is in place before any activity
        // method runs; if the library is missing, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("MyGame");
    }

    //-----------------------------leaderboard---------------------------



    private static final int RC_LEADERBOARD_UI = 9004;
    /**
     * Matched in onActivityResult to pick out the sign-in result; the leaderboard code above has
     * no handling there.
     */
    private static final int RC_SIGN_IN = 7;
    Intent serviceIntent;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        Log.d("===AppActivity", "onCreate: ");
        // Only the task root goes on with initialization
        if (!isTaskRoot()) {
            // A second, non-root copy of the activity stops here, so it neither replaces instance
            // nor starts analytics.
            return;
        }
        instance = this;

        myVibrator= (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        // The flag is read before it is written, so isFirstLaunch is true only on the run where
        // the key was still missing. Swapping the read and the write would make it always false.
        instance.isFirstLaunch = !Cocos2dxHelper.getBoolForKey("appFirstLaunch", false);
        Cocos2dxHelper.setBoolForKey("appFirstLaunch", true);

        // On a first launch isFirstNoAdTime stays true for 100 ms while setAdDelay's posted task
        // is pending.
        if (isFirstLaunch)
            setAdDelay();
        else
            isFirstNoAdTime = false;


        /**
         * 预初始化函数
         * @param context 上下文，
         * @param appkey 在友盟官网申请的AppKey
         * @param channel 渠道名称
         */
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","Google");

        // Umeng's full init follows preInit with the same key and channel, for a phone device type
        // and an empty push secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Google",
                UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Adjust's pause and resume calls follow the activity lifecycle so the SDK can track
        // sessions.
        Adjust.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        // The Play Services availability code is read here but not used further in this method.
        int result = api.isGooglePlayServicesAvailable(getBaseContext());

        if(loginTime <= 0) {
            loginTime++;
        }

        Adjust.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Builds a production Adjust config with logging suppressed and starts the SDK through
     * Adjust.onCreate; only initSDKs calls it.
     */
    public void initAdJust() {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        config.setLogLevel(LogLevel.SUPRESS);
        Adjust.onCreate(config);
    }

    /**
     * Starts the ad wrapper first, then AppLovin, then Adjust, all on whatever thread inits or
     * initsNoLoading runs on, which is the UI thread.
     */
    private void initSDKs() {
        Log.d("===AppActivity", "initSDKs: ");
        AdSDK.getInstance().init(this);
        AppLovinSdk.initializeSdk(this);
        initAdJust();
    }

    /**
     * Clears the no-ad flag and then asks AdSDK to load every ad; the NoLoading variant below
     * differs only in calling loadAllAdsNoLoading.
     */
    public void initAdState() {
        noAdOwned = false;
        AdSDK.getInstance().loadAllAds();
    }

    public void initAdStateNoLoading() {
        noAdOwned = false;
        AdSDK.getInstance().loadAllAdsNoLoading();
    }

    private void inits() {
        Log.d("===AppActivity", "inits: ");
        initSDKs();
        initAdState();
        // The ready flag is set only after the SDKs are started and the ad loads have been
        // requested, so isAdSdkReady reports true only after this point.
        AppActivity.instance.adSdkReady = true;
    }

    private void initsNoLoading() {
        Log.d("===AppActivity", "initsNoLoading: ");
        initSDKs();
        initAdStateNoLoading();
        AppActivity.instance.adSdkReady = true;
    }

    public boolean adSdkReady = false;

    /**
     * Logs and returns the ready flag; it stays false until the UI-thread task posted by
     * loadingInitAd or loadingInitAdNoLoading has finished.
     */
    public static synchronized boolean isAdSdkReady() {
        if (AppActivity.instance.adSdkReady) {
            Log.d("===AppActivity", "isAdSdkReady: true");
        } else {
            Log.d("===AppActivity", "isAdSdkReady: false");
        }
        return AppActivity.instance.adSdkReady;
    }

    public static synchronized  boolean isFirstLaunch() {
        return  AppActivity.instance.isFirstLaunch;
    }

    public static synchronized void startLevel(final int level) {
    }

    public static synchronized void finishLevel(final int level) {
    }

    public static synchronized void failLevel(final int level) {
    }

    public static synchronized  void buyItem(final String itemId, final String itemType) {
    }



    /**
     * Logs the AppInfoHelper device id but returns the Umeng general device id from
     * getTestDeviceInfo, which is null if that lookup failed.
     */
    public static synchronized  String getDeviceID() {
        Log.d(TAG, "getDeviceID: " + AppInfoHelper.getInstance().getDeviceId(AppActivity.getinstance()));
        return getTestDeviceInfo(instance)[0];
    }

    public static synchronized  String getAppVersionName() {
        return AppInfoHelper.getInstance().getVersionName(AppActivity.getinstance());
    }



    public static synchronized  String getIdfa() {
        return   AppInfoHelper.getInstance().getIdfa(AppActivity.getinstance());
    }

    /**
     * Reads the whole language.json asset on each call, joining its lines without separators,
     * parses it, and picks the entry for the device language. Any read or parse failure, a missing
     * "en" fallback, or a missing key makes it return an empty string.
     */
    private String readTextFromJson(String key) {
        try {
            AssetManager assetManager = getAssets();
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open("language.json"), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line = "";
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            inputStreamReader.close();
            bufferedReader.close();

            JSONObject jsonObject = new JSONObject(stringBuilder.toString());

            return getTextFromJsonObj(jsonObject, key);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private String getTextFromJsonObj(JSONObject jsonObject, String key) throws JSONException {
        // The top-level keys of the JSON are language codes; for example, a device set to French
        // with no "fr" key falls back to the "en" object.
        String language = Locale.getDefault().getLanguage();
        JSONObject textObj;
        if(jsonObject.has(language)) {
            textObj = jsonObject.getJSONObject(language);
        }else {
            textObj = jsonObject.getJSONObject("en");
        }
        // getString throws JSONException when the key is absent, and readTextFromJson turns that
        // into an empty string.
        return textObj.getString(key);
    }

    public static synchronized String getText(String key) {
        return instance.readTextFromJson(key);
    }

    public static synchronized void share(int score) {
        // The localized "shareText" has its $$$$ marker replaced by the score, so a score of 120
        // gives the text with 120 in place of $$$$, followed by the store page address.
        String shareText = AppActivity.getinstance().readTextFromJson("shareText").replace("$$$$", "" + score)
                + "https://play.google.com/store/apps/details?id=com.game.jepu108_android";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // Wrapping the send intent in a chooser with an empty title makes the user pick the target
        // app each time.
        AppActivity.getinstance().startActivity(Intent.createChooser(intent, ""));
    }


    public static synchronized void showLoadingAd() {
        Log.d("===AppActivity", "showLoadingAd: ");
        // This catch only traps failures in reaching the activity, such as a null instance;
        // exceptions thrown inside the posted task happen later on the UI thread.
        try {
            AppActivity.getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is set before the slot-2 ad is requested so that AdSDK sees it when
                    // showAd runs.
                    AdSDK.getInstance().canShowLoadingAd = true;
                    AdSDK.getInstance().showAd(2);

                }
            });
        } catch ( Exception e) {
        }
    }

    public static synchronized void showGameOverAd() {
        Log.d("===AppActivity", "showGameOverAd: ");
        delay = 0.5f;
        try {
            AppActivity.getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With delay at 0.5 this gives 500 ms; the Handler is created on the UI
                    // thread, so the slot-4 ad is shown from there.
                    int delayMillis = (int)(delay * 1000);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdSDK.getInstance().showAd(4); }
                    }, delayMillis);
                }
            });
        } catch ( Exception e) {
        }
    }

    private void setAdDelay() {
        // A Handler built in onCreate posts to the main thread, so the flag is cleared 100 ms
        // later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isFirstNoAdTime = false;  }
        }, 100); }

    public static synchronized void showPauseAd() {
        try {
            AppActivity.getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Uses slot 6, the same one showBackgroundAd requests.
                    AdSDK.getInstance().showAd(6);

                }
            });
        } catch ( Exception e) {
        }
    }

    public static synchronized void showBackgroundAd() {
        Log.d("===AppActivity", "showBackgroundAd: ");
        try {
            AppActivity.getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdSDK.getInstance().showAd(6);

                }
            });
        } catch ( Exception e) {
        }
    }

    public static synchronized void showBanner() {
        Log.d("===AppActivity", "showBanner: ");
        try {
            AppActivity.getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Slot 1 is the banner that noAdBuySuccessCallFunc hides.
                    AdSDK.getInstance().showAd(1);
                }
            });
        } catch ( Exception e) {
        }
    }

    /**
     * The synchronized lock is released once the task is posted, so the Facebook logger, the SDK
     * start and Umeng logging happen later on the UI thread, in that order.
     */
    public static synchronized  void loadingInitAd() {
        Log.d("===AppActivity", "loadingInitAd");
        try {
            AppActivity.getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppActivity.facebookLogger = AppEventsLogger.newLogger(AppActivity.getinstance());
                    AppActivity.getinstance().inits();
                    UMConfigure.setLogEnabled(true);

                }
            });
        } catch ( Exception e) {
        }
    }

    public static synchronized  void loadingInitAdNoLoading() {
        Log.d("===AppActivity", "loadingInitAdNoLoading");
        try {
            AppActivity.getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppActivity.facebookLogger = AppEventsLogger.newLogger(AppActivity.getinstance());
                    AppActivity.getinstance().initsNoLoading();
                    UMConfigure.setLogEnabled(true);

                }
            });
        } catch ( Exception e) {
        }
    }



    /**
     * Requests the slot-9 ad on the UI thread.
     */
    public static synchronized void showRewarded() {
        Log.d("===AppActivity", "showRewarded: ");
        try {
            AppActivity.getinstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdSDK.getInstance().showAd(9);
                }
            });
        } catch ( Exception e) {
        }
    }

    public static synchronized void submitScoreToLeaderBoard(final int score) {
        Log.d("===AppActivity", "=== submitScoreToLeaderBoards()" + score);
        if(instance == null)
            return;
        // Submission needs an account from an earlier sign-in; without one the score is only
        // logged and dropped.
        GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(getinstance());
        if (signedInAccount != null) {
            Games.getLeaderboardsClient(getinstance(), signedInAccount)
                    .submitScore(getinstance().getString(R.string.leaderboard_id), score);
        } else {
            Log.d("===AppActivity", "submitScoreToLeaderBoards: signedInAccount is null");
        }
    }

    public static synchronized void showLeaderBoard() {
        Log.d("===AppActivity", "===== java showLeaderBoard()");
        // With no account this starts sign-in but does not reopen the leaderboard afterwards, so
        // the game must call again once sign-in has finished.
        GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(getinstance());
        if (signedInAccount != null) {
            Log.d("===AppActivity", "showLeaderBoard: signedInAccount is not null");
            Games.getLeaderboardsClient(getinstance(), signedInAccount)
                    .getLeaderboardIntent(getinstance().getString(R.string.leaderboard_id))
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            getinstance().startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        } else {
            Log.d("===AppActivity", "showLeaderBoard: signedInAccount is null");
            instance.signInSilently();
        }

    }

    private void signInSilently() {
        // Silent sign-in uses the games scope; the listener is tied to this activity, so it is not
        // called after the activity stops.
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

        signInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "===login success===");
                            GoogleSignInAccount signedInAccount = task.getResult();
                        } else {
                            Log.d(TAG, "===login failed===");
                            // Falls back to the interactive sign-in screen, whose result comes
                            // back to onActivityResult under RC_SIGN_IN.
                            startSignInIntent();
                        }
                    }
                });
    }

    private void startSignInIntent() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Intent intent = signInClient.getSignInIntent();
        startActivityForResult(intent, RC_SIGN_IN);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RC_SIGN_IN) {
            try {
                // Any exception while reading the sign-in result is caught and ignored, so a bad
                // intent does not crash the activity.
                GoogleSignInResult result =
                        Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

                if (result.isSuccess()) {
                    GoogleSignInAccount signedInAccount = result.getSignInAccount();
                } else {
                    String message = result.getStatus().getStatusMessage();
                    if (message == null || message.isEmpty()) {

                    }
                }
            } catch ( Exception e) {

            }
        }
    }

    /**
     * Marks the no-ad purchase as owned and hides the banner right away; a later initAdState call
     * would clear the flag again.
     */
    public void noAdBuySuccessCallFunc() {
        noAdOwned = true;
        AdSDK.getInstance().hideBanner();
    }



    //-----------------------------leaderboard---------------------------

    public static String[] getTestDeviceInfo(Context context){
        // Slot 0 holds the Umeng general device id and slot 1 the MAC address; both stay null when
        // the context is null or a lookup throws.
        String[] deviceInfo = new String[2];
        try{
            if(context != null){
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            }
        }catch(Exception e){}

        return deviceInfo;
    }

    public static synchronized void vibrate(int time) {
        Log.d("===AppActivity", "vibrator11: ");
        // The time is passed to Vibrator.vibrate as milliseconds, so 200 gives a 0.2 second buzz.
        myVibrator.vibrate(time);
    }

    public static boolean isItemOwned(String itemId, String itemType) {
        return  false;
    }


}
