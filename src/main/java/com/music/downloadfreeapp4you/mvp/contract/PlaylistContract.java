/*
 * After attachView, loadPlaylists hands the view the loaded playlists through showPlaylists, with
 * no separate empty state; unsubscribe cancels a load still running.
 */
package com.music.downloadfreeapp4you.mvp.contract;

import com.music.downloadfreeapp4you.mvp.model.Playlist;
import com.music.downloadfreeapp4you.mvp.view.BaseView;

import java.util.List;

/**
 * The list of the media store's playlists.
 */
public interface PlaylistContract {

    interface View extends BaseView {

        void showPlaylists(List<Playlist> playlists);
    }

    interface Presenter {

        void attachView(View view);

        void loadPlaylists();

        void unsubscribe();
    }
}
