/*
 * Passes the query string to the repository's searchSongs and returns its mixed list of objects;
 * execute runs it on io and delivers on the main thread.
 */
package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetSearchResult extends UseCase<String, List<Object>> {

    private final Repository mRepository;

    public GetSearchResult(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<List<Object>> buildUseCaseObservable(String requestValues) {
        return mRepository.searchSongs(requestValues);
    }
}
