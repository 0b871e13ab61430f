/*
 * Runs song searches for the search screen: each query cancels the one before it, and a non-empty
 * query goes to GetSearchResult, whose list arrives on the main thread. attachView must come
 * before search. Errors are only recorded with FirebaseEventUtils.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.SearchContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetSearchResult;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import java.util.ArrayList;

import rx.Subscription;

public class SearchPresenter implements SearchContract.Presenter {

    private final GetSearchResult mUsecase;
    private SearchContract.View mView;
    private Subscription mSubscription;

    public SearchPresenter(GetSearchResult getSearchResult) {
        mUsecase = getSearchResult;
    }

    @Override
    public void attachView(SearchContract.View view) {
        mView = view;
    }

    /**
     * An empty query clears the results; it would match every song.
     */
    @Override
    public void search(String queryString) {
        // Cancels first, for an empty query too, so an older search can't refill the cleared
        // results.
        unsubscribe();
        if (queryString.isEmpty()) {
            mView.showSearchResult(new ArrayList<>());
            return;
        }
        mSubscription = mUsecase.execute(queryString).subscribe(results -> {
            // No match shows the empty view, while an empty query shows an empty list.
            if (results.isEmpty()) {
                mView.showEmptyView();
            } else {
                mView.showSearchResult(results);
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
