/*
 * Loads, on a background thread, every audio entry in the device's external MediaStore whose file
 * path contains pathDownloaded, and passes the resulting Song list to an OnDownloadData listener
 * on the main thread. The caller builds the task with a Context and a path, sets the listener
 * through setOnDownloadData, then executes it. doInBackground queries through managedQuery and
 * copies each cursor row into a Song, adding its modification date. onPostExecute then forwards
 * the list.
 */
package com.music.downloadfreeapp4you.download.data;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.music.downloadfreeapp4you.mvp.model.Song;

import java.util.ArrayList;

public class DownloadDataAsyncTask extends AsyncTask<String, Void, ArrayList<Song>> {

    private final Context mContext;
    /**
     * Substring searched for in each file path; it is read only when the query runs, so changing
     * it after construction but before execution changes which songs are found.
     */
    public String pathDownloaded;
    /**
     * Receives the result in onPostExecute, which calls it directly, so it must be set before the
     * task finishes.
     */
    private OnDownloadData onDownloadData;

    public DownloadDataAsyncTask(Context mContext, String pathDownloaded) {
        this.pathDownloaded = pathDownloaded;
        this.mContext = mContext;
    }

    /**
     * Wraps the path in % wildcards for the single ? in where, so the match is a substring
     * anywhere in DATA: "Music/Dl" matches "/storage/emulated/0/Music/Dl/a.mp3"; any % or _ inside
     * the path also act as LIKE wildcards. Rows come back sorted by orderBy, descending.
     */
    private Cursor managedQuery(String[] projection, String where, String orderBy) {
        return mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                where, new String[]{"%" + pathDownloaded + "%"}, orderBy + " DESC");
    }


    /**
     * The filter comes from pathDownloaded rather than the arguments; a null cursor or a query
     * with no rows yields an empty list.
     */
    public ArrayList<Song> doInBackground(String... strings) {
        Cursor cursor = managedQuery(new String[]{MediaStore.Audio.Media._ID //0
                , MediaStore.Audio.Media.ALBUM_ID
                , MediaStore.Audio.Media.ARTIST_ID
                , MediaStore.Audio.Media.DISPLAY_NAME
                , MediaStore.Audio.Media.ARTIST
                , MediaStore.Audio.Media.ALBUM
                , MediaStore.Audio.Media.DURATION
                , MediaStore.Audio.Media.DATE_MODIFIED
                , MediaStore.Audio.Media.TRACK
                , MediaStore.Audio.Media.DATA
        }, MediaStore.Audio.Media.DATA + " like ? ", MediaStore.Audio.Media._ID);
        ArrayList<Song> songs = new ArrayList<>();
        int IdColumn, albumIdColumn, artistIdColumn, titleColumn, artistColumn, albumColumn, DurationColumn, TrackColumn, DataColumn;
        String title, path, artist, album;
        long currentId, currentAlbumId, currentArtistId;
        int duration, currentTrack;
        // moveToFirst both checks for rows and positions the cursor, so the do-while reads the
        // first row before advancing.
        if (cursor != null && cursor.moveToFirst()) {
            // Column indices are resolved once, before the loop, and reused for every row.
            IdColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            albumIdColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            artistIdColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
            titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
            artistColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            albumColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            DurationColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            TrackColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TRACK);
            DataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            do {
                currentId = cursor.getLong(IdColumn);
                currentAlbumId = cursor.getLong(albumIdColumn);
                currentArtistId = cursor.getLong(artistIdColumn);
                title = cursor.getString(titleColumn);
                artist = cursor.getString(artistColumn);
                album = cursor.getString(albumColumn);
                duration = cursor.getInt(DurationColumn);
                currentTrack = cursor.getInt(TrackColumn);
                path = cursor.getString(DataColumn);
                Song song = new Song(currentId, currentAlbumId, currentArtistId, title,
                        artist, album, duration, currentTrack, path);
                // DATE_MODIFIED is not a constructor argument, so it is set on the Song
                // afterwards, and its index is looked up again for each row.
                song.dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        // Closed whether or not any rows were read, releasing the query's resources.
        if (cursor != null) {
            cursor.close();
        }
        return songs;
    }

    @Override
    protected void onPostExecute(ArrayList<Song> songs) {
        super.onPostExecute(songs);
        // Runs on the main thread with the full list, which may be empty.
        onDownloadData.onDownloadDataFinish(songs);
    }

    public void setOnDownloadData(OnDownloadData onDownloadData) {
        this.onDownloadData = onDownloadData;
    }
}
