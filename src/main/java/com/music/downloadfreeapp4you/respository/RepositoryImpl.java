/*
 * Turns media-store queries into the app's model lists, each wrapped in an RxJava Observable that
 * runs its query only when subscribed. Most song lists go through querySongs, which reads the
 * SONG_COLUMNS projection into Song objects through songsFrom. Playlist members reuse that
 * projection with the id column swapped. Folder and most-played lists are derived in memory from
 * getAllSongs, and the queue is rebuilt by matching the service's id list against the store.
 * Lyrics come from two chained KuGou calls whose result is Base64-decoded.
 */
package com.music.downloadfreeapp4you.respository;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.mvp.model.FolderInfo;
import com.music.downloadfreeapp4you.mvp.model.Playlist;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.util.PreferenceUtil;
import com.music.downloadfreeapp4you.util.SortOrder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * Reads songs, folders and playlists from the device's media store, the queue from the playback
 * service, and lyrics from the KuGou lyric service.
 */
public class RepositoryImpl implements Repository {

    /**
     * songsFrom reads these columns by index 0 to 9 and playlistSongs overwrites index 0, so
     * adding or reordering a column means changing both.
     */
    private static final String[] SONG_COLUMNS = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DATE_MODIFIED};
    /**
     * Selection fragment that keeps only rows the store flags as music; it is combined with other
     * conditions using AND.
     */
    private static final String IS_MUSIC = MediaStore.Audio.Media.IS_MUSIC + "=1";

    private final Context mContext;
    /**
     * Retrofit builds this client from the interface, and its Observables make their HTTP requests
     * only when subscribed.
     */
    private final KuGouApiService mKuGouApiService;

    /**
     * The Last.fm client is handed in by NetworkModule but nothing reads artist info, so it is not
     * kept.
     */
    public RepositoryImpl(ListenerApp app, Retrofit kugouRetrofit, Retrofit lastfmRetrofit) {
        mContext = app;
        mKuGouApiService = kugouRetrofit.create(KuGouApiService.class);
    }

    @Override
    public Observable<List<Song>> getAllSongs() {
        // SONG_A_Z is passed as the query's sort order, so the store does the sorting.
        return Observable.fromCallable(() -> querySongs(IS_MUSIC, null, SortOrder.SongSortOrder.SONG_A_Z));
    }

    @Override
    public Observable<List<Song>> getTopPlaySongs() {
        // Derived from getAllSongs, so only rows flagged as music can appear, and any song whose
        // play count is 0 is dropped.
        return getAllSongs().map(songs -> {
            PreferenceUtil preferences = PreferenceUtil.getInstance(mContext);
            List<Song> played = new ArrayList<>();
            for (Song song : songs) {
                if (preferences.getPlayCount(song.id) > 0) {
                    played.add(song);
                }
            }
            // The comparator reads b before a to sort in descending order: counts 3, 7 and 1 come
            // out as 7, 3, 1. List.sort is stable, so ties keep the A to Z order.
            played.sort((a, b) -> Integer.compare(preferences.getPlayCount(b.id), preferences.getPlayCount(a.id)));
            return played;
        });
    }

    @Override
    public Observable<List<Song>> getQueueSongs() {
        return Observable.fromCallable(() -> {
            // A plain id-to-song lookup; the query has no IS_MUSIC filter, so any audio row in the
            // store can match a queue id.
            Map<Long, Song> byId = new LinkedHashMap<>();
            for (Song song : querySongs(null, null, null)) {
                byId.put(song.id, song);
            }
            List<Song> queue = new ArrayList<>();
            // Walks the service's ids in queue order. An id with no store row is skipped, so the
            // list can be shorter than the queue, and an id queued twice appears twice. With no
            // bound service, getQueue gives an empty array and so an empty list.
            for (long id : MusicPlayer.getQueue()) {
                Song song = byId.get(id);
                if (song != null) {
                    queue.add(song);
                }
            }
            return queue;
        });
    }

    @Override
    public Observable<List<FolderInfo>> getFoldersWithSong() {
        return getAllSongs().map(songs -> {
            // Counts songs per parent directory, keyed by its full path. For example, /m/a.mp3,
            // /m/b.mp3 and /m/x/c.mp3 give /m=2 and /m/x=1.
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Song song : songs) {
                String folder = new File(song.path).getParent();
                counts.put(folder, counts.getOrDefault(folder, 0) + 1);
            }
            List<FolderInfo> folders = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                // Each FolderInfo gets the last path segment as its display name, plus the full
                // path and the song count.
                folders.add(new FolderInfo(new File(entry.getKey()).getName(), entry.getKey(), entry.getValue()));
            }
            // The sort is on the display name without regard to case, so two folders that share a
            // last segment but sit in different places end up side by side.
            folders.sort((a, b) -> a.folderName.compareToIgnoreCase(b.folderName));
            return folders;
        });
    }

    @Override
    public Observable<List<Song>> getSongsInFolder(String folderPath) {
        return Observable.fromCallable(() -> {
            List<Song> songs = new ArrayList<>();
            // The bound argument folderPath plus "/%" matches every file below the folder at any
            // depth.
            for (Song song : querySongs(IS_MUSIC + " AND " + MediaStore.Audio.Media.DATA + " LIKE ?",
                    new String[]{folderPath + "/%"}, SortOrder.SongSortOrder.SONG_A_Z)) {
                // LIKE also matches songs in sub-folders; only the folder's own songs are kept.
                if (folderPath.equals(new File(song.path).getParent())) {
                    songs.add(song);
                }
            }
            return songs;
        });
    }

    @Override
    public Observable<List<Playlist>> getPlaylists() {
        return Observable.fromCallable(() -> {
            List<Playlist> playlists = new ArrayList<>();
            try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME}, null, null,
                    MediaStore.Audio.Playlists.NAME)) {
                while (cursor != null && cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // The count comes from loading every member of the playlist, so each playlist
                    // costs one more query.
                    playlists.add(new Playlist(id, cursor.getString(1), playlistSongs(id).size()));
                }
            }
            return playlists;
        });
    }

    @Override
    public Observable<List<Song>> getSongsInPlaylist(long playlistId) {
        return Observable.fromCallable(() -> playlistSongs(playlistId));
    }

    @Override
    public Observable<List<Song>> getSongsForAlbum(long albumId) {
        // Sorted by track number first, with the song sort order as the tie-breaker.
        return Observable.fromCallable(() -> querySongs(IS_MUSIC + " AND " + MediaStore.Audio.Media.ALBUM_ID + "=?",
                new String[]{String.valueOf(albumId)}, MediaStore.Audio.Media.TRACK + ", " + SortOrder.SongSortOrder.SONG_A_Z));
    }

    @Override
    public Observable<List<Object>> searchSongs(String query) {
        return Observable.fromCallable(() -> {
            // The query is bound as an argument with % on both sides so it matches anywhere in the
            // text. The same value is bound once for each of the three LIKEs.
            String like = "%" + query + "%";
            List<Song> songs = querySongs(IS_MUSIC + " AND (" + MediaStore.Audio.Media.TITLE + " LIKE ? OR "
                            + MediaStore.Audio.Media.ARTIST + " LIKE ? OR " + MediaStore.Audio.Media.ALBUM + " LIKE ?)",
                    new String[]{like, like, like}, SortOrder.SongSortOrder.SONG_A_Z);
            List<Object> results = new ArrayList<>();
            // The header string goes in only when something matched, so no match gives an empty
            // list rather than a lone header.
            if (!songs.isEmpty()) {
                results.add(mContext.getString(R.string.songs));
                results.addAll(songs);
            }
            return results;
        });
    }

    @Override
    public Observable<String> getLyric(String title, String artist, long duration) {
        // The search key is "title - artist" together with the duration. Only the first candidate
        // is downloaded. A missing or empty candidate list ends the stream with
        // IllegalStateException, and no second request is made.
        return mKuGouApiService.searchLyric(title + " - " + artist, duration)
                .flatMap(result -> {
                    if (result.candidates == null || result.candidates.isEmpty()) {
                        return Observable.error(new IllegalStateException("No lyric for " + title));
                    }
                    KuGouApiService.Candidate candidate = result.candidates.get(0);
                    return mKuGouApiService.getRawLyric(candidate.id, candidate.accesskey);
                })
                .map(lyric -> new String(Base64.decode(lyric.content, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    private List<Song> playlistSongs(long playlistId) {
        Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        // Works on a clone so the shared static array stays untouched. Index 0 becomes the
        // member's AUDIO_ID, so Song.id holds the audio id and not the member row id.
        String[] columns = SONG_COLUMNS.clone();
        columns[0] = MediaStore.Audio.Playlists.Members.AUDIO_ID;
        try (Cursor cursor = mContext.getContentResolver().query(uri, columns, null, null,
                MediaStore.Audio.Playlists.Members.PLAY_ORDER)) {
            return songsFrom(cursor);
        }
    }

    private List<Song> querySongs(String selection, String[] selectionArgs, String sortOrder) {
        // try-with-resources closes the cursor even when reading throws, and it accepts a null
        // cursor.
        try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                SONG_COLUMNS, selection, selectionArgs, sortOrder)) {
            return songsFrom(cursor);
        }
    }

    /**
     * Reads rows whose columns are in SONG_COLUMNS' order.
     */
    private static List<Song> songsFrom(Cursor cursor) {
        List<Song> songs = new ArrayList<>();
        // A null cursor gives an empty list instead of an exception.
        while (cursor != null && cursor.moveToNext()) {
            Song song = new Song(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getString(8));
            // dateModified is not a constructor argument, so column 9 is assigned after
            // construction.
            song.dateModified = cursor.getLong(9);
            songs.add(song);
        }
        return songs;
    }
}
