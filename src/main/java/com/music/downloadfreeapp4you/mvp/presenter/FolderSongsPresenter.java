/*
 * Loads one folder's songs for its screen: loadSongs passes the folder path to GetFolderSongs and,
 * on the main thread, shows the empty view when there are no songs, or else the list. attachView
 * must come before any load, because the callback uses mView. Errors are only recorded with
 * FirebaseEventUtils.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.FolderSongsContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetFolderSongs;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import rx.Subscription;

public class FolderSongsPresenter implements FolderSongsContract.Presenter {

    private final GetFolderSongs mUsecase;
    private FolderSongsContract.View mView;
    private Subscription mSubscription;

    public FolderSongsPresenter(GetFolderSongs getFolderSongs) {
        mUsecase = getFolderSongs;
    }

    @Override
    public void attachView(FolderSongsContract.View view) {
        mView = view;
    }

    @Override
    public void loadSongs(String folderPath) {
        // Cancels the previous load, so its late result can't replace this folder's songs.
        unsubscribe();
        mSubscription = mUsecase.execute(folderPath).subscribe(songs -> {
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
