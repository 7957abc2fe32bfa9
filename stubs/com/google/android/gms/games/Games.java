/*
 * Stand-in for Google Play Games leaderboards, which are not rebuilt: called members only. Each
 * leaderboard keeps its best score, and its screen names the leaderboard and that score.
 */
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }
}
