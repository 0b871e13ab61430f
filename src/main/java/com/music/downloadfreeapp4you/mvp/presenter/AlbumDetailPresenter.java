/*
 * Feeds the album detail screen: loadSongs hands the album id to GetAlbumSongs and passes the
 * resulting list, empty or not, to showSongs on the main thread. attachView must be called first,
 * because the callback uses mView. A failure is only recorded with FirebaseEventUtils and leaves
 * the view untouched.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.AlbumDetailContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetAlbumSongs;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import rx.subscriptions.CompositeSubscription;

public class AlbumDetailPresenter implements AlbumDetailContract.Presenter {

    private final GetAlbumSongs mUsecase;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private AlbumDetailContract.View mView;

    public AlbumDetailPresenter(GetAlbumSongs getAlbumSongs) {
        mUsecase = getAlbumSongs;
    }

    @Override
    public void attachView(AlbumDetailContract.View view) {
        mView = view;
    }

    /**
     * A new load replaces one still running.
     */
    @Override
    public void loadSongs(long albumId) {
        // clear, unlike unsubscribe, leaves the composite open for the add below.
        mSubscriptions.clear();
        mSubscriptions.add(mUsecase.execute(albumId)
                .subscribe(songs -> mView.showSongs(songs), FirebaseEventUtils.getInstances()::recordException));
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
