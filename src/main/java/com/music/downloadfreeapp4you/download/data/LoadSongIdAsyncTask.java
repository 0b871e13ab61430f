/*
 * Queries the external MediaStore audio table on a background thread for entries whose file path
 * contains the keyword given as the first execute argument, and builds a Song for each row in
 * descending ID order. The song name comes from the TITLE column. No modification date is
 * recorded, and the finished list goes to no listener.
 */
package com.music.downloadfreeapp4you.download.data;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.music.downloadfreeapp4you.mvp.model.Song;

import java.util.ArrayList;

public class LoadSongIdAsyncTask extends AsyncTask<String, Void, ArrayList<Song>> {

    private final Context mContext;

    public LoadSongIdAsyncTask(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The keyword is wrapped in % so the LIKE in where matches it as a substring anywhere in the
     * path: keyword "Dl" matches ".../Music/Dl/x.mp3".
     */
    private Cursor managedQuery(String[] projection, String where, String keyword, String orderBy) {
        return this.mContext.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                where,
                new String[]{"%" + keyword + "%"},
                orderBy + " DESC");
    }


    /**
     * Needs at least one argument, because strings[0] is the keyword and execute with none throws
     * ArrayIndexOutOfBoundsException. A null cursor or zero rows gives an empty list.
     */
    public ArrayList<Song> doInBackground(String... strings) {

        Cursor cursor = managedQuery(new String[]{MediaStore.Audio.Media._ID //0
                , MediaStore.Audio.Media.ALBUM_ID //1
                , MediaStore.Audio.Media.ARTIST_ID //2
                , MediaStore.Audio.Media.TITLE //3
                , MediaStore.Audio.Media.ARTIST //4
                , MediaStore.Audio.Media.ALBUM //5
                , MediaStore.Audio.Media.DURATION //6
                , MediaStore.Audio.Media.TRACK //7
                , MediaStore.Audio.Media.DATA //8
        }, MediaStore.Audio.Media.DATA + " like ? ", strings[0], MediaStore.Audio.Media._ID);
        ArrayList<Song> songs = new ArrayList<>();
        int IdColumn, albumIdColumn, artistIdColumn, titleColumn, artistColumn, albumColumn, DurationColumn, TrackColumn, DataColumn;
        String title, path, artist, album;
        long currentId, currentAlbumId, currentArtistId;
        int duration, currentTrack;
        // moveToFirst guards against an empty result and places the cursor on the first row for
        // the do-while.
        if (cursor != null && cursor.moveToFirst()) {
            // Indices are looked up once from the cursor and then used for every row.
            IdColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            albumIdColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            artistIdColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
            titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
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
                songs.add(new Song(currentId, currentAlbumId, currentArtistId, title,
                        artist, album, duration, currentTrack, path));
            } while (cursor.moveToNext());
        }
        // Closing here covers both the empty and the populated cursor.
        if (cursor != null) {
            cursor.close();
        }
        return songs;
    }

    @Override
    protected void onPostExecute(ArrayList<Song> songs) {
        super.onPostExecute(songs);
        songs.size();
    }
}
