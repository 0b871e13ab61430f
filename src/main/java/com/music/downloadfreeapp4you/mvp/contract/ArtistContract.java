package com.music.downloadfreeapp4you.mvp.contract;

/**
 * Only the presenter type that the module's factory returns; no screen uses it.
 */
public interface ArtistContract {

    interface Presenter {
    }
}
