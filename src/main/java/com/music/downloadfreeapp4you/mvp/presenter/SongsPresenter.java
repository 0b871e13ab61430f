/*
 * Loads songs for the songs screen by passing the action straight to GetSongs; any action other
 * than PLAY_RANKING or PLAY_QUEUE yields all songs. On the main thread an empty list shows the
 * empty view. attachView must come first. Errors are only recorded.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.SongsContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import rx.Subscription;

public class SongsPresenter implements SongsContract.Presenter {

    private final GetSongs mUsecase;
    private SongsContract.View mView;
    private Subscription mSubscription;

    public SongsPresenter(GetSongs getSongs) {
        mUsecase = getSongs;
    }

    @Override
    public void attachView(SongsContract.View view) {
        mView = view;
    }

    @Override
    public void loadSongs(String action) {
        // Cancels the previous load, so only the latest action's list reaches the view.
        unsubscribe();
        mSubscription = mUsecase.execute(action).subscribe(songs -> {
            if (songs.isEmpty()) {
                mView.showEmptyView();
            } else {
                mView.showSongs(songs);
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
