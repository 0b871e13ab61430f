/*
 * Only stores the GetArtists use case given to its constructor; it declares no other member.
 */
package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.ArtistContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetArtists;

/**
 * Built by ArtistsModule's factory; no screen uses it.
 */
public class ArtistPresenter implements ArtistContract.Presenter {

    private final GetArtists mUsecase;

    public ArtistPresenter(GetArtists getArtists) {
        mUsecase = getArtists;
    }
}
