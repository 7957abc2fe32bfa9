/*
 * Stand-in for the cocos2d-x engine's helper: the game's key-value store, kept in
 * SharedPreferences as the engine keeps it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {
    private static final String PREFS_NAME = "Cocos2dxPrefsFile";
    private static Activity sActivity = null;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    private static SharedPreferences getPreferences() {
        return sActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolForKey(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static void setBoolForKey(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
