/*
 * Loads one playlist's songs through GetPlaylistSongs and passes the list to showSongs on the main
 * thread, an empty list too, because this contract has no empty view. attachView must be called
 * before loadSongs. A failure is only recorded with FirebaseEventUtils.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.PlaylistDetailContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetPlaylistSongs;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import rx.subscriptions.CompositeSubscription;

public class PlaylistDetailPresenter implements PlaylistDetailContract.Presenter {

    private final GetPlaylistSongs mUsecase;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private PlaylistDetailContract.View mView;

    public PlaylistDetailPresenter(GetPlaylistSongs getPlaylistSongs) {
        mUsecase = getPlaylistSongs;
    }

    @Override
    public void attachView(PlaylistDetailContract.View view) {
        mView = view;
    }

    /**
     * A new load replaces one still running.
     */
    @Override
    public void loadSongs(long playlistId) {
        // clear, not unsubscribe, because an unsubscribed CompositeSubscription would at once
        // unsubscribe anything added later.
        mSubscriptions.clear();
        mSubscriptions.add(mUsecase.execute(playlistId)
                .subscribe(songs -> mView.showSongs(songs), FirebaseEventUtils.getInstances()::recordException));
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
