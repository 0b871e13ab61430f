/*
 * Holds ORDER BY strings for MediaStore audio queries, grouped by the kind of list being sorted;
 * each is a column name, with " DESC" appended where the order is descending.
 */
package com.music.downloadfreeapp4you.util;

import android.provider.MediaStore;

/**
 * Sort orders for querying the MediaStore content provider
 */
public class SortOrder {

    public interface SongSortOrder {
        String SONG_A_Z = MediaStore.Audio.Media.TITLE_KEY; // "title_key"
        String SONG_ALBUM = MediaStore.Audio.Media.ALBUM; // "album"
        /**
         * Appending " DESC" to the ascending key reverses the order, so the A-Z and Z-A orders
         * sort on the same column.
         */
        String SONG_Z_A = SONG_A_Z + " DESC";
        String SONG_DURATION = MediaStore.Audio.Media.DURATION + " DESC";
        String SONG_ARTIST = MediaStore.Audio.Media.ARTIST; // "artist"
        String SONG_DATE = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        String SONG_FILENAME = MediaStore.MediaColumns.DATA;// "_data"
    }

    public interface ArtistSortOrder {
        String ARTIST_A_Z = MediaStore.Audio.Artists.ARTIST_KEY; // "artist_key"
        String ARTIST_Z_A = ARTIST_A_Z + " DESC";
        /**
         * These column names are written as literals rather than MediaStore constants, so they
         * must match the provider's column names exactly.
         */
        String ARTIST_NUMBER_OF_ALBUMS = "number_of_albums" + " DESC";
        String ARTIST_NUMBER_OF_SONGS = "number_of_tracks" + " DESC";
    }

    public interface ArtistSongSortOrder {
        String SONG_A_Z = MediaStore.Audio.Media.TITLE_KEY;// "title_key"
    }

    public interface AlbumSortOrder {
        String ALBUM_A_Z = MediaStore.Audio.Albums.ALBUM_KEY; // "album_key"
        String ALBUM_Z_A = ALBUM_A_Z + " DESC";
        String ALBUM_NUMBER_OF_SONGS = "numsongs" + " DESC";
    }

    public interface AlbumSongSortOrder {
        /**
         * Sorting by track number first keeps an album in play order, and tracks that share a
         * number fall back to title order.
         */
        String SONG_TRACK_LIST = MediaStore.Audio.Media.TRACK + ", " + MediaStore.Audio.Media.TITLE_KEY;// "track, title_key"
        String SONG_A_Z = MediaStore.Audio.Media.TITLE_KEY;
        String SONG_Z_A = SONG_A_Z + " DESC";
        String SONG_YEAR = MediaStore.Audio.Media.YEAR + " DESC";
        String SONG_DURATION = MediaStore.Audio.Media.DURATION + " DESC";
    }
}
