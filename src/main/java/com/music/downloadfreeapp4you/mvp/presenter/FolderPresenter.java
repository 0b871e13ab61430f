/*
 * Drives the folders screen: loadFolders runs GetFolders, which takes no request value, and on the
 * main thread shows either the empty view or the folder list. The view must be attached before a
 * load. Each load first cancels the one before it, and unsubscribe cancels the last. Errors are
 * only recorded.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.FoldersContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetFolders;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import rx.Subscription;

public class FolderPresenter implements FoldersContract.Presenter {

    private final GetFolders mUsecase;
    private FoldersContract.View mView;
    private Subscription mSubscription;

    public FolderPresenter(GetFolders getFolders) {
        mUsecase = getFolders;
    }

    @Override
    public void attachView(FoldersContract.View view) {
        mView = view;
    }

    @Override
    public void loadFolders() {
        unsubscribe();
        mSubscription = mUsecase.execute(null).subscribe(folders -> {
            if (folders.isEmpty()) {
                mView.showEmptyView();
            } else {
                mView.showFolders(folders);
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
