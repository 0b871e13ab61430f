package com.music.downloadfreeapp4you.respository.interfaces;

import com.music.downloadfreeapp4you.mvp.model.FolderInfo;
import com.music.downloadfreeapp4you.mvp.model.Playlist;
import com.music.downloadfreeapp4you.mvp.model.Song;

import java.util.List;

import rx.Observable;

/**
 * Where the screens get their data: the device's media store, the playback service and the lyric
 * service. Every Observable does its work when subscribed.
 */
public interface Repository {

    Observable<List<Song>> getAllSongs();

    /**
     * The songs played at least once, most played first.
     */
    Observable<List<Song>> getTopPlaySongs();

    /**
     * The playback queue, in its order.
     */
    Observable<List<Song>> getQueueSongs();

    Observable<List<FolderInfo>> getFoldersWithSong();

    Observable<List<Song>> getSongsInFolder(String folderPath);

    Observable<List<Playlist>> getPlaylists();

    Observable<List<Song>> getSongsInPlaylist(long playlistId);

    Observable<List<Song>> getSongsForAlbum(long albumId);

    /**
     * A section title followed by the songs whose title, artist or album contains the query.
     */
    Observable<List<Object>> searchSongs(String query);

    /**
     * The LRC text of the song's lyrics from the lyric service.
     */
    Observable<String> getLyric(String title, String artist, long duration);
}
