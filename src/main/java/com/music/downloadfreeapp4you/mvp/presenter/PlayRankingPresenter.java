/*
 * Loads the play ranking by running GetSongs with PLAY_RANKING, which selects the repository's top
 * played songs. On the main thread an empty result shows the empty view and any other result shows
 * the ranking. attachView must come before loadRanking. Errors are only recorded.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.PlayRankingContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import rx.Subscription;

public class PlayRankingPresenter implements PlayRankingContract.Presenter {

    private final GetSongs mUsecase;
    private PlayRankingContract.View mView;
    private Subscription mSubscription;

    public PlayRankingPresenter(GetSongs getSongs) {
        mUsecase = getSongs;
    }

    @Override
    public void attachView(PlayRankingContract.View view) {
        mView = view;
    }

    @Override
    public void loadRanking() {
        // Drops a ranking load still running, so only the latest one delivers.
        unsubscribe();
        mSubscription = mUsecase.execute(GetSongs.PLAY_RANKING).subscribe(songs -> {
            if (songs.isEmpty()) {
                mView.showEmptyView();
            } else {
                mView.showRanking(songs);
            }
        }, FirebaseEventUtils.getInstances()::recordException);
    }

    @Override
    public void unsubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }
}
