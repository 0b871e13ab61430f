/*
 * Carries the new track's id, title and artist, all fixed in the constructor. Subscribers read the
 * title and artist through the getters.
 */
package com.music.downloadfreeapp4you.event;

/**
 * Posted on RxBus when the playing track changes.
 */
public class MetaChangedEvent {

    private final long songId;
    private final String songName;
    private final String artistName;

    public MetaChangedEvent(long songId, String songName, String artistName) {
        this.songId = songId;
        this.songName = songName;
        this.artistName = artistName;
    }

    public String getSongName() {
        return songName;
    }

    public String getArtistName() {
        return artistName;
    }
}
