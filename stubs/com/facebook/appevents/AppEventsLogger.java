/*
 * Stand-in for the Facebook SDK's app-events logger: the SDK is not rebuilt, and newLogger(Context)
 * hands back a logger that records nothing.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }
}
