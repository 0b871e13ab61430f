/*
 * Gives the screens static access to the playback service through the IListenerService binder held
 * in mService, and to media-store playlists through the content resolver. bindToService starts and
 * binds MusicService and records each connection in a weak map keyed by its wrapper context, which
 * unbindFromService uses to find the connection. No method here assigns mService. Every forwarding
 * call checks it for null and swallows RemoteException, so a missing or dead service reads as
 * idle: 0 for position and duration, -1 for ids and queue position, null for names, and an empty
 * queue. The playlist helpers work on the store directly and need no service.
 */
package com.music.downloadfreeapp4you.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.widget.Toast;

import com.music.downloadfreeapp4you.IListenerService;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.searchapi.object.VideoEntity;

import java.util.WeakHashMap;

/**
 * The screens' side of the playback service: binds to it and forwards their calls. While no
 * service is bound, the calls do nothing and the getters answer empty values.
 */
public class MusicPlayer {

    /**
     * No method of this class assigns it; while it is null, every call below returns at once or
     * answers its empty value.
     */
    public static IListenerService mService = null;
    /**
     * A binding that no screen owns; every screen releases it as it closes. The screens' own
     * bindings are not kept here, so closing one screen leaves the others bound.
     */
    public static ServiceToken serviceToken = null;

    /**
     * Weak keys let an entry go away with its wrapper if that wrapper is never unbound. Each bind
     * creates a new wrapper, so one screen binding twice gets two separate entries.
     */
    private static final WeakHashMap<Context, ServiceConnection> mConnectionMap = new WeakHashMap<>();

    /**
     * Opaque handle that keeps the bound wrapper, which is the key unbindFromService needs to find
     * the connection.
     */
    public static final class ServiceToken {
        private final ContextWrapper mWrappedContext;

        public ServiceToken(ContextWrapper context) {
            mWrappedContext = context;
        }
    }

    /**
     * Starts the service, so that it outlives the screens while it plays, and binds the callback
     * to it.
     */
    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        // A fresh wrapper on every call gives each binding its own key in mConnectionMap.
        ContextWrapper contextWrapper = new ContextWrapper(context);
        contextWrapper.startService(new Intent(contextWrapper, MusicService.class));
        // When binding fails nothing is recorded and null is returned, and unbindFromService
        // accepts that null.
        if (contextWrapper.bindService(new Intent(contextWrapper, MusicService.class), callback, Context.BIND_AUTO_CREATE)) {
            mConnectionMap.put(contextWrapper, callback);
            return new ServiceToken(contextWrapper);
        }
        return null;
    }

    /**
     * Unbinding a token twice does nothing the second time.
     */
    public static void unbindFromService(ServiceToken token) {
        if (token == null) {
            return;
        }
        // remove rather than get, so the entry is gone after the first unbind and a second unbind
        // finds nothing to undo.
        ServiceConnection connection = mConnectionMap.remove(token.mWrappedContext);
        if (connection != null) {
            // Unbinds through the same wrapper that bound, which is the context the connection was
            // registered on.
            token.mWrappedContext.unbindService(connection);
        }
    }

    /**
     * Plays the list from position, or from a random one when forceShuffle. The same list playing
     * at the same position is left alone.
     */
    public static void playAll(Context context, long[] list, int position, long sourceId, ListenerUtil.IdType sourceType, boolean forceShuffle) {
        // An empty list or a missing service does nothing at all, not even the shuffle-mode change
        // below.
        if (list == null || list.length == 0 || mService == null) {
            return;
        }
        try {
            // The shuffle mode is set on every call, so a non-shuffled playAll also turns
            // shuffling off and clears the service's shuffle history.
            mService.setShuffleMode(forceShuffle ? MusicService.SHUFFLE_NORMAL : MusicService.SHUFFLE_NONE);
            long[] queue = mService.getQueue();
            // Leaves playback alone only when all of these hold: no shuffle, already playing, the
            // same ids in the same order, the same position, and no online stream loaded. For
            // example, with list [5,9,12] equal to the queue and position 1 playing, a call at
            // position 1 returns here, while a call at position 2 reopens.
            if (!forceShuffle && mService.isPlaying() && java.util.Arrays.equals(list, queue)
                    && mService.getQueuePosition() == position && mService.getStreamLink() == null) {
                return;
            }
            // -1 makes the service's open pick a random start, because the shuffle mode was just
            // set to SHUFFLE_NORMAL.
            mService.open(list, forceShuffle ? -1 : position, sourceId, sourceType.mId);
        } catch (RemoteException ignored) {
        }
    }

    /**
     * Streams an online result.
     */
    public static void playOnline(VideoEntity entity) {
        if (mService == null) {
            return;
        }
        try {
            // Only the entity's fields cross the binder, and the service builds its own
            // VideoEntity from them.
            mService.openVideoEntity(entity.getStream_link(), entity.getVideoTitle(), entity.getArtist_name(),
                    entity.getVideoType(), entity.getCcmixterReferrer());
        } catch (RemoteException ignored) {
        }
    }

    public static void playOrPause() {
        try {
            if (mService != null) {
                if (mService.isPlaying()) {
                    mService.pause();
                } else {
                    mService.play();
                }
            }
        } catch (RemoteException ignored) {
        }
    }

    public static void pause() {
        try {
            if (mService != null) {
                mService.pause();
            }
        } catch (RemoteException ignored) {
        }
    }

    public static void next() {
        try {
            if (mService != null) {
                mService.next();
            }
        } catch (RemoteException ignored) {
        }
    }

    public static void previous(boolean force) {
        try {
            if (mService != null) {
                mService.prev(force);
            }
        } catch (RemoteException ignored) {
        }
    }

    public static boolean isPlaying() {
        try {
            return mService != null && mService.isPlaying();
        } catch (RemoteException e) {
            return false;
        }
    }

    public static void seek(long position) {
        try {
            if (mService != null) {
                mService.seek(position);
            }
        } catch (RemoteException ignored) {
        }
    }

    public static long position() {
        try {
            return mService == null ? 0 : mService.position();
        } catch (RemoteException e) {
            return 0;
        }
    }

    public static long duration() {
        try {
            return mService == null ? 0 : mService.duration();
        } catch (RemoteException e) {
            return 0;
        }
    }

    public static String getTrackName() {
        try {
            return mService == null ? null : mService.getTrackName();
        } catch (RemoteException e) {
            return null;
        }
    }

    public static String getArtistName() {
        try {
            return mService == null ? null : mService.getArtistName();
        } catch (RemoteException e) {
            return null;
        }
    }

    public static long getCurrentAudioId() {
        try {
            // -1 also comes back from the service while an online stream plays, because
            // openVideoEntity sets the audio id to -1.
            return mService == null ? -1 : mService.getAudioId();
        } catch (RemoteException e) {
            return -1;
        }
    }

    /**
     * The stream link of the online track playing, or null for a song of the device.
     */
    public static String getStreamLink() {
        try {
            return mService == null ? null : mService.getStreamLink();
        } catch (RemoteException e) {
            return null;
        }
    }

    public static String getOnlineSource() {
        try {
            return mService == null ? null : mService.getOnlineSource();
        } catch (RemoteException e) {
            return null;
        }
    }

    public static String getReferer() {
        try {
            return mService == null ? null : mService.getReferer();
        } catch (RemoteException e) {
            return null;
        }
    }

    public static int getAudioSessionId() {
        try {
            return mService == null ? 0 : mService.getAudioSessionId();
        } catch (RemoteException e) {
            return 0;
        }
    }

    public static long[] getQueue() {
        try {
            // A new empty array rather than null, so callers can iterate without a check.
            return mService == null ? new long[0] : mService.getQueue();
        } catch (RemoteException e) {
            return new long[0];
        }
    }

    public static int getQueuePosition() {
        try {
            return mService == null ? -1 : mService.getQueuePosition();
        } catch (RemoteException e) {
            return -1;
        }
    }

    public static void setQueuePosition(int position) {
        try {
            if (mService != null) {
                mService.setQueuePosition(position);
            }
        } catch (RemoteException ignored) {
        }
    }

    public static void clearQueue() {
        try {
            if (mService != null) {
                // The service clamps the range to the queue's end, so Integer.MAX_VALUE removes
                // every entry. The service then stops and clears the current-track fields.
                mService.removeTracks(0, Integer.MAX_VALUE);
            }
        } catch (RemoteException ignored) {
        }
    }

    public static void removeTrack(long id) {
        try {
            if (mService != null) {
                mService.removeTrack(id);
            }
        } catch (RemoteException ignored) {
        }
    }

    public static int getShuffleMode() {
        try {
            return mService == null ? MusicService.SHUFFLE_NONE : mService.getShuffleMode();
        } catch (RemoteException e) {
            return MusicService.SHUFFLE_NONE;
        }
    }

    public static void setShuffleMode(int mode) {
        try {
            if (mService != null) {
                mService.setShuffleMode(mode);
            }
        } catch (RemoteException ignored) {
        }
    }

    public static int getRepeatMode() {
        try {
            return mService == null ? MusicService.REPEAT_NONE : mService.getRepeatMode();
        } catch (RemoteException e) {
            return MusicService.REPEAT_NONE;
        }
    }

    public static void setRepeatMode(int mode) {
        try {
            if (mService != null) {
                mService.setRepeatMode(mode);
            }
        } catch (RemoteException ignored) {
        }
    }

    /**
     * Creates a playlist in the media store. Returns its id, or -1 for an empty name, a name in
     * use or a failed insert.
     */
    public static long createPlaylist(Context context, String name) {
        // A null or blank name returns -1 before any query.
        if (name == null || name.trim().isEmpty()) {
            return -1;
        }
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Playlists._ID}, MediaStore.Audio.Playlists.NAME + "=?", new String[]{name}, null)) {
            // Any existing playlist whose name equals the given one counts as taken, and -1 comes
            // back instead of a duplicate.
            if (cursor != null && cursor.getCount() > 0) {
                return -1;
            }
        }
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Audio.Playlists.NAME, name);
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
        // The new id is the last path segment of the inserted row's URI; for example, a URI ending
        // in /42 gives 42.
        return uri == null ? -1 : Long.parseLong(uri.getLastPathSegment());
    }

    /**
     * Appends the songs to the playlist, after its present songs, and says how many went in.
     */
    public static void addToPlaylist(Context context, long[] ids, long playlistId) {
        Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        int base = 0;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Audio.Playlists.Members.AUDIO_ID}, null, null, null)) {
            if (cursor != null) {
                // base is the number of current members; if the cursor is null it stays 0.
                base = cursor.getCount();
            }
        }
        ContentValues[] values = new ContentValues[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = new ContentValues(2);
            values[i].put(MediaStore.Audio.Playlists.Members.AUDIO_ID, ids[i]);
            // New rows get play orders base, base+1 and so on. For example, 3 members plus 2 new
            // ids gives play orders 3 and 4.
            values[i].put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, base + i);
        }
        // bulkInsert returns how many rows went in, and that count picks the plural form of the
        // toast.
        int added = context.getContentResolver().bulkInsert(uri, values);
        Toast.makeText(context, ListenerUtil.makeLabel(context, R.plurals.NNNtrackstoplaylist, added), Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes the song out of the playlist.
     */
    public static void removeFromPlaylist(Context context, long songId, long playlistId) {
        // Deletes every member row with that audio id, so a song listed twice in the playlist goes
        // out twice.
        context.getContentResolver().delete(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                MediaStore.Audio.Playlists.Members.AUDIO_ID + "=?", new String[]{String.valueOf(songId)});
    }
}
