/*
 * Robolectric test of ATEUtil's theme switch on the application context: a fresh context has no
 * theme set, setTheme(true) marks the theme as set and dark, with key "dark_theme" and a different
 * primary text colour, and setTheme(false) turns it back to "light_theme".
 */
package com.music.downloadfreeapp4you.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ATEUtilTest {

    @Test
    public void theThemeSwitchIsReadBackAndNamesTheThemeAndItsColours() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(ATEUtil.hasInitTheme(context));
        // Read before any setTheme call, as the baseline the dark theme's colour must differ from.
        int lightText = ATEUtil.getThemeTextColorPrimary(context);

        ATEUtil.setTheme(context, true);
        assertTrue(ATEUtil.hasInitTheme(context));
        assertTrue(ATEUtil.isDarkTheme(context));
        assertEquals("dark_theme", ATEUtil.getATEKey(context));
        assertNotEquals(lightText, ATEUtil.getThemeTextColorPrimary(context));

        ATEUtil.setTheme(context, false);
        assertFalse(ATEUtil.isDarkTheme(context));
        assertEquals("light_theme", ATEUtil.getATEKey(context));
    }
}
