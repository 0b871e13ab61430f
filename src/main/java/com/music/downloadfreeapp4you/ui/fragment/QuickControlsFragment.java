/*
 * Drives the now-playing panel from MusicPlayer's static state and the service's broadcasts.
 * onCreate injects the presenter; onCreateView binds the views, wires the seek bar and menu, then
 * attaches this view. Between onStart and onStop a receiver refreshes the song on META_CHANGED and
 * the play state on every broadcast, and a main-thread tick keeps progress, seek bar, lyric
 * position and clock current every 500 ms while playing. Lyrics load through the presenter only
 * when the song changes, and come back through showLyric or showNoLyric. The public click handlers
 * act on MusicPlayer or the panel.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.injector.component.DaggerQuickControlsComponent;
import com.music.downloadfreeapp4you.mvp.contract.QuickControlsContract;
import com.music.downloadfreeapp4you.online.SongDownloader;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.service.MusicService;
import com.music.downloadfreeapp4you.ui.activity.MainActivity;
import com.music.downloadfreeapp4you.ui.dialogs.PlayqueueDialog;
import com.music.downloadfreeapp4you.widget.ForegroundImageView;
import com.music.downloadfreeapp4you.widget.LyricView;
import com.music.downloadfreeapp4you.widget.PlayPauseView;
import com.music.downloadfreeapp4you.widget.slidinguppanel.SlidingUpPanelLayout;
import com.music.downloadfreeapp4you.widget.timely.TimelyView;
import com.music.searchapi.object.VideoEntity;

import java.util.Objects;

import butterknife.Unbinder;

/**
 * The now-playing panel: collapsed, the song's title, art, progress and transport buttons;
 * expanded, its lyric, seek bar, elapsed time and the download and queue buttons. It follows the
 * service's broadcasts while started, and ticks the progress while playing.
 */
public class QuickControlsFragment extends Fragment implements QuickControlsContract.View {

    /**
     * Delay between progress ticks, in milliseconds.
     */
    private static final long TICK_MILLIS = 500;

    /**
     * These view fields are set by QuickControlsFragment_ViewBinding in onCreateView and read by
     * the update methods; they are package-private so the binding can write them.
     */
    View topContainer;
    ImageView upIndicator;
    ProgressBar mProgress;
    PlayPauseView mPlayPauseView;
    TextView mTitle;
    ForegroundImageView mAlbumArt;
    ImageView previous;
    ImageView next;
    ImageView favorite;
    ImageView imgDownload;
    ImageView iconPlayQueue;
    LyricView mLyricView;
    ImageView popupMenu;
    SeekBar mSeekBar;
    TimelyView timelyView11;
    TimelyView timelyView12;
    TimelyView timelyView13;
    TimelyView timelyView14;
    TimelyView timelyView15;
    TextView hourColon;
    TextView minuteColon;
    LinearLayout songElapsedTime;

    /**
     * Injected in onCreate but attached only in onCreateView, after the views it reports to exist.
     */
    QuickControlsContract.Presenter mPresenter;

    private Unbinder mUnbinder;
    // The song whose lyric is shown or loading, so that a broadcast for the same song loads nothing.
    private String mLyricKey;
    /**
     * Main-looper handler, so ticks run on the UI thread and may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Each run updates once and reschedules itself only while playing, so pausing ends the chain
     * after one last update.
     */
    private final Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (MusicPlayer.isPlaying()) {
                mHandler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    /**
     * PLAYSTATE_CHANGED only refreshes the play state; META_CHANGED first refreshes the song, then
     * the state.
     */
    private final BroadcastReceiver mPlaybackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MusicService.META_CHANGED.equals(intent.getAction())) {
                updateNowPlaying();
            }
            updateState();
        }
    };

    public QuickControlsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerQuickControlsComponent.builder()
                .applicationComponent(((ListenerApp) requireContext().getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playback_controls, container, false);
        // Fills the view fields above; the returned Unbinder is released in onDestroyView.
        mUnbinder = new QuickControlsFragment_ViewBinding(this, view);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; updateProgress's own setProgress calls arrive with
                // fromUser false, so the tick doesn't seek the player to where it already is.
                if (fromUser) {
                    MusicPlayer.seek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        popupMenu.setOnClickListener(this::onPopupMenuClick);
        // Attached last, once the lyric and other views are bound, since the presenter's results
        // land in them.
        mPresenter.attachView(this);
        return view;
    }

    /**
     * The panel's menu leads to the online search.
     */
    private void onPopupMenuClick(View anchor) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.getMenu().add(R.string.search_online_hint);
        // The menu has a single item, so the listener doesn't check which was chosen.
        menu.setOnMenuItemClickListener(item -> {
            ((MainActivity) requireActivity()).showSearchOnline();
            return true;
        });
        menu.show();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MusicService.PLAYSTATE_CHANGED);
        filter.addAction(MusicService.META_CHANGED);
        // From Android 13 the receiver is registered as not exported, so other apps can't send
        // these actions to it; older releases take the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(mPlaybackReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(mPlaybackReceiver, filter);
        }
        // Broadcasts sent while stopped were missed, so the panel is brought up to date right
        // after registering.
        updateNowPlaying();
        updateState();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the registration in onStart; also stops the tick so nothing updates while
        // stopped.
        requireContext().unregisterReceiver(mPlaybackReceiver);
        mHandler.removeCallbacks(mUpdateProgress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unsubscribe();
        // Cleared so the next view, whose lyric view starts empty, loads the lyric again even for
        // the same song.
        mLyricKey = null;
        mUnbinder.unbind();
    }

    /**
     * The song: title, art, the download button (online songs only) and, when the song changed,
     * its lyric.
     */
    private void updateNowPlaying() {
        String title = MusicPlayer.getTrackName();
        mTitle.setText(title);
        mAlbumArt.setImageResource(R.drawable.icon_album_default);
        // Visible only while a stream link exists, matching the early return in onDownloadClick.
        imgDownload.setVisibility(MusicPlayer.getStreamLink() == null ? View.GONE : View.VISIBLE);
        // E.g. id 42 and title "Intro" give "42/Intro"; a null title gives "42/null".
        // Objects.equals also copes with the null key before the first song, so the first call
        // always loads.
        String key = MusicPlayer.getCurrentAudioId() + "/" + title;
        if (!Objects.equals(key, mLyricKey)) {
            mLyricKey = key;
            if (title == null) {
                showNoLyric();
            } else {
                // Clears the previous song's lyric while the new one loads.
                mLyricView.reset("");
                // A negative duration is passed as 0.
                mPresenter.loadLyric(title, MusicPlayer.getArtistName(), Math.max(0, MusicPlayer.duration()));
            }
        }
    }

    /**
     * Play/pause and the progress; the tick runs on while playing.
     */
    private void updateState() {
        mPlayPauseView.setPlaying(MusicPlayer.isPlaying());
        // Removing the pending tick first keeps a single chain running; without it every broadcast
        // while playing would start another 500 ms loop.
        mHandler.removeCallbacks(mUpdateProgress);
        mUpdateProgress.run();
    }

    private void updateProgress() {
        // Negative values become 0 before the cast to int.
        int position = (int) Math.max(0, MusicPlayer.position());
        int duration = (int) Math.max(0, MusicPlayer.duration());
        mProgress.setMax(duration);
        mProgress.setProgress(position);
        mSeekBar.setMax(duration);
        mSeekBar.setProgress(position);
        mLyricView.setCurrentTimeMillis(position);
        // h:mm:ss, one digit per view.
        int seconds = position / 1000;
        timelyView11.setDigit(seconds / 3600);
        timelyView12.setDigit(seconds % 3600 / 600);
        timelyView13.setDigit(seconds % 600 / 60);
        timelyView14.setDigit(seconds % 60 / 10);
        timelyView15.setDigit(seconds % 10);
    }

    @Override
    public void showLyric(String lyric) {
        mLyricView.setLyricText(lyric);
        // Moves the new lyric to the current position at once instead of waiting for the next
        // tick.
        mLyricView.setCurrentTimeMillis(Math.max(0, MusicPlayer.position()));
    }

    @Override
    public void showNoLyric() {
        mLyricView.reset(getString(R.string.no_lyrics));
    }

    /**
     * Expands the panel, or collapses it when expanded.
     */
    public void onUpIndicatorClick() {
        // Looks the panel up in the activity's layout; without a sliding_layout there, the tap
        // does nothing.
        SlidingUpPanelLayout panel = requireActivity().findViewById(R.id.sliding_layout);
        if (panel != null) {
            panel.setPanelState(panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                    ? SlidingUpPanelLayout.PanelState.COLLAPSED : SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    public void onPlayPauseClick() {
        MusicPlayer.playOrPause();
    }

    public void onPreviousClick() {
        MusicPlayer.previous(false);
    }

    public void onNextClick() {
        MusicPlayer.next();
    }

    /**
     * Saves the online song playing; a song of the device has nothing to download.
     */
    public void onDownloadClick() {
        String streamLink = MusicPlayer.getStreamLink();
        if (streamLink == null) {
            return;
        }
        // The entity carries the current song's link, title, artist, source and referrer to
        // SongDownloader.
        VideoEntity entity = new VideoEntity();
        entity.setStream_link(streamLink);
        entity.setVideoTitle(MusicPlayer.getTrackName());
        entity.setArtist_name(MusicPlayer.getArtistName());
        entity.setVideoType(MusicPlayer.getOnlineSource());
        entity.setCcmixterReferrer(MusicPlayer.getReferer());
        SongDownloader.download(requireContext(), entity);
    }

    public void onPlayQueueClick() {
        // Shown through the parent fragment manager under the tag "playqueue".
        new PlayqueueDialog().show(getParentFragmentManager(), "playqueue");
    }
}
