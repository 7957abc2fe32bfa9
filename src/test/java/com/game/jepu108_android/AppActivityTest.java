/*
 * Checks the AppActivity static helpers the native game calls: localized text lookup, the share
 * chooser, the version name and advertising id, and vibration. Each test runs against a freshly
 * launched activity.
 */
package com.game.jepu108_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void getTextFollowsTheLanguageWithEnglishFallback() {
        // Locale.setDefault picks the language that getText reads. French has no entry of its own
        // and gets the English text, and an unknown key gives an empty string.
        Locale.setDefault(Locale.ENGLISH);
        String en = AppActivity.getText("shareText");
        Locale.setDefault(Locale.CHINESE);
        String zh = AppActivity.getText("shareText");
        // Both languages keep the placeholder that share fills with the score.
        assertTrue(en.contains("$$$$") && zh.contains("$$$$"));
        assertNotEquals(en, zh);
        Locale.setDefault(Locale.FRENCH);
        assertEquals(en, AppActivity.getText("shareText"));
        assertEquals("", AppActivity.getText("noSuchKey"));
    }

    @Test
    public void shareStartsAChooserWithScoreAndStoreLink() {
        AppActivity.share(120);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The score has replaced the placeholder, and the store page link ends the text.
        assertTrue(text.contains("120") && !text.contains("$$$$"));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.game.jepu108_android"));
    }

    @Test
    public void deviceInfo() {
        assertEquals("1.0", AppActivity.getAppVersionName());
        // getIdfa returns its empty fallback only when the id can't be read; here it must return a
        // value.
        assertFalse(AppActivity.getIdfa().isEmpty());
    }

    @Test
    public void vibrateForTheGivenTime() {
        AppActivity.vibrate(200);
        // The shadow vibrator records the length of the last vibration requested.
        assertEquals(200, shadowOf(AppActivity.myVibrator).getMilliseconds());
    }
}
