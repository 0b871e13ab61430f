package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.respository.interfaces.Repository;

/**
 * Built by ArtistInfoModule's factory; no screen uses it.
 */
public class GetArtistInfo {

    private final Repository mRepository;

    public GetArtistInfo(Repository repository) {
        mRepository = repository;
    }
}
