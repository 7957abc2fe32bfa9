/*
 * Walks the leaderboard through Google sign-in, with the shadow activity answering each screen
 * that is started. A cancelled sign-in leaves no account, and the next showLeaderBoard starts
 * sign-in again. Once the player is signed in, the board opens with request code 9004, carrying
 * the leaderboard id from resources and the score submitted after sign-in.
 */
package com.game.jepu108_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Test
    public void signInThenSubmitAndShow() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Nobody signed in: the score is dropped and the sign-in screen starts.
        AppActivity.submitScoreToLeaderBoard(500);
        AppActivity.showLeaderBoard();
        IntentForResult signIn = shadow.getNextStartedActivityForResult();
        // Sign-in is started for a result with request code 7.
        assertEquals(7, signIn.requestCode);
        shadow.receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));

        AppActivity.showLeaderBoard();
        signIn = shadow.getNextStartedActivityForResult();
        // Answering OK with an account name signs the player in for the calls below.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com"));

        AppActivity.submitScoreToLeaderBoard(120);
        AppActivity.showLeaderBoard();
        IntentForResult board = shadow.getNextStartedActivityForResult();
        assertEquals(9004, board.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_id), board.intent.getStringExtra("leaderboardId"));
        // The board intent carries the score submitted after sign-in, 120.
        assertEquals(120L, board.intent.getLongExtra("score", -1));
    }
}
