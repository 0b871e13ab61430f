/*
 * Lists the repository's playlists. The Void request is ignored, so callers pass null, and the
 * inherited execute runs it on io and delivers on the main thread.
 */
package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.mvp.model.Playlist;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetPlaylists extends UseCase<Void, List<Playlist>> {

    private final Repository mRepository;

    public GetPlaylists(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<List<Playlist>> buildUseCaseObservable(Void requestValues) {
        return mRepository.getPlaylists();
    }
}
