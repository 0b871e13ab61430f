/*
 * Maps a folder path to the repository's getSongsInFolder stream; execute, inherited from UseCase,
 * subscribes on the io scheduler and delivers results on the main thread.
 */
package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetFolderSongs extends UseCase<String, List<Song>> {

    private final Repository mRepository;

    public GetFolderSongs(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<List<Song>> buildUseCaseObservable(String requestValues) {
        return mRepository.getSongsInFolder(requestValues);
    }
}
