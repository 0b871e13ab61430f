/*
 * Asks the repository for the folders that hold songs. The request type is Void, so callers pass
 * null, and execute moves the work to the io scheduler and the results to the main thread.
 */
package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.mvp.model.FolderInfo;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import java.util.List;

import rx.Observable;

public class GetFolders extends UseCase<Void, List<FolderInfo>> {

    private final Repository mRepository;

    public GetFolders(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<List<FolderInfo>> buildUseCaseObservable(Void requestValues) {
        return mRepository.getFoldersWithSong();
    }
}
