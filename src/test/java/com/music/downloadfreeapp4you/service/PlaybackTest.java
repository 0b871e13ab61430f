/*
 * Drives the playback service through MusicPlayer's static calls, using the Device's three songs,
 * each reporting 5000 ms. The tests check track names, play state, queue, repeat and shuffle
 * modes, notifications, broadcasts and playlists. setUp builds a Device and opens a screen so that
 * MusicPlayer gets the bound service, then reads the songs' ids and paths in title order. tearDown
 * shuts the device down, which also clears the static binding. Most steps idle the main looper
 * after a call, so the service work posted there has run before the asserts read its state.
 */
package com.music.downloadfreeapp4you.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.downloadfreeapp4you.util.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private Device device;
    /**
     * The device's songs by title: Blue Night, Morning Light, Paper Boats.
     */
    private long[] ids;
    /**
     * Filled in the same order as ids, so paths.get(0) is the file of ids[0], Blue Night.
     */
    private final List<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        device = new Device();
        // A screen binds the service, as every screen of the app does.
        device.openScreen();
        // Sorting by TITLE fixes the index of each song for every test: 0 Blue Night, 1 Morning
        // Light, 2 Paper Boats.
        try (Cursor cursor = device.app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA}, null, null, MediaStore.Audio.Media.TITLE)) {
            ids = new long[cursor.getCount()];
            while (cursor.moveToNext()) {
                // The cursor position serves as the array index, which keeps ids and paths
                // aligned.
                ids[cursor.getPosition()] = cursor.getLong(0);
                paths.add(cursor.getString(1));
            }
        }
    }

    @After
    public void tearDown() {
        device.shutDown();
    }

    private void playAll(int position) {
        MusicPlayer.playAll(device.app, ids, position, -1, ListenerUtil.IdType.NA, false);
        // Runs the work the call posted, so the track is open and playing before the caller
        // asserts.
        Device.idle();
    }

    /**
     * Plays to the end of the current track.
     */
    private void finishTrack() {
        // Every song lasts 5000 ms, so advancing the main looper's clock by 6 s passes the end of
        // the current track and runs its completion.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void playAllStartsAtThePositionAndTransportMovesThroughTheQueue() {
        playAll(1);
        assertTrue(MusicPlayer.isPlaying());
        assertEquals("Morning Light", MusicPlayer.getTrackName());
        assertEquals("Ada Vale", MusicPlayer.getArtistName());
        assertArrayEquals(ids, MusicPlayer.getQueue());
        assertEquals("the play is counted for the ranking", 1, PreferenceUtil.getInstance(device.app).getPlayCount(ids[1]));

        MusicPlayer.playOrPause();
        Device.idle();
        assertFalse(MusicPlayer.isPlaying());
        MusicPlayer.playOrPause();
        Device.idle();
        assertTrue(MusicPlayer.isPlaying());

        // Next moves from index 1 to index 2, and the following previous returns to index 1.
        MusicPlayer.next();
        Device.idle();
        assertEquals("Paper Boats", MusicPlayer.getTrackName());
        MusicPlayer.previous(true);
        Device.idle();
        assertEquals("Morning Light", MusicPlayer.getTrackName());
        // From index 1, the first previous reaches index 0 and the second wraps to index 2; the
        // single idle after them runs both calls before the check.
        MusicPlayer.previous(true);
        MusicPlayer.previous(true);
        Device.idle();
        assertEquals("at the top, previous wraps to the end", "Paper Boats", MusicPlayer.getTrackName());
    }

    @Test
    public void completionGoesOnAsTheRepeatModeSays() {
        playAll(1);
        // Repeat is off here: the first completion moves Morning Light on to Paper Boats, and the
        // second reaches the end of the queue and stops.
        finishTrack();
        assertEquals("Paper Boats", MusicPlayer.getTrackName());
        finishTrack();
        assertFalse("the queue ends without repeat", MusicPlayer.isPlaying());
        MusicPlayer.playOrPause();
        Device.idle();
        assertTrue("play after the end plays the last track again", MusicPlayer.isPlaying());
        assertEquals("Paper Boats", MusicPlayer.getTrackName());
        // A position under one second shows the last track restarted from its beginning.
        assertTrue(MusicPlayer.position() < 1000);

        // Under REPEAT_ALL, finishing index 2 wraps to index 0, Blue Night.
        MusicPlayer.setRepeatMode(MusicService.REPEAT_ALL);
        playAll(2);
        finishTrack();
        assertEquals("Blue Night", MusicPlayer.getTrackName());
        assertTrue(MusicPlayer.isPlaying());

        // Switched on while Blue Night plays, so its completion reopens Blue Night instead of
        // moving on to Morning Light.
        MusicPlayer.setRepeatMode(MusicService.REPEAT_CURRENT);
        finishTrack();
        assertEquals("Blue Night", MusicPlayer.getTrackName());
        assertTrue(MusicPlayer.isPlaying());
    }

    @Test
    public void shuffleNeverRepeatsTheTrackAndPreviousGoesBackThroughTheHistory() {
        playAll(0);
        MusicPlayer.setShuffleMode(MusicService.SHUFFLE_NORMAL);
        List<String> played = new ArrayList<>();
        played.add(MusicPlayer.getTrackName());
        // Five nexts record six tracks, and each one is checked only against the track just before
        // it.
        for (int i = 0; i < 5; i++) {
            MusicPlayer.next();
            Device.idle();
            assertNotEquals(played.get(played.size() - 1), MusicPlayer.getTrackName());
            played.add(MusicPlayer.getTrackName());
        }
        // Previous walks back through the shuffle history, from played[5] to played[4] and then to
        // played[3], rather than to neighbouring queue positions.
        MusicPlayer.previous(true);
        Device.idle();
        assertEquals(played.get(4), MusicPlayer.getTrackName());
        MusicPlayer.previous(true);
        Device.idle();
        assertEquals(played.get(3), MusicPlayer.getTrackName());

        MusicPlayer.playAll(device.app, ids, 0, -1, ListenerUtil.IdType.NA, true);
        Device.idle();
        assertEquals("play all with shuffle keeps shuffling", MusicService.SHUFFLE_NORMAL, MusicPlayer.getShuffleMode());
    }

    @Test
    public void theNotificationShowsTheTrackAndItsActionsReachTheService() throws Exception {
        playAll(0);
        NotificationManager manager = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The assertions below rely on action 2 being next, 1 toggle pause and 3 close.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Blue Night", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(4, notification.actions.length);

        // Under Robolectric, sending the PendingIntent only records a started service. The loop
        // skips earlier recorded starts until it reaches the next action, and the test then hands
        // that intent to onStartCommand itself.
        notification.actions[2].actionIntent.send();
        Intent next = shadowOf(device.app).getNextStartedService();
        while (!MusicService.NEXT_ACTION.equals(next.getAction())) {
            next = shadowOf(device.app).getNextStartedService();
        }
        device.service.onStartCommand(next, 0, 1);
        Device.idle();
        assertEquals("Morning Light", MusicPlayer.getTrackName());

        // Fetched again after the track change, so the actions sent below belong to the
        // notification now shown.
        notification = shadowOf(manager).getAllNotifications().get(0);
        notification.actions[1].actionIntent.send();
        device.service.onStartCommand(shadowOf(device.app).getNextStartedService(), 0, 2);
        Device.idle();
        assertFalse("toggle pause paused", MusicPlayer.isPlaying());

        notification.actions[3].actionIntent.send();
        device.service.onStartCommand(shadowOf(device.app).getNextStartedService(), 0, 3);
        // Checked without idling, so the notification must be gone as soon as onStartCommand
        // returns.
        assertTrue("close removes the notification", shadowOf(manager).getAllNotifications().isEmpty());
        MusicPlayer.playOrPause();
        Device.idle();
        assertTrue("play after close plays the song again", MusicPlayer.isPlaying());
        assertEquals("Morning Light", MusicPlayer.getTrackName());
    }

    @Test
    public void aTrackThatFailsToOpenSendsTrackErrorDoesNotPlayAndRemovesTheNotification() {
        // paths.get(0) is Blue Night's file, so opening ids[0] throws. Playing Morning Light first
        // leaves a notification for the failure to remove.
        ShadowMediaPlayer.addException(DataSource.toDataSource(device.app, android.net.Uri.parse(paths.get(0))), new IOException("unreadable"));
        playAll(1);
        playAll(0);
        assertFalse(MusicPlayer.isPlaying());
        NotificationManager manager = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("the previous song's notification goes", shadowOf(manager).getAllNotifications().isEmpty());
        boolean trackError = false;
        // Scans every recorded broadcast, so the check holds regardless of what else was sent or
        // in what order.
        for (Intent intent : shadowOf(device.app).getBroadcastIntents()) {
            trackError |= MusicService.TRACK_ERROR.equals(intent.getAction());
        }
        assertTrue(trackError);
    }

    @Test
    public void afterAnErrorInPlaybackPlayOpensTheSongAgain() {
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(5000, 0);
        // Every source now reports an I/O error at 1000 ms, and idling for 2 s carries playback
        // past that point.
        failing.scheduleErrorAtOffset(1000, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> failing);
        playAll(0);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(MusicPlayer.isPlaying());

        MusicPlayer.playOrPause();
        Device.idle();
        assertTrue(MusicPlayer.isPlaying());
        assertEquals("Blue Night", MusicPlayer.getTrackName());
        // A duration of 5000 confirms that the media info was loaded again for the reopened song.
        assertEquals("the song is open again", 5000, MusicPlayer.duration());
    }

    @Test
    public void createPlaylistAndAddToPlaylistPutSongsIntoAPlaylist() {
        long playlist = MusicPlayer.createPlaylist(device.app, "Road trip");
        assertNotEquals(-1, playlist);
        assertEquals("a name in use is refused", -1, MusicPlayer.createPlaylist(device.app, "Road trip"));

        // The first call adds ids[2] and then ids[0], and the second appends ids[1], so PLAY_ORDER
        // must give 2, 0, 1 rather than title order.
        MusicPlayer.addToPlaylist(device.app, new long[]{ids[2], ids[0]}, playlist);
        MusicPlayer.addToPlaylist(device.app, new long[]{ids[1]}, playlist);
        List<Long> members = new ArrayList<>();
        try (Cursor cursor = device.app.getContentResolver().query(MediaStore.Audio.Playlists.Members.getContentUri("external", playlist),
                new String[]{MediaStore.Audio.Playlists.Members.AUDIO_ID}, null, null, MediaStore.Audio.Playlists.Members.PLAY_ORDER)) {
            while (cursor.moveToNext()) {
                members.add(cursor.getLong(0));
            }
        }
        assertEquals(List.of(ids[2], ids[0], ids[1]), members);
    }
}
