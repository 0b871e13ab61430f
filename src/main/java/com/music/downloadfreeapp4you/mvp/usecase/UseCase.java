package com.music.downloadfreeapp4you.mvp.usecase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The pattern every use case follows: its work runs off the main thread, and its result comes back
 * on it.
 *
 * @param <Q> what the caller asks for
 * @param <P> what it gets back
 */
public abstract class UseCase<Q, P> {

    protected abstract Observable<P> buildUseCaseObservable(Q requestValues);

    public Observable<P> execute(Q requestValues) {
        return buildUseCaseObservable(requestValues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
