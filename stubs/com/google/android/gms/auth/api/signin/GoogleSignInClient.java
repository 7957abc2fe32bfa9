/*
 * Stand-in for Google sign-in, which is not rebuilt: called members only. Nobody is signed in at
 * first; the host answers the sign-in screen, and an answer naming an account signs it in.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient implements GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final int SIGN_IN_CANCELLED = 12501;

    /**
     * Succeeds with the last signed-in account, fails when there is none.
     */
    public Task<GoogleSignInAccount> silentSignIn() {
        return new Task<GoogleSignInAccount>(GoogleSignIn.lastSignedInAccount);
    }

    /**
     * The sign-in screen; its answer names the account under AccountManager.KEY_ACCOUNT_NAME.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    @Override
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null || name.isEmpty()) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        GoogleSignIn.lastSignedInAccount = new GoogleSignInAccount(name);
        return new GoogleSignInResult(GoogleSignIn.lastSignedInAccount, new Status(0, null));
    }
}
