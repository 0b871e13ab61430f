/*
 * ButterKnife binding whose constructor looks up each of the fragment's views in the given root,
 * stores them in the fragment's fields, and attaches debounced click listeners that forward to the
 * fragment's handler methods. The six clickable views are also kept in private fields so unbind
 * can detach their listeners. unbind then nulls every bound field and may be called only once per
 * binding.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.widget.ForegroundImageView;
import com.music.downloadfreeapp4you.widget.LyricView;
import com.music.downloadfreeapp4you.widget.PlayPauseView;
import com.music.downloadfreeapp4you.widget.timely.TimelyView;

public class QuickControlsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as released.
   */
  private QuickControlsFragment target;

  /**
   * This field and the five View fields below keep the clicked views so unbind can remove their
   * listeners, because the fragment's own references are nulled before that step.
   */
  private View upIndicatorView;

  private View playPauseView;

  private View previousView;

  private View nextView;

  private View downloadView;

  private View playQueueView;

  /**
   * Runs on the UI thread after the layout holding all these ids has been inflated into source.
   * Any missing id makes findRequiredView throw, and the quoted string names the field and method
   * in that error message.
   */
  @UiThread
  public QuickControlsFragment_ViewBinding(final QuickControlsFragment target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View with no cast and no listener, so it is not remembered for unbind.
    target.topContainer = Utils.findRequiredView(source, R.id.topContainer, "field 'topContainer'");
    // Looked up once as a plain View and then cast, because the field and the click listener both
    // need this same instance.
    view = Utils.findRequiredView(source, R.id.upIndicator, "field 'upIndicator' and method 'onUpIndicatorClick'");
    target.upIndicator = Utils.castView(view, R.id.upIndicator, "field 'upIndicator'", ImageView.class);
    upIndicatorView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // it, so a quick double tap reaches onUpIndicatorClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onUpIndicatorClick();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener. If the layout holds a different view type under this id, the cast throws.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.song_progress_normal, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.play_pause, "field 'mPlayPauseView' and method 'onPlayPauseClick'");
    target.mPlayPauseView = Utils.castView(view, R.id.play_pause, "field 'mPlayPauseView'", PlayPauseView.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onPlayPauseClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAlbumArt = Utils.findRequiredViewAsType(source, R.id.album_art, "field 'mAlbumArt'", ForegroundImageView.class);
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", ImageView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.favorite = Utils.findRequiredViewAsType(source, R.id.heart, "field 'favorite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_download, "field 'imgDownload' and method 'onDownloadClick'");
    target.imgDownload = Utils.castView(view, R.id.img_download, "field 'imgDownload'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_play_queue, "field 'iconPlayQueue' and method 'onPlayQueueClick'");
    target.iconPlayQueue = Utils.castView(view, R.id.ic_play_queue, "field 'iconPlayQueue'", ImageView.class);
    playQueueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onPlayQueueClick();
      }
    });
    target.mLyricView = Utils.findRequiredViewAsType(source, R.id.lyric_view, "field 'mLyricView'", LyricView.class);
    target.popupMenu = Utils.findRequiredViewAsType(source, R.id.popup_menu, "field 'popupMenu'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_song_touch, "field 'mSeekBar'", SeekBar.class);
    target.timelyView11 = Utils.findRequiredViewAsType(source, R.id.timelyView11, "field 'timelyView11'", TimelyView.class);
    target.timelyView12 = Utils.findRequiredViewAsType(source, R.id.timelyView12, "field 'timelyView12'", TimelyView.class);
    target.timelyView13 = Utils.findRequiredViewAsType(source, R.id.timelyView13, "field 'timelyView13'", TimelyView.class);
    target.timelyView14 = Utils.findRequiredViewAsType(source, R.id.timelyView14, "field 'timelyView14'", TimelyView.class);
    target.timelyView15 = Utils.findRequiredViewAsType(source, R.id.timelyView15, "field 'timelyView15'", TimelyView.class);
    target.hourColon = Utils.findRequiredViewAsType(source, R.id.hour_colon, "field 'hourColon'", TextView.class);
    target.minuteColon = Utils.findRequiredViewAsType(source, R.id.minute_colon, "field 'minuteColon'", TextView.class);
    target.songElapsedTime = Utils.findRequiredViewAsType(source, R.id.song_elapsedtime, "field 'songElapsedTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickControlsFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so every later call fails the check above.
    this.target = null;

    // Nulling the fragment's view fields drops its references to this view hierarchy, so the
    // fragment can outlive its views without holding on to them.
    target.topContainer = null;
    target.upIndicator = null;
    target.mProgress = null;
    target.mPlayPauseView = null;
    target.mTitle = null;
    target.mAlbumArt = null;
    target.previous = null;
    target.next = null;
    target.favorite = null;
    target.imgDownload = null;
    target.iconPlayQueue = null;
    target.mLyricView = null;
    target.popupMenu = null;
    target.mSeekBar = null;
    target.timelyView11 = null;
    target.timelyView12 = null;
    target.timelyView13 = null;
    target.timelyView14 = null;
    target.timelyView15 = null;
    target.hourColon = null;
    target.minuteColon = null;
    target.songElapsedTime = null;

    // The anonymous listeners capture target, so each one is detached before its view reference is
    // dropped, and the views then no longer point back at the fragment.
    upIndicatorView.setOnClickListener(null);
    upIndicatorView = null;
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    playQueueView.setOnClickListener(null);
    playQueueView = null;
  }
}
