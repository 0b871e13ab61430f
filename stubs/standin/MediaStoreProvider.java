// Stand-in for the device's media store and media scanner (see the class comment below).
package standin;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the device's media store: the MediaStore provider on authority "media", for its
 * audio, album, playlist and playlist member URIs on the "external" volume, and the media scanner
 * that fills it. Robolectric has neither. Rows live in an in-memory SQLite database; queries pass
 * projection, selection and sort order through to it. Register it with
 * Robolectric.buildContentProvider(MediaStoreProvider.class).create("media").get() and seed it
 * with scan(dir), or let the app's ACTION_MEDIA_SCANNER_SCAN_FILE broadcast do it.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final int AUDIO = 1, AUDIO_ID = 2, ALBUMS = 3, ALBUM_ID = 4, PLAYLISTS = 5,
            PLAYLIST_ID = 6, MEMBERS = 7, MEMBER_ID = 8;
    /** Indexed by match code: what a query reads, and what insert, update and delete write. */
    private static final String[] READ_TABLES = {null, "audio", "audio", "albums", "albums",
            "playlists", "playlists", "members", "members"};
    private static final String[] WRITE_TABLES = {null, "audio", "audio", null, null,
            "playlists", "playlists", "playlist_members", "playlist_members"};
    /**
     * Only these eight URI shapes on the external volume are served here; any other URI, such as
     * one for images, video or another volume, makes match throw IllegalArgumentException, whereas
     * the platform's provider serves far more.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/media", AUDIO);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/media/#", AUDIO_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/albums", ALBUMS);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/albums/#", ALBUM_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/playlists", PLAYLISTS);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/playlists/#", PLAYLIST_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/playlists/#/members", MEMBERS);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/playlists/#/members/#", MEMBER_ID);
    }

    /** Audio columns besides _id, also shown on each playlist member row. */
    private static final String[] AUDIO_COLUMNS = {"_data", "_display_name", "_size", "mime_type",
            "title", "title_key", "artist", "artist_id", "artist_key", "album", "album_id", "album_key",
            "duration", "track", "year", "date_added", "date_modified", "is_music"};

    /** The audio files the scan takes, by extension. */
    private static final Map<String, String> MIME_TYPES = Map.of("wav", "audio/x-wav",
            "mp3", "audio/mpeg", "m4a", "audio/mp4", "ogg", "audio/ogg", "flac", "audio/flac");

    // MediaStore.createDeleteRequest and createWriteRequest put their URIs under this key and read
    // the PendingIntent from the answer's "result".
    private static final String EXTRA_CLIP_DATA = "clip_data";
    private static final String EXTRA_RESULT = "result";

    private SQLiteOpenHelper database;
    private int requests;

    @Override
    public boolean onCreate() {
        // The helper is given no file name, so SQLite keeps the database in memory and every row
        // is lost with the provider, unlike the device's store, which keeps its rows.
        database = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, _size INTEGER, mime_type TEXT, title TEXT, title_key TEXT,"
                        + " artist TEXT, artist_id INTEGER, artist_key TEXT, album TEXT, album_id INTEGER,"
                        + " album_key TEXT, duration INTEGER, track INTEGER, year INTEGER,"
                        + " date_added INTEGER, date_modified INTEGER, is_music INTEGER DEFAULT 1)");
                db.execSQL("CREATE TABLE album_ids (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE)");
                db.execSQL("CREATE TABLE artist_ids (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE)");
                db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album, album_key, artist,"
                        + " COUNT(*) AS numsongs, MIN(year) AS minyear FROM audio GROUP BY album_id");
                db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                        + " _data TEXT, date_added INTEGER, date_modified INTEGER)");
                db.execSQL("CREATE TABLE playlist_members (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " playlist_id INTEGER, audio_id INTEGER, play_order INTEGER)");
                StringBuilder members = new StringBuilder("CREATE VIEW members AS SELECT m._id AS _id,"
                        + " m.playlist_id AS playlist_id, m.audio_id AS audio_id, m.play_order AS play_order");
                for (String column : AUDIO_COLUMNS) {
                    members.append(", a.").append(column).append(" AS ").append(column);
                }
                db.execSQL(members.append(" FROM playlist_members m JOIN audio a ON a._id = m.audio_id").toString());
                // A song or playlist that goes takes its member rows with it.
                db.execSQL("CREATE TRIGGER audio_deleted AFTER DELETE ON audio BEGIN"
                        + " DELETE FROM playlist_members WHERE audio_id = old._id; END");
                db.execSQL("CREATE TRIGGER playlist_deleted AFTER DELETE ON playlists BEGIN"
                        + " DELETE FROM playlist_members WHERE playlist_id = old._id; END");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // The media scan the app asks for by broadcast.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        filter.addDataScheme(ContentResolver.SCHEME_FILE);
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scan(new File(intent.getData().getPath()));
            }
        }, filter, Context.RECEIVER_EXPORTED);
        return true;
    }

    /**
     * Adds every audio file at or under fileOrDir that isn't in the audio table yet. "Artist -
     * Title.ext" gives artist and title, otherwise the title is the name without its extension;
     * the album is the parent folder's name.
     */
    public void scan(File fileOrDir) {
        if (addAudioFiles(database.getWritableDatabase(), fileOrDir) > 0) {
            notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        }
    }

    private int addAudioFiles(SQLiteDatabase db, File file) {
        File[] children = file.listFiles();
        if (children != null) {
            int added = 0;
            for (File child : children) {
                added += addAudioFiles(db, child);
            }
            return added;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String path = file.getAbsolutePath();
        if (!MIME_TYPES.containsKey(extension) || !file.isFile()
                || DatabaseUtils.queryNumEntries(db, "audio", "_data=?", new String[]{path}) > 0) {
            return 0;
        }
        String base = name.substring(0, dot);
        int dash = base.indexOf(" - ");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, path);
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.SIZE, file.length());
        values.put(MediaStore.Audio.Media.MIME_TYPE, MIME_TYPES.get(extension));
        // Title and artist come only from the file name and the album from the parent folder,
        // never from tags inside the file, which the device's scanner reads when they are present.
        values.put(MediaStore.Audio.Media.TITLE, dash < 0 ? base : base.substring(dash + 3));
        values.put(MediaStore.Audio.Media.ARTIST, dash < 0 ? MediaStore.UNKNOWN_STRING : base.substring(0, dash));
        values.put(MediaStore.Audio.Media.ALBUM, file.getAbsoluteFile().getParentFile().getName());
        // Only WAV files get a duration here; every other format is stored with 0, whereas the
        // device's scanner reads the duration of each format.
        values.put(MediaStore.Audio.Media.DURATION, extension.equals("wav") ? wavDuration(file) : 0);
        // date_added is taken from the file's modification time, not from the moment the row is
        // added as on a device.
        values.put(MediaStore.Audio.Media.DATE_ADDED, file.lastModified() / 1000);
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, file.lastModified() / 1000);
        // Every file is marked as music whatever folder it sits in, whereas the device's scanner
        // does not mark files in folders such as ringtones or alarms as music.
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        insertAudio(db, values);
        return 1;
    }

    /** Milliseconds of a WAV file: its data chunk's size over the fmt chunk's byte rate; 0 if unreadable. */
    private static long wavDuration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(12); // past "RIFF", the size and "WAVE"
            byte[] header = new byte[16];
            long byteRate = 0;
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(header, 0, 8);
                String id = new String(header, 0, 4, StandardCharsets.US_ASCII);
                long size = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(4) & 0xffffffffL;
                long next = in.getFilePointer() + size + (size & 1);
                if (id.equals("data")) {
                    return byteRate > 0 ? size * 1000 / byteRate : 0;
                }
                if (id.equals("fmt ")) {
                    in.readFully(header, 0, 16);
                    byteRate = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(8) & 0xffffffffL;
                }
                in.seek(next);
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    /** Inserts an audio row, filling the keys and the album and artist ids from the names. */
    private long insertAudio(SQLiteDatabase db, ContentValues values) {
        String[][] keys = {{"title", "title_key"}, {"artist", "artist_key"}, {"album", "album_key"}};
        for (String[] key : keys) {
            if (values.getAsString(key[0]) != null && !values.containsKey(key[1])) {
                // Keys are just the lower-cased names, whereas MediaStore.Audio.keyFor also drops
                // leading articles and punctuation, so sorting or matching by key can differ from
                // a device: "The Quiet Rooms" keys here as "the quiet rooms".
                values.put(key[1], values.getAsString(key[0]).toLowerCase(Locale.ROOT));
            }
        }
        if (values.getAsString("album") != null && !values.containsKey("album_id")) {
            values.put("album_id", idOf(db, "album_ids", values.getAsString("album")));
        }
        if (values.getAsString("artist") != null && !values.containsKey("artist_id")) {
            values.put("artist_id", idOf(db, "artist_ids", values.getAsString("artist")));
        }
        return db.insert("audio", null, values);
    }

    /** The id a name keeps in an id table, given on first sight. */
    private static long idOf(SQLiteDatabase db, String table, String name) {
        try (Cursor cursor = db.query(table, new String[]{"_id"}, "name=?", new String[]{name}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        return db.insert(table, null, values);
    }

    /** Drops the audio rows whose file is gone, as the device's media scanner does. */
    private void dropMissingFiles(SQLiteDatabase db) {
        List<String> gone = new ArrayList<>();
        try (Cursor cursor = db.query("audio", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                if (cursor.getString(1) != null && !new File(cursor.getString(1)).exists()) {
                    gone.add(cursor.getString(0));
                }
            }
        }
        for (String id : gone) {
            db.delete("audio", "_id=?", new String[]{id});
        }
        if (!gone.isEmpty()) {
            notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        }
    }

    private static int match(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    /** The selection, narrowed to the row or playlist that the URI's path names ... */
    private static String where(int match, String selection) {
        String path;
        switch (match) {
            case AUDIO_ID:
            case ALBUM_ID:
            case PLAYLIST_ID:
                path = "_id=?";
                break;
            case MEMBERS:
                path = "playlist_id=?";
                break;
            case MEMBER_ID:
                path = "playlist_id=? AND _id=?";
                break;
            default:
                path = null;
        }
        return DatabaseUtils.concatenateWhere(path, selection);
    }

    /** ... and its arguments, the path's first. */
    private static String[] whereArgs(int match, Uri uri, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        String[] path;
        switch (match) {
            case AUDIO_ID:
            case ALBUM_ID:
            case PLAYLIST_ID:
            case MEMBERS:
                path = new String[]{segments.get(3)};
                break;
            case MEMBER_ID:
                path = new String[]{segments.get(3), segments.get(5)};
                break;
            default:
                path = null;
        }
        return selectionArgs == null ? path : DatabaseUtils.appendSelectionArgs(path, selectionArgs);
    }

    private static String writeTable(int match, Uri uri) {
        if (WRITE_TABLES[match] == null) {
            throw new UnsupportedOperationException("Read-only URI " + uri);
        }
        return WRITE_TABLES[match];
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        SQLiteDatabase db = database.getWritableDatabase();
        if (match != PLAYLISTS && match != PLAYLIST_ID) { // the rest read the audio table
            dropMissingFiles(db);
        }
        Cursor cursor = db.query(READ_TABLES[match], projection, where(match, selection),
                whereArgs(match, uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case AUDIO:
            case MEMBERS:
                return MediaStore.Audio.Media.CONTENT_TYPE;
            case AUDIO_ID:
            case MEMBER_ID:
                return MediaStore.Audio.Media.ENTRY_CONTENT_TYPE;
            case ALBUMS:
                return MediaStore.Audio.Albums.CONTENT_TYPE;
            case ALBUM_ID:
                return MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE;
            case PLAYLISTS:
                return MediaStore.Audio.Playlists.CONTENT_TYPE;
            case PLAYLIST_ID:
                return MediaStore.Audio.Playlists.ENTRY_CONTENT_TYPE;
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues row = new ContentValues(values);
        long id;
        if (match == AUDIO) {
            id = insertAudio(db, row);
        } else if (match == PLAYLISTS) {
            long now = System.currentTimeMillis() / 1000;
            if (!row.containsKey("date_added")) {
                row.put("date_added", now);
            }
            if (!row.containsKey("date_modified")) {
                row.put("date_modified", now);
            }
            id = db.insert("playlists", null, row);
        } else if (match == MEMBERS) {
            row.put("playlist_id", uri.getPathSegments().get(3));
            id = db.insert("playlist_members", null, row);
        } else {
            throw new UnsupportedOperationException("Cannot insert into " + uri);
        }
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        int count = database.getWritableDatabase().delete(writeTable(match, uri),
                where(match, selection),
                whereArgs(match, uri, selectionArgs));
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        int count = database.getWritableDatabase().update(writeTable(match, uri), values,
                where(match, selection),
                whereArgs(match, uri, selectionArgs));
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    /**
     * Answers MediaStore.createDeleteRequest and createWriteRequest with an activity PendingIntent
     * that carries the URIs. The user's approval, the activity result, is the host's part.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method) && !"create_write_request".equals(method)) {
            return super.call(method, arg, extras);
        }
        // The intent's action is just the method name, and approving it deletes or grants nothing,
        // unlike the platform's request, whose system dialog carries out the deletion or grants
        // write access.
        Intent request = new Intent(method);
        request.setClipData(extras.getParcelable(EXTRA_CLIP_DATA, ClipData.class));
        Bundle result = new Bundle();
        // Each request gets its own code: PendingIntents that differ only in their ClipData are the same one.
        result.putParcelable(EXTRA_RESULT,
                PendingIntent.getActivity(getContext(), ++requests, request, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}
