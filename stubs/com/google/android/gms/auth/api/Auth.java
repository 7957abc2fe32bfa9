/*
 * Stand-in for Google sign-in, which is not rebuilt: called members only. Nobody is signed in at
 * first; the host answers the sign-in screen, and an answer naming an account signs it in.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInClient();
}
