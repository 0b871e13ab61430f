package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.respository.interfaces.Repository;

/**
 * Built by AlbumsModule's factory; no screen uses it.
 */
public class GetAlbums {

    private final Repository mRepository;

    public GetAlbums(Repository repository) {
        mRepository = repository;
    }
}
