/*
 * Launches AppActivity twice in one test to check the first-launch flag and the state a launch
 * sets up: the static instance, the frame layout as the content view's first child, and the
 * vibrator.
 */
package com.game.jepu108_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchThenNext() {
        ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = first.get();
        assertSame(activity, AppActivity.getinstance());
        assertSame(activity.getFrameLayOut(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(AppActivity.isFirstLaunch());
        assertNotNull(AppActivity.myVibrator);
        // Adjust and the Play services check on resume and pause
        first.pause().resume();
        // One pause and resume after setup leaves loginTime at 1.
        assertEquals(1, activity.loginTime);
        first.pause().stop().destroy();

        // A second launch, after the first activity is destroyed, no longer counts as the first.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertFalse(AppActivity.isFirstLaunch());
    }
}
