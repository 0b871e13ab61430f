/*
 * Connects the songs screen to its presenter: loadSongs, called after attachView, picks the list
 * by action and answers through showSongs or, when that list is empty, showEmptyView.
 */
package com.music.downloadfreeapp4you.mvp.contract;

import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.mvp.view.BaseView;

import java.util.List;

public interface SongsContract {

    interface View extends BaseView {

        void showSongs(List<Song> songList);

        void showEmptyView();
    }

    interface Presenter {

        void attachView(View view);

        /**
         * @param action one of GetSongs' requests
         */
        void loadSongs(String action);

        void unsubscribe();
    }
}
