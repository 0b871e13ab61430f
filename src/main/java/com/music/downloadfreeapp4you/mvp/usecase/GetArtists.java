package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.respository.interfaces.Repository;

/**
 * Built by ArtistsModule's factory; no screen uses it.
 */
public class GetArtists {

    private final Repository mRepository;

    public GetArtists(Repository repository) {
        mRepository = repository;
    }
}
