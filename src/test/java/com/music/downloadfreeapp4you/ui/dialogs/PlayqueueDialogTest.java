/*
 * Tests the play-queue dialog against a live queue. A queued id missing from the media store gets
 * no row, and tapping a row plays that song at its queue index. When a song ends, the now-playing
 * mark moves on; the mode button cycles the repeat and shuffle modes; and clear all empties the
 * queue and closes the dialog. setUp binds through a BaseActivity and waits for MusicPlayer's
 * service. tearDown idles the looper before destroying the activity and shutting down the device.
 */
package com.music.downloadfreeapp4you.ui.dialogs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.service.MusicService;
import com.music.downloadfreeapp4you.ui.activity.BaseActivity;
import com.music.downloadfreeapp4you.util.ListenerUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The play queue dialog over a BaseActivity, which binds the service. The device's songs, A–Z:
 * Blue Night, Morning Light, Paper Boats.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayqueueDialogTest {

    private Device device;
    private ActivityController<BaseActivity> controller;
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        activity = controller.get();
        // The test drives playback through MusicPlayer's static methods, which are only used once
        // mService is set.
        Device.waitFor(() -> MusicPlayer.mService != null);
    }

    @After
    public void tearDown() {
        // Runs work the test left posted while the activity and device are still up.
        Device.idle();
        controller.pause().stop().destroy();
        device.shutDown();
    }

    @Test
    public void listsTheQueuePlaysATappedSongSwitchesTheModeAndClearsAll() {
        // Blocks on the repository's first emission of all songs. Indexes 0 to 2 then follow the
        // order the class comment gives.
        List<Song> songs = ((ListenerApp) device.app).getApplicationComponent().repository().getAllSongs().toBlocking().first();
        // The second queued song is gone from the media store, so it has no row.
        long[] ids = {songs.get(0).id, 9999, songs.get(1).id, songs.get(2).id};
        MusicPlayer.playAll(activity, ids, 0, -1, ListenerUtil.IdType.NA, false);
        PlayqueueDialog dialog = new PlayqueueDialog();
        dialog.show(activity.getSupportFragmentManager(), "playqueue");
        // Waits until the dialog's view exists and its adapter is filled. Three rows come from
        // four ids less the missing one.
        Device.waitFor(() -> dialog.recyclerView != null && dialog.recyclerView.getAdapter().getItemCount() == 3);

        RecyclerView list = dialog.recyclerView;
        // Measuring and laying out at 480 by 800 binds the rows, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Row 1 is Morning Light. Its queue position is 2, because id 9999 still takes index 1 in
        // the queue though it has no row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Device.waitFor(() -> "Morning Light".equals(MusicPlayer.getTrackName()));
        assertEquals(2, MusicPlayer.getQueuePosition());
        // When the song ends, the next one plays and the open dialog's mark moves on to it.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Device.waitFor(() -> "Paper Boats".equals(MusicPlayer.getTrackName()));
        // Paper Boats is queue index 3 but row 2, again one lower because of the missing id.
        assertEquals(3, MusicPlayer.getQueuePosition());
        // Laid out again so the rows rebind with the new playing position before their marks are
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("the playing song's row is marked", View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.now_playing_indicator).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.now_playing_indicator).getVisibility());

        // From the service's first mode (in order, no repeat): repeat all, repeat one, shuffle, repeat all.
        assertEquals("In order", dialog.tvPlayMode.getText().toString());
        // The three arrays line up by click: the label, repeat mode and shuffle mode expected
        // after each press. The fourth press leaves shuffle for repeat all with shuffle off.
        String[] labels = {"Repeat all", "Repeat one", "Shuffle", "Repeat all"};
        int[] repeat = {MusicService.REPEAT_ALL, MusicService.REPEAT_CURRENT, MusicService.REPEAT_ALL, MusicService.REPEAT_ALL};
        int[] shuffle = {MusicService.SHUFFLE_NONE, MusicService.SHUFFLE_NONE, MusicService.SHUFFLE_NORMAL, MusicService.SHUFFLE_NONE};
        for (int i = 0; i < labels.length; i++) {
            dialog.ivPlayMode.performClick();
            Device.idle();
            assertEquals(labels[i], dialog.tvPlayMode.getText().toString());
            assertEquals(repeat[i], MusicPlayer.getRepeatMode());
            assertEquals(shuffle[i], MusicPlayer.getShuffleMode());
        }

        dialog.clearAll.performClick();
        // Clear all dismisses the dialog, detected by its tag no longer finding a fragment.
        Device.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("playqueue") == null);
        assertEquals(0, MusicPlayer.getQueue().length);
    }
}
