/*
 * Checks that the dark-theme switch in settings stores the dark theme, that a new settings screen
 * shows it switched on, and that the main screen, stopped while the switch changed, restarts with
 * the dark theme's primary text colour. The main screen is destroyed before the device is shut
 * down.
 */
package com.music.downloadfreeapp4you.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;

import androidx.appcompat.widget.SwitchCompat;

import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ATEUtil;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theDarkThemeSwitchSetsTheThemeTheScreensTake() throws IOException {
        Device device = new Device();
        // The main screen is paused and stopped, not destroyed, so its later restart shows whether
        // it picks up the theme changed meanwhile.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat darkTheme = settings.findViewById(R.id.switch_dark_theme);
        assertFalse(darkTheme.isChecked());

        darkTheme.performClick();
        assertTrue(ATEUtil.isDarkTheme(settings));
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue("a new screen shows the switch on", ((SwitchCompat) settings.findViewById(R.id.switch_dark_theme)).isChecked());

        main.restart().resume();
        Device.idle();
        TypedArray text = main.get().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        // The main screen's resolved textColorPrimary must equal the colour ATEUtil reports for
        // the settings screen, so both screens use the dark theme.
        assertEquals("the main screen comes back dark", ATEUtil.getThemeTextColorPrimary(settings), text.getColor(0, 0));
        text.recycle();
        main.pause().stop().destroy();
        device.shutDown();
    }
}
