/*
 * Maps a playlist id to the repository's getSongsInPlaylist stream; the inherited execute
 * subscribes on the io scheduler and hands the results to the main thread.
 */
package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetPlaylistSongs extends UseCase<Long, List<Song>> {

    private final Repository mRepository;

    public GetPlaylistSongs(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<List<Song>> buildUseCaseObservable(Long requestValues) {
        return mRepository.getSongsInPlaylist(requestValues);
    }
}
