package com.music.downloadfreeapp4you.mvp.model;

/**
 * A playlist of the device's media store.
 */
public class Playlist {

    public final long id;
    public final String name;
    public final int songCount;

    public Playlist(long id, String name, int songCount) {
        this.id = id;
        this.name = name;
        this.songCount = songCount;
    }
}
