/*
 * Stand-in for Google Play services' advertising id client, which is not rebuilt: it answers one
 * random id for the whole process.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    private static final String ID = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return new Info();
    }

    public static final class Info {

        public String getId() {
            return ID;
        }
    }
}
