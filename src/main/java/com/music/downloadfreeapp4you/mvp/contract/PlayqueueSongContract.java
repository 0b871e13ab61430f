package com.music.downloadfreeapp4you.mvp.contract;

import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.mvp.view.BaseView;

import java.util.List;

/**
 * The play queue dialog: the songs of the service's queue, in its order.
 */
public interface PlayqueueSongContract {

    interface View extends BaseView {

        void showSongs(List<Song> songs);
    }

    interface Presenter {

        void attachView(View view);

        void loadSongs();

        void unsubscribe();
    }
}
