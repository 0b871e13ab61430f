/*
 * Connects the play ranking screen to its presenter: after attachView, loadRanking answers through
 * showRanking or, for an empty ranking, showEmptyView; unsubscribe cancels the pending load.
 */
package com.music.downloadfreeapp4you.mvp.contract;

import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.mvp.view.BaseView;

import java.util.List;

public interface PlayRankingContract {

    interface View extends BaseView {

        void showRanking(List<Song> songList);

        void showEmptyView();
    }

    interface Presenter {

        void attachView(View view);

        void loadRanking();

        void unsubscribe();
    }
}
