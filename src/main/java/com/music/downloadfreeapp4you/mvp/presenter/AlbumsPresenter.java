package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.AlbumsContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetAlbums;

/**
 * Built by AlbumsModule's factory; no screen uses it.
 */
public class AlbumsPresenter implements AlbumsContract.Presenter {

    private final GetAlbums mUsecase;

    public AlbumsPresenter(GetAlbums getAlbums) {
        mUsecase = getAlbums;
    }
}
