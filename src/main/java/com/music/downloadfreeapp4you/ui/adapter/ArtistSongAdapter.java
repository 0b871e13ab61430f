package com.music.downloadfreeapp4you.ui.adapter;

import android.view.View;

/**
 * The rows of an artist's songs. No screen lists an artist's songs, so nothing builds it; it holds
 * only the row click that ClickActionListener forwards, and nothing says what that does.
 */
public class ArtistSongAdapter {

    public static void $r8$lambda$_AHueDqal2dA8MwdlQ5ELnhxPDQ(ArtistSongAdapter adapter, int position, View view) {
    }
}
