/*
 * Stand-in for Google sign-in, which is not rebuilt: called members only. Nobody is signed in at
 * first; the host answers the sign-in screen, and an answer naming an account signs it in.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public interface GoogleSignInApi {
    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
