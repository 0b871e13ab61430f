/*
 * Maps an album id to the repository's getSongsForAlbum stream; the inherited execute runs it on
 * the io scheduler and delivers on the main thread.
 */
package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetAlbumSongs extends UseCase<Long, List<Song>> {

    private final Repository mRepository;

    public GetAlbumSongs(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<List<Song>> buildUseCaseObservable(Long requestValues) {
        return mRepository.getSongsForAlbum(requestValues);
    }
}
