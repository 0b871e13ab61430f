package com.music.downloadfreeapp4you.mvp.contract;

import com.music.downloadfreeapp4you.mvp.view.BaseView;

/**
 * The now-playing panel: the playing song's lyric.
 */
public interface QuickControlsContract {

    interface View extends BaseView {

        void showLyric(String lyric);

        void showNoLyric();
    }

    interface Presenter {

        void attachView(View view);

        /**
         * Loads the lyric of the given song; a load still running for an earlier song is dropped.
         */
        void loadLyric(String title, String artist, long duration);

        void unsubscribe();
    }
}
