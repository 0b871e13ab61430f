/*
 * Starts the app's other screens: the settings activity, the system audio-effects panel, and
 * detail fragments swapped into the main container. Each method needs a live activity and acts
 * through it.
 */
package com.music.downloadfreeapp4you.util;

import android.app.Activity;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.ui.activity.SettingsActivity;

public class NavigationUtil {

    public static void navigateToSettings(Activity context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    /**
     * Opens the system's audio effects panel for the playing session.
     */
    public static void navigateToEqualizer(Activity context) {
        Intent effects = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        // The player's session id ties the panel's effects to the audio that is playing.
        effects.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, MusicPlayer.getAudioSessionId());
        effects.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.getPackageName());
        effects.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
        // The panel's result comes back to this activity's onActivityResult with request code 666.
        context.startActivityForResult(effects, 666);
    }

    /**
     * Shows a detail screen in the main container; back returns to the screen before it.
     */
    public static void navigateToFragment(FragmentActivity activity, Fragment fragment) {
        // replace removes whatever fragment is in the container. addToBackStack(null) adds an
        // unnamed entry that back pops. commit is asynchronous and throws if the activity state is
        // already saved.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
