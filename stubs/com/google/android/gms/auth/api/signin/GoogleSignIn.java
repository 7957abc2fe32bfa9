/*
 * Stand-in for Google sign-in, which is not rebuilt: called members only. Nobody is signed in at
 * first; the host answers the sign-in screen, and an answer naming an account signs it in.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignIn {
    static GoogleSignInAccount lastSignedInAccount = null;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
