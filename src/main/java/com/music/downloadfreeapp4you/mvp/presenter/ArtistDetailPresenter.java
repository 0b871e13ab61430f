package com.music.downloadfreeapp4you.mvp.presenter;

import com.music.downloadfreeapp4you.mvp.contract.ArtistDetailContract;

/**
 * Built by ArtistInfoModule's factory; no screen uses it.
 */
public class ArtistDetailPresenter implements ArtistDetailContract.Presenter {
}
