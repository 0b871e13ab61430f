/*
 * Owns the playback queue (mPlaylist), the current position and the shuffle history, plays the
 * current item through MultiPlayer, and reports each change as a broadcast limited to this app's
 * package. Clients reach it through ServiceStub, the IListenerService binder, which forwards to
 * these methods. Notification buttons arrive as start intents, and MultiPlayer's prepare and
 * completion reports arrive as EventBus events on the main thread. Opening a queue item runs open
 * or enqueue, then playAt, then readTrack for the store's metadata, then the player's async
 * source, then onPrepared, then play. An online stream fills the current-track fields itself and
 * bypasses the queue.
 */
package com.music.downloadfreeapp4you.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.music.downloadfreeapp4you.IListenerService;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.mvp.model.MusicPlaybackTrack;
import com.music.downloadfreeapp4you.util.NotificationHelper;
import com.music.downloadfreeapp4you.util.PreferenceUtil;
import com.music.searchapi.object.VideoEntity;
import com.music.searchui.object.CustomEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The playback service: it holds the queue, plays it through MultiPlayer, tells the screens what
 * changed by broadcast, and shows the playback notification while it plays. A track can also be an
 * online stream (openVideoEntity), which plays on its own, outside the queue.
 */
public class MusicService extends Service {

    /**
     * Actions of the broadcasts that notifyChange sends.
     */
    public static final String PLAYSTATE_CHANGED = "com.music.downloadfreeapp4you.playstatechanged";
    public static final String META_CHANGED = "com.music.downloadfreeapp4you.metachanged";
    public static final String REFRESH = "com.music.downloadfreeapp4you.refresh";
    public static final String PLAYLIST_CHANGED = "com.music.downloadfreeapp4you.playlistchanged";
    public static final String TRACK_ERROR = "com.music.downloadfreeapp4you.trackerror";

    /**
     * Start-intent actions that onStartCommand acts on; any other action is ignored.
     */
    public static final String PREVIOUS_ACTION = "com.music.downloadfreeapp4you.previous";
    public static final String TOGGLEPAUSE_ACTION = "com.music.downloadfreeapp4you.togglepause";
    public static final String NEXT_ACTION = "com.music.downloadfreeapp4you.next";
    public static final String STOP_ACTION = "com.music.downloadfreeapp4you.stop";

    /**
     * The code tests only for SHUFFLE_NORMAL, REPEAT_CURRENT and REPEAT_ALL, so any other value
     * behaves as NONE.
     */
    public static final int SHUFFLE_NONE = 0;
    public static final int SHUFFLE_NORMAL = 1;
    public static final int REPEAT_NONE = 0;
    public static final int REPEAT_CURRENT = 1;
    public static final int REPEAT_ALL = 2;

    /**
     * enqueue actions: play the list now, right after the current track, or at the end.
     */
    public static final int NOW = 1;
    public static final int NEXT = 2;
    public static final int LAST = 3;

    /**
     * One id serves startForeground, notify and cancel, so only one playback notification exists
     * at a time.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "listener_playback";

    private final IBinder mBinder = new ServiceStub(this);
    /**
     * Only each entry's mId is read back in this class; moves and removals change list positions
     * but not the other values the entries were built with.
     */
    private final ArrayList<MusicPlaybackTrack> mPlaylist = new ArrayList<>();
    /**
     * Queue positions played so far, most recent last; prev walks back through it while shuffling.
     */
    private final ArrayList<Integer> mHistory = new ArrayList<>();
    /**
     * Drives the random start position in open and each shuffled next position.
     */
    private final Random mRandom = new Random();

    private MultiPlayer mPlayer;
    private NotificationHelper mNotificationHelper;
    private MediaSessionCompat mSession;
    /**
     * -1 until a queue item is opened and again after the queue is emptied.
     */
    private int mPlayPos = -1;
    private int mShuffleMode = SHUFFLE_NONE;
    private int mRepeatMode = REPEAT_NONE;
    /**
     * The intent to play, kept apart from the player's own state. It turns true as soon as a
     * source is requested, before preparation ends, and isPlaying needs both.
     */
    private boolean mIsSupposedToBePlaying = false;
    /**
     * Read by updateNotification and changed only through setLockscreenAlbumArt.
     */
    private boolean mShowAlbumArtOnLockscreen = true;

    // What is playing now: a song of the media store, or an online stream.
    private long mAudioId = -1;
    private long mAlbumId = -1;
    private long mArtistId = -1;
    private String mTrackName;
    private String mArtistName;
    private String mAlbumName;
    private String mPath;
    /**
     * Non-null only while an online stream is current. playAt clears it, and the stub's stream
     * getters read it.
     */
    private VideoEntity mOnlineTrack;

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new MultiPlayer(this);
        mSession = new MediaSessionCompat(this, "Listener");
        mNotificationHelper = new NotificationHelper(this, CHANNEL_ID, getString(R.string.playback_channel));
        // Needed for onEvent to receive MultiPlayer's reports; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Handles the notification's actions.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no action, so nothing happens.
        String action = intent == null ? null : intent.getAction();
        if (PREVIOUS_ACTION.equals(action)) {
            prev(false);
        } else if (TOGGLEPAUSE_ACTION.equals(action)) {
            if (isPlaying()) {
                pause();
            } else {
                play();
            }
        } else if (NEXT_ACTION.equals(action)) {
            // force is true, so the notification's next button wraps to the first entry at the end
            // of the queue.
            gotoNext(true);
        } else if (STOP_ACTION.equals(action)) {
            stop();
        }
        // Tells the system not to recreate the service if it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The player and session are released before the notification is cancelled.
        mPlayer.release();
        mSession.release();
        cancelNotification();
        super.onDestroy();
    }

    /**
     * MultiPlayer's events: 1 when an online stream is prepared, 2 when any track completes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomEvent event) {
        if (event.getType() == CustomEvent.TYPE_PLAYER_PREPARE) {
            onPrepared();
        } else if (event.getType() == CustomEvent.TYPE_PLAYER_COMPLETE) {
            // Repeat-one restarts the loaded track by seeking to 0 without reopening it, so
            // onPrepared does not run again and the play count is not incremented.
            if (mRepeatMode == REPEAT_CURRENT) {
                seek(0);
                play();
            } else {
                // force is false, so at the end of the queue without repeat-all, gotoNext halts.
                gotoNext(false);
            }
        }
    }

    private void onPrepared() {
        // Only store songs are counted; online streams carry no store id.
        if (mOnlineTrack == null) {
            PreferenceUtil.getInstance(this).incrementPlayCount(mAudioId);
        }
        play();
    }

    // ---- Opening tracks

    public void open(long[] list, int position, long sourceId, int sourceType) {
        // open replaces the whole queue and forgets the shuffle history.
        mPlaylist.clear();
        mHistory.clear();
        for (int i = 0; i < list.length; i++) {
            mPlaylist.add(new MusicPlaybackTrack(list[i], sourceId, sourceType, i));
        }
        // An empty list returns here with the queue cleared, no PLAYLIST_CHANGED broadcast and
        // nothing new opened.
        if (mPlaylist.isEmpty()) {
            return;
        }
        if (position < 0) {
            // A negative position gives a random start while shuffling, which is what
            // MusicPlayer.playAll asks for by passing -1, and index 0 otherwise.
            position = mShuffleMode == SHUFFLE_NORMAL ? mRandom.nextInt(mPlaylist.size()) : 0;
        }
        notifyChange(PLAYLIST_CHANGED);
        // An oversized position is clamped: position 10 in a queue of 4 plays index 3.
        playAt(Math.min(position, mPlaylist.size() - 1), true);
    }

    public void enqueue(long[] list, int action, long sourceId, int sourceType) {
        // NOW, or any action on an empty queue, replaces the queue and plays from its first item.
        if (action == NOW || mPlaylist.isEmpty()) {
            open(list, 0, sourceId, sourceType);
            return;
        }
        // NEXT inserts right after the current entry and LAST appends. For example, with 5 items
        // and index 1 playing, NEXT with two ids fills 2 and 3 and shifts the old 2 to 4 up to 4
        // to 6, and mPlayPos stays valid.
        int at = action == NEXT ? mPlayPos + 1 : mPlaylist.size();
        for (int i = 0; i < list.length; i++) {
            mPlaylist.add(at + i, new MusicPlaybackTrack(list[i], sourceId, sourceType, at + i));
        }
        notifyChange(PLAYLIST_CHANGED);
    }

    /**
     * Plays one file of the media store, by its path, as a queue of one.
     */
    public void openFile(String path) {
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A path with no store row does nothing. The single song gets source id -1 and
                // source type 0.
                open(new long[]{cursor.getLong(0)}, 0, -1, 0);
            }
        }
    }

    /**
     * Plays an online stream. The ccMixter referer goes along as the stream's Referer header.
     */
    public void openVideoEntity(String streamLink, String title, String artist, String source, String referer) {
        VideoEntity entity = new VideoEntity();
        entity.setStream_link(streamLink);
        entity.setVideoTitle(title);
        entity.setArtist_name(artist);
        entity.setVideoType(source);
        entity.setCcmixterReferrer(referer);
        mOnlineTrack = entity;
        // The chained assignment clears all three store ids, so getAudioId answers -1 while the
        // stream plays.
        mAudioId = mAlbumId = mArtistId = -1;
        mTrackName = title;
        mArtistName = artist;
        mAlbumName = null;
        // mPath holds the link, so the stub's getPath answers for streams as well.
        mPath = streamLink;
        openOnlineTrack();
    }

    private void openOnlineTrack() {
        // Set before loading so that afterOpen can turn it back to false if the source fails.
        mIsSupposedToBePlaying = true;
        mPlayer.setDataSource(mOnlineTrack);
        afterOpen();
    }

    private void playAt(int position, boolean remember) {
        // Out-of-range positions do nothing, including the -1 that play passes on when nothing was
        // ever opened.
        if (position < 0 || position >= mPlaylist.size()) {
            return;
        }
        // Only a move to a different entry is recorded. A replay of the current entry, or a call
        // with remember false (a step back from history, or play reopening), adds nothing.
        if (remember && mPlayPos >= 0 && mPlayPos != position) {
            mHistory.add(mPlayPos);
        }
        mPlayPos = position;
        // Cleared before anything else, so the stream getters answer null while the queue plays.
        mOnlineTrack = null;
        readTrack(mPlaylist.get(position).mId);
        mIsSupposedToBePlaying = true;
        // With no store row readTrack leaves mPath null; the player is stopped instead of being
        // given a source.
        if (mPath == null) {
            mPlayer.stop();
        } else {
            // Prepares asynchronously; when ready, onPrepared counts the play and starts playback.
            mPlayer.setDataSourceAsync(mPath, this::onPrepared);
        }
        afterOpen();
    }

    /**
     * A source that could not be opened leaves the player uninitialised: the screens are told with
     * trackerror, nothing plays and the notification goes.
     */
    private void afterOpen() {
        // META_CHANGED goes out before the check, so it is sent whether or not the open worked.
        notifyChange(META_CHANGED);
        if (!mPlayer.isInitialized()) {
            mIsSupposedToBePlaying = false;
            notifyChange(TRACK_ERROR);
            notifyChange(PLAYSTATE_CHANGED);
            cancelNotification();
        }
    }

    private void readTrack(long id) {
        mAudioId = id;
        // Everything except the id is reset first, so a missing row leaves nulls and -1 rather
        // than the previous track's values.
        mAlbumId = mArtistId = -1;
        mTrackName = mArtistName = mAlbumName = mPath = null;
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.DATA},
                MediaStore.Audio.Media._ID + "=?", new String[]{String.valueOf(id)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mTrackName = cursor.getString(0);
                mArtistName = cursor.getString(1);
                mAlbumName = cursor.getString(2);
                mAlbumId = cursor.getLong(3);
                mArtistId = cursor.getLong(4);
                mPath = cursor.getString(5);
            }
        }
    }

    // ---- Transport

    public boolean isPlaying() {
        // Both flags must hold. Just after playAt requests a source, for example, the intent is
        // true but the player has not started, so this answers false.
        return mIsSupposedToBePlaying && mPlayer.isPlaying();
    }

    /**
     * After stop, or a failed open, the player has no source: the track that the screens still
     * show is opened again, and plays once it is prepared.
     */
    public void play() {
        // Reopening returns without a broadcast. For a queue item, playback then starts from
        // onPrepared; with mPlayPos at -1, playAt ignores the call and nothing happens.
        if (!mPlayer.isInitialized()) {
            if (mOnlineTrack != null) {
                openOnlineTrack();
            } else {
                playAt(mPlayPos, false);
            }
            return;
        }
        mPlayer.start();
        mIsSupposedToBePlaying = true;
        notifyChange(PLAYSTATE_CHANGED);
        // updateNotification puts the service in the foreground while it plays.
        updateNotification();
    }

    public void pause() {
        // Through updateNotification, the service leaves the foreground but the notification
        // stays, now showing a paused state.
        mPlayer.pause();
        mIsSupposedToBePlaying = false;
        notifyChange(PLAYSTATE_CHANGED);
        updateNotification();
    }

    public void stop() {
        mPlayer.stop();
        mIsSupposedToBePlaying = false;
        notifyChange(PLAYSTATE_CHANGED);
        // Unlike pause, stop removes the notification altogether.
        cancelNotification();
    }

    /**
     * Goes on as the shuffle and repeat modes say. At the end of the queue without repeat-all,
     * playback stops, unless the user asked for the next track (force), which wraps around.
     */
    public void gotoNext(boolean force) {
        int next = getNextPosition(force);
        if (next < 0) {
            // Pausing instead of stopping keeps the last track loaded, so a later play resumes it
            // without reopening.
            mPlayer.pause();
            // The queue has ended: play starts its last track again.
            seek(0);
            mIsSupposedToBePlaying = false;
            notifyChange(PLAYSTATE_CHANGED);
            updateNotification();
            return;
        }
        playAt(next, true);
    }

    /**
     * Restarts the track when more than 2 seconds of it have played, unless forcePrevious;
     * otherwise goes back to the track played before (while shuffling) or the one above it.
     */
    public void prev(boolean forcePrevious) {
        // The threshold is 2000 ms. position() gives -1 when nothing is loaded, so that case steps
        // back instead of restarting.
        if (!forcePrevious && position() > 2000) {
            seek(0);
            play();
            return;
        }
        int previous = getPreviousPosition();
        if (previous >= 0) {
            // Stepping back through the shuffle history consumes its entry instead of adding one.
            boolean fromHistory = mShuffleMode == SHUFFLE_NORMAL && !mHistory.isEmpty();
            if (fromHistory) {
                mHistory.remove(mHistory.size() - 1);
            }
            playAt(previous, !fromHistory);
        }
    }

    private int getNextPosition(boolean force) {
        if (mPlaylist.isEmpty()) {
            return -1;
        }
        if (mShuffleMode == SHUFFLE_NORMAL) {
            if (mPlaylist.size() == 1) {
                // With one item, shuffle cannot pick a different entry. It returns index 0 only
                // when forced or on repeat-all, and otherwise ends.
                return force || mRepeatMode == REPEAT_ALL ? 0 : -1;
            }
            int next;
            // Draws again until the result differs from the current position, which always
            // succeeds with two or more items. Under shuffle the queue therefore never ends,
            // whatever the repeat mode.
            do {
                next = mRandom.nextInt(mPlaylist.size());
            } while (next == mPlayPos);
            return next;
        }
        if (mPlayPos >= mPlaylist.size() - 1) {
            // At the last entry it wraps to 0 when forced or on repeat-all, and otherwise returns
            // -1. For example, 4 items at index 3 with gotoNext(false) and REPEAT_NONE ends
            // playback.
            return force || mRepeatMode == REPEAT_ALL ? 0 : -1;
        }
        return mPlayPos + 1;
    }

    private int getPreviousPosition() {
        // The newest history entry is the track played before; it is only read here, and prev
        // removes it.
        if (mShuffleMode == SHUFFLE_NORMAL && !mHistory.isEmpty()) {
            return mHistory.get(mHistory.size() - 1);
        }
        if (mPlaylist.isEmpty()) {
            return -1;
        }
        // Without history it wraps: at index 0 of 4 items the previous one is index 3.
        return mPlayPos > 0 ? mPlayPos - 1 : mPlaylist.size() - 1;
    }

    public long seek(long position) {
        // With nothing loaded, seek returns -1 and sends no broadcast.
        if (!mPlayer.isInitialized()) {
            return -1;
        }
        // Clamped to 0 through the duration: seek(-500) goes to 0 and a target past the end goes
        // to the duration. seekRelative relies on this.
        long to = Math.max(0, Math.min(position, mPlayer.duration()));
        long result = mPlayer.seek(to);
        notifyChange(PLAYSTATE_CHANGED);
        return result;
    }

    public long position() {
        // -1 means nothing is loaded, and MusicPlayer.position passes that value straight on.
        return mPlayer.isInitialized() ? mPlayer.position() : -1;
    }

    public long duration() {
        return mPlayer.isInitialized() ? mPlayer.duration() : -1;
    }

    // ---- Queue

    public long[] getQueue() {
        // The ids are copied into a new array on every call.
        long[] queue = new long[mPlaylist.size()];
        for (int i = 0; i < queue.length; i++) {
            queue[i] = mPlaylist.get(i).mId;
        }
        return queue;
    }

    public void setQueuePosition(int index) {
        // Called with remember true, so jumping to an entry pushes the left position onto the
        // history.
        playAt(index, true);
    }

    public void moveQueueItem(int from, int to) {
        if (from < 0 || from >= mPlaylist.size() || to < 0 || to >= mPlaylist.size()) {
            return;
        }
        // Removal happens before insertion, so to refers to the shortened list. For example,
        // [A,B,C,D] with a move from 0 to 2 gives [B,C,A,D].
        mPlaylist.add(to, mPlaylist.remove(from));
        // Keeps mPlayPos on the same track. In the example above with B playing at 1, from is 0
        // and to is 2, so mPlayPos drops to 0, where B now sits.
        if (mPlayPos == from) {
            mPlayPos = to;
        } else if (mPlayPos > from && mPlayPos <= to) {
            mPlayPos--;
        } else if (mPlayPos < from && mPlayPos >= to) {
            mPlayPos++;
        }
        // History holds positions, which a move invalidates, so it is emptied.
        mHistory.clear();
        notifyChange(PLAYLIST_CHANGED);
    }

    /**
     * Removes the queue entries first..last (inclusive) and returns how many went. When the
     * playing track goes, playback moves to the track now at its place, or stops with an empty
     * queue.
     */
    public int removeTracks(int first, int last) {
        // Clamping lets callers pass a wide range: (0, Integer.MAX_VALUE) on 5 items removes 0 to
        // 4 and returns 5.
        first = Math.max(first, 0);
        last = Math.min(last, mPlaylist.size() - 1);
        if (last < first) {
            // An empty queue gives last = -1, so it lands here as well.
            return 0;
        }
        boolean playingGone = mPlayPos >= first && mPlayPos <= last;
        // Clearing the subList view removes the whole range from the queue in one step.
        mPlaylist.subList(first, last + 1).clear();
        // Removal shifts positions, so the shuffle history is emptied.
        mHistory.clear();
        if (playingGone) {
            if (mPlaylist.isEmpty()) {
                // With the queue empty, playback stops, the track fields are cleared and
                // META_CHANGED tells listeners that nothing is loaded.
                mPlayPos = -1;
                stop();
                mAudioId = -1;
                mTrackName = mArtistName = mAlbumName = mPath = null;
                notifyChange(META_CHANGED);
            } else {
                // mPlayPos is reset first so that playAt records nothing in the history that was
                // just cleared.
                mPlayPos = -1;
                // Plays the entry that moved into the removed range's place, or the new last one.
                // For example, 6 items with 3 playing and 2 to 5 removed leaves 2 items and plays
                // index 1.
                playAt(Math.min(first, mPlaylist.size() - 1), true);
            }
        } else if (mPlayPos > last) {
            // Shifts the position down by the number removed: with 7 playing and 2 to 4 removed,
            // it becomes 4.
            mPlayPos -= last - first + 1;
        }
        notifyChange(PLAYLIST_CHANGED);
        return last - first + 1;
    }

    public int removeTrack(long id) {
        int removed = 0;
        // Walks backwards so removals at higher indices don't shift entries not yet checked. Each
        // match goes through removeTracks, so the handling of the playing entry applies to every
        // removal.
        for (int i = mPlaylist.size() - 1; i >= 0; i--) {
            if (mPlaylist.get(i).mId == id) {
                removed += removeTracks(i, i);
            }
        }
        return removed;
    }

    public boolean removeTrackAtPosition(long id, int position) {
        // The id must match the entry at that position, so a stale position from a queue that has
        // since changed removes nothing.
        if (position >= 0 && position < mPlaylist.size() && mPlaylist.get(position).mId == id) {
            return removeTracks(position, position) > 0;
        }
        return false;
    }

    public MusicPlaybackTrack getTrack(int index) {
        return index >= 0 && index < mPlaylist.size() ? mPlaylist.get(index) : null;
    }

    public long getNextAudioId() {
        // While shuffling the next entry is random, so no id is reported. Otherwise it uses the
        // non-forced rule, which gives -1 at the end of the queue without repeat-all.
        int next = mShuffleMode == SHUFFLE_NORMAL ? -1 : getNextPosition(false);
        return next >= 0 ? mPlaylist.get(next).mId : -1;
    }

    public long getPreviousAudioId() {
        // While shuffling this is the newest history entry, the same one that prev would play when
        // it doesn't just restart the track.
        int previous = getPreviousPosition();
        return previous >= 0 ? mPlaylist.get(previous).mId : -1;
    }

    // ---- Modes

    public void setShuffleMode(int shuffleMode) {
        mShuffleMode = shuffleMode;
        // History is cleared on every call, even when the mode does not change, and
        // MusicPlayer.playAll calls this every time.
        mHistory.clear();
        notifyChange(PLAYSTATE_CHANGED);
    }

    public void setRepeatMode(int repeatMode) {
        mRepeatMode = repeatMode;
        notifyChange(PLAYSTATE_CHANGED);
    }

    // ---- Broadcasts and notification

    private void notifyChange(String what) {
        // setPackage keeps delivery inside this app.
        sendBroadcast(new Intent(what).setPackage(getPackageName()));
    }

    private void updateNotification() {
        // Without a track name nothing is shown, for instance after the queue empties or for a
        // store row with no title.
        if (mTrackName == null) {
            return;
        }
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, mTrackName)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, mArtistName)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, mAlbumName)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration());
        if (mShowAlbumArtOnLockscreen) {
            // Every track gets the same bundled default image, decoded afresh on each update.
            metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                    BitmapFactory.decodeResource(getResources(), R.drawable.icon_album_default));
        }
        mSession.setMetadata(metadata.build());
        Notification notification = mNotificationHelper.getNewNotification(this, mSession.getSessionToken(),
                mTrackName, mArtistName, mIsSupposedToBePlaying);
        // The service is foreground only while it plays. From Android 10 on, the media-playback
        // service type is passed as well.
        if (mIsSupposedToBePlaying) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } else {
            // Leaves the foreground but keeps the notification, then re-posts it to show the
            // paused state.
            stopForeground(false);
            mNotificationHelper.notify(NOTIFICATION_ID, notification);
        }
    }

    public void cancelNotification() {
        // stopForeground(true) drops the foreground notification, and cancel removes one that was
        // posted by notify.
        stopForeground(true);
        mNotificationHelper.cancel(NOTIFICATION_ID);
    }

    /**
     * Answers the calls of IListenerService on the service.
     */
    public static class ServiceStub extends IListenerService.Stub {

        /**
         * Held weakly so that references to the binder don't keep the service object reachable
         * after it is destroyed.
         */
        private final WeakReference<MusicService> mService;

        private ServiceStub(MusicService service) {
            mService = new WeakReference<>(service);
        }

        @Override
        public void openFile(String path) throws RemoteException {
            mService.get().openFile(path);
        }

        @Override
        public void openVideoEntity(String streamLink, String title, String artist, String source, String referer) throws RemoteException {
            mService.get().openVideoEntity(streamLink, title, artist, source, referer);
        }

        @Override
        public void open(long[] list, int position, long sourceId, int sourceType) throws RemoteException {
            mService.get().open(list, position, sourceId, sourceType);
        }

        @Override
        public void stop() throws RemoteException {
            mService.get().stop();
        }

        @Override
        public void pause() throws RemoteException {
            mService.get().pause();
        }

        @Override
        public void play() throws RemoteException {
            mService.get().play();
        }

        @Override
        public void prev(boolean forcePrevious) throws RemoteException {
            mService.get().prev(forcePrevious);
        }

        @Override
        public void next() throws RemoteException {
            // Next from a client is forced, so it wraps at the end of the queue like the
            // notification button.
            mService.get().gotoNext(true);
        }

        @Override
        public void enqueue(long[] list, int action, long sourceId, int sourceType) throws RemoteException {
            mService.get().enqueue(list, action, sourceId, sourceType);
        }

        @Override
        public void setQueuePosition(int index) throws RemoteException {
            mService.get().setQueuePosition(index);
        }

        @Override
        public void setShuffleMode(int shuffleMode) throws RemoteException {
            mService.get().setShuffleMode(shuffleMode);
        }

        @Override
        public void setRepeatMode(int repeatMode) throws RemoteException {
            mService.get().setRepeatMode(repeatMode);
        }

        @Override
        public void moveQueueItem(int from, int to) throws RemoteException {
            mService.get().moveQueueItem(from, to);
        }

        @Override
        public void refresh() throws RemoteException {
            // refresh and playlistChanged only rebroadcast; no service state changes.
            mService.get().notifyChange(REFRESH);
        }

        @Override
        public void playlistChanged() throws RemoteException {
            mService.get().notifyChange(PLAYLIST_CHANGED);
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            return mService.get().isPlaying();
        }

        @Override
        public long[] getQueue() throws RemoteException {
            return mService.get().getQueue();
        }

        @Override
        public long getQueueItemAtPosition(int position) throws RemoteException {
            MusicPlaybackTrack track = mService.get().getTrack(position);
            return track == null ? -1 : track.mId;
        }

        @Override
        public int getQueueSize() throws RemoteException {
            return mService.get().mPlaylist.size();
        }

        @Override
        public int getQueuePosition() throws RemoteException {
            // -1 when nothing has been opened or the queue was emptied.
            return mService.get().mPlayPos;
        }

        @Override
        public int getQueueHistoryPosition(int position) throws RemoteException {
            ArrayList<Integer> history = mService.get().mHistory;
            // Index 0 is the oldest entry, and an index out of range gives -1.
            return position >= 0 && position < history.size() ? history.get(position) : -1;
        }

        @Override
        public int getQueueHistorySize() throws RemoteException {
            return mService.get().mHistory.size();
        }

        @Override
        public int[] getQueueHistoryList() throws RemoteException {
            ArrayList<Integer> history = mService.get().mHistory;
            int[] list = new int[history.size()];
            // Copies the boxed history into a primitive array for the binder.
            Arrays.setAll(list, history::get);
            return list;
        }

        @Override
        public long duration() throws RemoteException {
            return mService.get().duration();
        }

        @Override
        public long position() throws RemoteException {
            return mService.get().position();
        }

        @Override
        public long seek(long position) throws RemoteException {
            return mService.get().seek(position);
        }

        @Override
        public void seekRelative(long delta) throws RemoteException {
            MusicService service = mService.get();
            // When nothing is loaded, seek returns early, and a target past either end is clamped
            // by seek.
            service.seek(service.position() + delta);
        }

        @Override
        public long getAudioId() throws RemoteException {
            return mService.get().mAudioId;
        }

        @Override
        public MusicPlaybackTrack getCurrentTrack() throws RemoteException {
            MusicService service = mService.get();
            // getTrack answers null while mPlayPos is -1.
            return service.getTrack(service.mPlayPos);
        }

        @Override
        public MusicPlaybackTrack getTrack(int index) throws RemoteException {
            return mService.get().getTrack(index);
        }

        @Override
        public long getNextAudioId() throws RemoteException {
            return mService.get().getNextAudioId();
        }

        @Override
        public long getPreviousAudioId() throws RemoteException {
            return mService.get().getPreviousAudioId();
        }

        @Override
        public long getArtistId() throws RemoteException {
            return mService.get().mArtistId;
        }

        @Override
        public long getAlbumId() throws RemoteException {
            return mService.get().mAlbumId;
        }

        @Override
        public String getArtistName() throws RemoteException {
            return mService.get().mArtistName;
        }

        @Override
        public String getTrackName() throws RemoteException {
            return mService.get().mTrackName;
        }

        @Override
        public String getAlbumName() throws RemoteException {
            return mService.get().mAlbumName;
        }

        @Override
        public String getPath() throws RemoteException {
            return mService.get().mPath;
        }

        @Override
        public String getStreamLink() throws RemoteException {
            VideoEntity online = mService.get().mOnlineTrack;
            return online == null ? null : online.getStream_link();
        }

        /**
         * An online track is known by its stream link.
         */
        @Override
        public String getOnlineId() throws RemoteException {
            return getStreamLink();
        }

        @Override
        public String getOnlineSource() throws RemoteException {
            VideoEntity online = mService.get().mOnlineTrack;
            return online == null ? null : online.getVideoType();
        }

        @Override
        public String getReferer() throws RemoteException {
            VideoEntity online = mService.get().mOnlineTrack;
            return online == null ? null : online.getCcmixterReferrer();
        }

        @Override
        public int getShuffleMode() throws RemoteException {
            return mService.get().mShuffleMode;
        }

        @Override
        public int removeTracks(int first, int last) throws RemoteException {
            return mService.get().removeTracks(first, last);
        }

        @Override
        public int removeTrack(long id) throws RemoteException {
            return mService.get().removeTrack(id);
        }

        @Override
        public boolean removeTrackAtPosition(long id, int position) throws RemoteException {
            return mService.get().removeTrackAtPosition(id, position);
        }

        @Override
        public int getRepeatMode() throws RemoteException {
            return mService.get().mRepeatMode;
        }

        /**
         * 1 while the shared storage that holds the music is mounted, else 0.
         */
        @Override
        public int getMediaMountedCount() throws RemoteException {
            // Reflects only the state of the primary shared storage.
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0;
        }

        @Override
        public int getAudioSessionId() throws RemoteException {
            return mService.get().mPlayer.getSessionId();
        }

        @Override
        public void cancelNotification() throws RemoteException {
            mService.get().cancelNotification();
        }

        /**
         * Whether the media session, which the lock screen shows, carries album art.
         */
        @Override
        public void setLockscreenAlbumArt(boolean enabled) throws RemoteException {
            MusicService service = mService.get();
            service.mShowAlbumArtOnLockscreen = enabled;
            // Redraws right away so the change takes effect now; with no track name nothing is
            // redrawn.
            service.updateNotification();
        }
    }
}
