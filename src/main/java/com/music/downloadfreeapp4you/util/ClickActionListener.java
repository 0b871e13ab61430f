/*
 * Runs one of three click actions, chosen by the kind code given at construction, and passes it
 * the stored target, the integer argument and the clicked view. Kind 0 treats target as an
 * Activity and opens its app settings screen, using arg as the request code.
 */
package com.music.downloadfreeapp4you.util;

import android.app.Activity;
import android.view.View;

import com.music.downloadfreeapp4you.download.adapter.AudioDownloadAdapter;
import com.music.downloadfreeapp4you.ui.adapter.ArtistSongAdapter;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int arg;
    public final Object target;
    public final int kind;

    public ClickActionListener(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target;
                Utils.openAppSettings(activity, arg, v);
                return;
            }
            case 1: {
                // Forwards target, arg and the clicked view to a static method on
                // AudioDownloadAdapter, so target must be that adapter.
                AudioDownloadAdapter.$r8$lambda$IGPweJIT36t3PHltwXfFEvfJ7vQ((AudioDownloadAdapter) target, arg, v);
                return;
            }
            // Every kind other than 0 or 1 lands here, so target must be an ArtistSongAdapter or
            // the cast throws ClassCastException.
            default: {
                ArtistSongAdapter.$r8$lambda$_AHueDqal2dA8MwdlQ5ELnhxPDQ((ArtistSongAdapter) target, arg, v);
                return;
            }
        }
    }
}
