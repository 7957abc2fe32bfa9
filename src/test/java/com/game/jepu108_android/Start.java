/*
 * Runs a scripted session of AppActivity static calls. main passes the command-line calls to the
 * test through the start.calls property, because JUnitCore runs Start without arguments, and it
 * exits with 0 only when the run passed. session launches the activity, then for each call finds a
 * matching static method, converts its arguments, invokes it, drains the main looper and prints
 * the result along with any screens started. printScreens also answers sign-in screens, so a later
 * showLeaderBoard can open the board.
 */
package com.game.jepu108_android;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, outside the test run: Robolectric plays the Android host and this class the native
 * game. It launches AppActivity, then calls AppActivity's public static methods from the list on
 * the command line, each as name or name:arg,arg (int or String), runs the main looper after each
 * call and prints the call, its result and each screen that the app starts. The sign-in screen is
 * answered with the account of -Daccount, or cancelled when none is named.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Used when no calls are given. showLeaderBoard runs both before and after the submit: the
     * first starts sign-in, and with -Daccount set the second opens the board with the score 120.
     */
    private static final String TYPICAL_SESSION = "isFirstLaunch loadingInitAd isAdSdkReady showBanner"
            + " showLoadingAd showGameOverAd showRewarded getText:shareText share:120"
            + " showLeaderBoard submitScoreToLeaderBoard:120 showLeaderBoard getAppVersionName getIdfa vibrate:200";

    public static void main(String[] args) {
        // Joined with spaces so that session can split them again on whitespace; an empty result
        // selects TYPICAL_SESSION.
        System.setProperty("start.calls", String.join(" ", args).trim());
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        String calls = System.getProperty("start.calls", "");
        for (String call : (calls.isEmpty() ? TYPICAL_SESSION : calls).split("\\s+")) {
            // The limit of 2 keeps everything after the first colon as the argument list, e.g.
            // share:120 gives the name share and the args [120]. Arguments are split on commas and
            // calls on whitespace, so a String argument can hold neither a comma nor a space.
            String[] nameAndArgs = call.split(":", 2);
            String[] args = nameAndArgs.length > 1 ? nameAndArgs[1].split(",") : new String[0];
            Method method = find(nameAndArgs[0], args.length);
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                // Only int parameters are parsed, and a non-number there throws and fails the run;
                // every other parameter gets the raw String.
                values[i] = method.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(args[i]) : args[i];
            }
            Object result = method.invoke(null, values);
            // runToEndOfTasks also runs delayed tasks, so the game-over ad's 500 ms delay falls
            // within its own call.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            // Void methods print done and the others print their return value, e.g.
            // getAppVersionName -> 1.0.
            System.out.println(call + " -> " + (method.getReturnType() == void.class ? "done" : result));
            printScreens(activity);
        }
    }

    private static Method find(String name, int argCount) throws NoSuchMethodException {
        // Returns the first public static method with that name and argument count; getMethods has
        // no fixed order, so overloads of equal arity can't be told apart.
        for (Method method : AppActivity.class.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == argCount) {
                return method;
            }
        }
        throw new NoSuchMethodException("AppActivity has no public static " + name + " with " + argCount + " arguments");
    }

    private static void printScreens(Activity activity) {
        Intent intent;
        // Drains every started intent, including any started while an earlier one was being
        // answered.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // A chooser's target intent holds the shared text, so that text is printed instead of
            // the wrapper's.
            Intent shown = intent.hasExtra(Intent.EXTRA_INTENT) ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            String text = shown.hasExtra(Intent.EXTRA_TEXT) ? shown.getStringExtra(Intent.EXTRA_TEXT) : shown.toUri(0);
            System.out.println("  screen " + intent.getAction() + ": " + text);
            if (GoogleSignInClient.ACTION_SIGN_IN.equals(intent.getAction())) {
                // With no -Daccount the sign-in is cancelled and no account is set.
                String account = System.getProperty("account", "");
                if (account.isEmpty()) {
                    shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
                    System.out.println("  sign-in cancelled");
                } else {
                    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK,
                            new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
                    System.out.println("  signed in as " + account);
                }
            }
        }
    }
}
