/*
 * Reads the current play queue by running GetSongs with PLAY_QUEUE, which selects the repository's
 * queue songs, and gives the list to the view on the main thread. attachView must come before
 * loadSongs. Errors are not recorded here.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.PlayqueueSongContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

public class PlayqueueSongPresenter implements PlayqueueSongContract.Presenter {

    private final GetSongs mUsecase;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private PlayqueueSongContract.View mView;

    public PlayqueueSongPresenter(GetSongs getSongs) {
        mUsecase = getSongs;
    }

    @Override
    public void attachView(PlayqueueSongContract.View view) {
        mView = view;
    }

    /**
     * A queue that can't be read shows as empty.
     */
    @Override
    public void loadSongs() {
        // clear cancels an earlier queue read but keeps the composite open for the new one.
        mCompositeSubscription.clear();
        mCompositeSubscription.add(mUsecase.execute(GetSongs.PLAY_QUEUE)
                .subscribe(songs -> mView.showSongs(songs), throwable -> mView.showSongs(new ArrayList<>())));
    }

    @Override
    public void unsubscribe() {
        mCompositeSubscription.clear();
    }
}
