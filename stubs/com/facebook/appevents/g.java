/*
 * Stand-in for Facebook's app-events logger, under the name the code gives it: the Facebook SDK is
 * not rebuilt, and b(Context) hands back a logger that records nothing.
 */
package com.facebook.appevents;

import android.content.Context;

public class g {

    public static g b(Context context) {
        return new g();
    }
}
