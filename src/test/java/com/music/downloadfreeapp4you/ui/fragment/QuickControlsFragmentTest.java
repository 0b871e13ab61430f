/*
 * Robolectric tests of the now-playing panel hosted in a real BaseActivity. setUp drives the
 * activity through its lifecycle, waits for MusicPlayer's service to connect, runs
 * initQuickControls, and waits until a QuickControlsFragment with bound views sits in
 * quickcontrols_container. Tests start playback of the whole library with playAll, act on the
 * panel's views, and check both the panel and MusicPlayer's static state. tearDown idles, destroys
 * the activity and then shuts the Device down, in that order.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;

import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.mvp.model.Song;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.ui.activity.BaseActivity;
import com.music.downloadfreeapp4you.ui.dialogs.PlayqueueDialog;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.downloadfreeapp4you.widget.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The now-playing panel in a BaseActivity showing the sliding layout. The device's songs, A–Z: Blue Night, Morning Light, Paper Boats.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickControlsFragmentTest {

    private Device device;
    /**
     * Kept so tearDown can walk the activity back through pause, stop and destroy.
     */
    private ActivityController<BaseActivity> controller;
    private BaseActivity activity;
    private QuickControlsFragment panel;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        controller = Robolectric.buildActivity(BaseActivity.class).create();
        activity = controller.get();
        // The layout is set between create and start, so the sliding layout and the quick-controls
        // container exist before the activity becomes visible.
        activity.setContentView(R.layout.include_list_viewpager);
        controller.start().resume().visible();
        // The panel's controls act through MusicPlayer's service, so the panel is only built after
        // mService is set.
        Device.waitFor(() -> MusicPlayer.mService != null);
        // `activity.new` creates an instance of BaseActivity's inner class bound to this activity.
        activity.new initQuickControls().execute();
        Device.waitFor(() -> {
            // Reassigned on each check, so the field holds the fragment once it is found; a
            // non-null mTitle means its views are bound.
            panel = (QuickControlsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.quickcontrols_container);
            return panel != null && panel.mTitle != null;
        });
    }

    @After
    public void tearDown() {
        // Lets pending main-looper work finish before the activity is destroyed.
        Device.idle();
        controller.pause().stop().destroy();
        device.shutDown();
    }

    private void playAll(int position) {
        // Queues every song in repository order (A–Z), so position 1 is Morning Light and 3 is a
        // song added after the first three.
        List<Song> songs = ((ListenerApp) device.app).getApplicationComponent().repository().getAllSongs().toBlocking().first();
        long[] ids = new long[songs.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = songs.get(i).id;
        }
        MusicPlayer.playAll(activity, ids, position, -1, ListenerUtil.IdType.NA, false);
    }

    private String elapsedTime() {
        // Joins the hour digit, a colon, two minute digits, a colon and two second digits; 3000 ms
        // reads "0:00:03".
        return "" + panel.timelyView11.getText() + panel.hourColon.getText() + panel.timelyView12.getText()
                + panel.timelyView13.getText() + panel.minuteColon.getText() + panel.timelyView14.getText()
                + panel.timelyView15.getText();
    }

    @Test
    public void showsThePlayingSongAndDrivesTheService() {
        // Next before anything has played leaves the app running.
        panel.next.performClick();
        Device.idle();
        // Plays Morning Light, queue index 1, with the whole library queued.
        playAll(1);
        Device.waitFor(() -> "Morning Light".contentEquals(panel.mTitle.getText()) && panel.mPlayPauseView.isPlaying());
        // The download icon stays hidden while a library song plays.
        assertEquals(View.GONE, panel.imgDownload.getVisibility());

        panel.mPlayPauseView.performClick();
        Device.waitFor(() -> !panel.mPlayPauseView.isPlaying());
        assertFalse(MusicPlayer.isPlaying());

        // The seek bar's listener takes only the user's moves; a move is simulated through it.
        shadowOf(panel.mSeekBar).getOnSeekBarChangeListener().onProgressChanged(panel.mSeekBar, 3000, true);
        // The 3000 ms move shows as "0:00:03" and the service's position follows, even while
        // paused.
        Device.waitFor(() -> "0:00:03".equals(elapsedTime()));
        assertEquals(3000, MusicPlayer.position());

        // Next from index 1 goes to index 2, Paper Boats, and playback resumes.
        panel.next.performClick();
        Device.waitFor(() -> "Paper Boats".contentEquals(panel.mTitle.getText()) && panel.mPlayPauseView.isPlaying());
        assertEquals(2, MusicPlayer.getQueuePosition());
    }

    @Test
    public void upIndicatorExpandsAndCollapsesThePanel() {
        SlidingUpPanelLayout layout = activity.findViewById(R.id.sliding_layout);
        // The first tap expands the sliding panel and the second collapses it; idle lets each
        // state change settle before it is read.
        panel.upIndicator.performClick();
        Device.idle();
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, layout.getPanelState());
        panel.upIndicator.performClick();
        Device.idle();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, layout.getPanelState());
    }

    @Test
    public void showsTheLyricOfThePlayingSong() {
        playAll(1);
        // The lyric view fills with Morning Light's lyric text, which holds both lines checked
        // here.
        Device.waitFor(() -> panel.mLyricView.getText().toString().contains("The kettle hums before the sun"));
        assertTrue(panel.mLyricView.getText().toString().contains("Morning light comes through the door"));
    }

    @Test
    public void songWithoutLyricShowsNoLyrics() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // Writes and scans a song under Music/Demos; it has no lyric.
        device.writeSong(new File(music, "Demos/Nobody - Silent Tune.wav"));
        device.mediaStore.scan(music);
        // A–Z, the new song comes last.
        playAll(3);
        Device.waitFor(() -> "Silent Tune".contentEquals(panel.mTitle.getText()));
        // For a song without a lyric, the lyric view shows the no_lyrics string.
        String noLyrics = activity.getString(R.string.no_lyrics);
        Device.waitFor(() -> noLyrics.contentEquals(panel.mLyricView.getText()));
    }

    @Test
    public void queueButtonOpensTheQueueDialog() {
        // The queue icon shows a PlayqueueDialog tagged "playqueue".
        panel.iconPlayQueue.performClick();
        Device.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("playqueue") instanceof PlayqueueDialog);
    }
}
