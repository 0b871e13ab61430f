/*
 * Shows the settings screen, whose one switch both shows and sets the dark theme through ATEUtil;
 * getATEKey hands the theme engine the key for the theme now in use.
 */
package com.music.downloadfreeapp4you.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.appthemeengine.ATEActivity;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ATEUtil;

/**
 * The app's settings: the dark theme.
 */
public class SettingsActivity extends ATEActivity {

    @Nullable
    @Override
    public String getATEKey() {
        return ATEUtil.getATEKey(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(R.string.settings);
        SwitchCompat darkTheme = findViewById(R.id.switch_dark_theme);
        // Checked before the listener is attached, so setting the starting state fires no theme
        // change and no recreate.
        darkTheme.setChecked(ATEUtil.isDarkTheme(this));
        darkTheme.setOnCheckedChangeListener((button, checked) -> {
            ATEUtil.setTheme(this, checked);
            // Rebuilds the activity so its views are created again under the theme just stored.
            recreate();
        });
    }
}
