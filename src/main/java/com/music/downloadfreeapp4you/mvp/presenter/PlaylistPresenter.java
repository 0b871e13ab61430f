/*
 * Loads the media store's playlists through GetPlaylists, which takes no request value (hence
 * null), and hands the list unfiltered to showPlaylists on the main thread. attachView must come
 * first. Errors are only recorded.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.PlaylistContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetPlaylists;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import rx.subscriptions.CompositeSubscription;

public class PlaylistPresenter implements PlaylistContract.Presenter {

    private final GetPlaylists mUsecase;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private PlaylistContract.View mView;

    public PlaylistPresenter(GetPlaylists getPlaylists) {
        mUsecase = getPlaylists;
    }

    @Override
    public void attachView(PlaylistContract.View view) {
        mView = view;
    }

    /**
     * A new load replaces one still running.
     */
    @Override
    public void loadPlaylists() {
        // clear keeps the composite usable for the add that follows, which unsubscribe would not.
        mSubscriptions.clear();
        mSubscriptions.add(mUsecase.execute(null)
                .subscribe(playlists -> mView.showPlaylists(playlists), FirebaseEventUtils.getInstances()::recordException));
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
