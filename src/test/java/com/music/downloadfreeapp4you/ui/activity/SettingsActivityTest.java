package com.music.downloadfreeapp4you.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ATEUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theDarkThemeSwitchSetsTheThemeTheScreensTake() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat darkTheme = settings.findViewById(R.id.switch_dark_theme);
        assertFalse(darkTheme.isChecked());

        darkTheme.performClick();
        assertTrue(ATEUtil.isDarkTheme(settings));
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue("a new screen shows the switch on", ((SwitchCompat) settings.findViewById(R.id.switch_dark_theme)).isChecked());
    }
}
