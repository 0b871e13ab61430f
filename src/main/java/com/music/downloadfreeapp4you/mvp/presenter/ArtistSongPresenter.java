/*
 * Implements the empty ArtistSongContract.Presenter and only stores the GetArtistSongs given to
 * its constructor.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.ArtistSongContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetArtistSongs;

/**
 * Built by ArtistSongModule's factory; no screen uses it.
 */
public class ArtistSongPresenter implements ArtistSongContract.Presenter {

    private final GetArtistSongs mUsecase;

    public ArtistSongPresenter(GetArtistSongs getArtistSongs) {
        mUsecase = getArtistSongs;
    }
}
