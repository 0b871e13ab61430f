/*
 * Binds the playback controls layout, whose root is a CoordinatorLayout, to eighteen typed fields.
 * These cover image views, a play/pause view, a seek bar and a progress bar, a lyric view, a
 * title, several containers and a nested binding for an included layout. Both inflate methods end
 * in bind, which looks up each child by ID in a fixed order, stops at the first absent one and
 * throws a NullPointerException naming it. Two fields differ from the rest: topContainer is the
 * root itself rather than a looked-up child, and songElapsedtime is a binding object built from
 * the view found under its ID.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.widget.ForegroundImageView;
import com.music.downloadfreeapp4you.widget.LyricView;
import com.music.downloadfreeapp4you.widget.PlayPauseView;

public final class FragmentPlaybackControlsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ForegroundImageView albumArt;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ImageView icPlayQueue;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final LyricView lyricView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final PlayPauseView playPause;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final SeekBar seekSongTouch;

  /**
   * A binding wrapped around the view found under song_elapsedtime, not a View; that included
   * layout's own views are reached through it.
   */
  @NonNull
  public final SongElapsedtimeBinding songElapsedtime;

  @NonNull
  public final ProgressBar songProgressNormal;

  @NonNull
  public final TextView title;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final CoordinatorLayout topContainer;

  @NonNull
  public final ImageView upIndicator;

  /**
   * Every argument has already been null-checked by bind, and topContainer arrives as the same
   * reference as rootView.
   */
  private FragmentPlaybackControlsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ForegroundImageView albumArt, @NonNull LinearLayout content,
      @NonNull RelativeLayout customToolbar, @NonNull ImageView heart,
      @NonNull ImageView icPlayQueue, @NonNull RelativeLayout iconContainer,
      @NonNull ImageView imgDownload, @NonNull LyricView lyricView, @NonNull ImageView next,
      @NonNull PlayPauseView playPause, @NonNull ImageView popupMenu, @NonNull ImageView previous,
      @NonNull SeekBar seekSongTouch, @NonNull SongElapsedtimeBinding songElapsedtime,
      @NonNull ProgressBar songProgressNormal, @NonNull TextView title,
      @NonNull CoordinatorLayout topContainer, @NonNull ImageView upIndicator) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.content = content;
    this.customToolbar = customToolbar;
    this.heart = heart;
    this.icPlayQueue = icPlayQueue;
    this.iconContainer = iconContainer;
    this.imgDownload = imgDownload;
    this.lyricView = lyricView;
    this.next = next;
    this.playPause = playPause;
    this.popupMenu = popupMenu;
    this.previous = previous;
    this.seekSongTouch = seekSongTouch;
    this.songElapsedtime = songElapsedtime;
    this.songProgressNormal = songProgressNormal;
    this.title = title;
    this.topContainer = topContainer;
    this.upIndicator = upIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the CoordinatorLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playback_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackControlsBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, which the exception after the block turns into a name.
    int id;
    missingId: {
      // The order runs from album_art to upIndicator; if heart and title are both missing, heart
      // is named because it is checked first.
      id = R.id.album_art;
      ForegroundImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.ic_play_queue;
      ImageView icPlayQueue = ViewBindings.findChildViewById(rootView, id);
      if (icPlayQueue == null) {
        break missingId;
      }

      id = R.id.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.lyric_view;
      LyricView lyricView = ViewBindings.findChildViewById(rootView, id);
      if (lyricView == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play_pause;
      PlayPauseView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.popup_menu;
      ImageView popupMenu = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.seek_song_touch;
      SeekBar seekSongTouch = ViewBindings.findChildViewById(rootView, id);
      if (seekSongTouch == null) {
        break missingId;
      }

      id = R.id.song_elapsedtime;
      // Looked up as a plain View and null-checked first, so SongElapsedtimeBinding.bind is only
      // reached with a view that was found.
      View songElapsedtime = ViewBindings.findChildViewById(rootView, id);
      if (songElapsedtime == null) {
        break missingId;
      }
      // Any exception this nested bind throws passes straight out of this method rather than
      // through the missing-ID message below.
      SongElapsedtimeBinding binding_songElapsedtime = SongElapsedtimeBinding.bind(songElapsedtime);

      id = R.id.song_progress_normal;
      ProgressBar songProgressNormal = ViewBindings.findChildViewById(rootView, id);
      if (songProgressNormal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only the root's descendants,
      // never the root itself. A root that is not a CoordinatorLayout throws ClassCastException at
      // this point, before upIndicator is checked.
      CoordinatorLayout topContainer = (CoordinatorLayout) rootView;

      id = R.id.upIndicator;
      ImageView upIndicator = ViewBindings.findChildViewById(rootView, id);
      if (upIndicator == null) {
        break missingId;
      }

      // Repeats the cast already made for topContainer, so the root field and topContainer hold
      // the same reference.
      return new FragmentPlaybackControlsBinding((CoordinatorLayout) rootView, albumArt, content,
          customToolbar, heart, icPlayQueue, iconContainer, imgDownload, lyricView, next, playPause,
          popupMenu, previous, seekSongTouch, binding_songElapsedtime, songProgressNormal, title,
          topContainer, upIndicator);
    }
    // Only reached by a break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
