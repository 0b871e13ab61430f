/*
 * After attachView, loadSongs takes a playlist id and delivers its songs through showSongs, an
 * empty list included, since there is no empty view; unsubscribe cancels the pending load.
 */
package com.music.downloadfreeapp4you.mvp.contract;

import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.mvp.view.BaseView;

import java.util.List;

/**
 * The songs of one playlist, in their play order.
 */
public interface PlaylistDetailContract {

    interface View extends BaseView {

        void showSongs(List<Song> songs);
    }

    interface Presenter {

        void attachView(View view);

        void loadSongs(long playlistId);

        void unsubscribe();
    }
}
