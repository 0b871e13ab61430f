package com.music.downloadfreeapp4you.mvp.usecase;

import com.music.downloadfreeapp4you.respository.interfaces.Repository;

/**
 * Built by ArtistSongModule's factory; no screen uses it.
 */
public class GetArtistSongs {

    private final Repository mRepository;

    public GetArtistSongs(Repository repository) {
        mRepository = repository;
    }
}
