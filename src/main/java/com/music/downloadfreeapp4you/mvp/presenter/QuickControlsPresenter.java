/*
 * Fetches the playing song's lyric for the now-playing panel: loadLyric bundles title, artist and
 * duration into GetLyric's RequestValues and, on the main thread, shows the lyric or the no-lyric
 * state. attachView must come first. Failures are not recorded; they only show no lyric.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.QuickControlsContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetLyric;

import rx.subscriptions.CompositeSubscription;

public class QuickControlsPresenter implements QuickControlsContract.Presenter {

    private final GetLyric mUsecase;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private QuickControlsContract.View mView;

    public QuickControlsPresenter(GetLyric getLyric) {
        mUsecase = getLyric;
    }

    @Override
    public void attachView(QuickControlsContract.View view) {
        mView = view;
    }

    @Override
    public void loadLyric(String title, String artist, long duration) {
        mCompositeSubscription.clear();
        mCompositeSubscription.add(mUsecase.execute(new GetLyric.RequestValues(title, artist, duration))
                .subscribe(lyric -> {
                    // A null string and an empty one both count as no lyric.
                    if (lyric == null || lyric.isEmpty()) {
                        mView.showNoLyric();
                    } else {
                        mView.showLyric(lyric);
                    }
                }, throwable -> mView.showNoLyric()));
    }

    @Override
    public void unsubscribe() {
        mCompositeSubscription.clear();
    }
}
