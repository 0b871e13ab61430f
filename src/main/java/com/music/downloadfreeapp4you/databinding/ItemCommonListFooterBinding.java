/*
 * Turns the item_common_list_footer layout into an object with nine typed child views under a
 * RelativeLayout root: four ImageButtons, three TextViews, a LinearLayout and a nested
 * RelativeLayout. inflate produces the view tree and hands it to bind. bind finds every child by
 * id and calls the private constructor only when all nine exist. No public field aliases the root,
 * so getRoot is the only way to reach it. After bind nothing is looked up again; callers read the
 * final fields directly.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;

public final class ItemCommonListFooterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and held by no public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageButton miniplayerBackBtn;

  @NonNull
  public final TextView miniplayerCurrentTime;

  @NonNull
  public final ImageButton miniplayerNextBtn;

  @NonNull
  public final ImageButton miniplayerPlaypauseBtn;

  @NonNull
  public final ImageButton miniplayerRepeatBtn;

  @NonNull
  public final TextView miniplayerSongName;

  @NonNull
  public final RelativeLayout miniplayerTitleLayout;

  @NonNull
  public final TextView miniplayerTotalTime;

  private ItemCommonListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ImageButton miniplayerBackBtn,
      @NonNull TextView miniplayerCurrentTime, @NonNull ImageButton miniplayerNextBtn,
      @NonNull ImageButton miniplayerPlaypauseBtn, @NonNull ImageButton miniplayerRepeatBtn,
      @NonNull TextView miniplayerSongName, @NonNull RelativeLayout miniplayerTitleLayout,
      @NonNull TextView miniplayerTotalTime) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.miniplayerBackBtn = miniplayerBackBtn;
    this.miniplayerCurrentTime = miniplayerCurrentTime;
    this.miniplayerNextBtn = miniplayerNextBtn;
    this.miniplayerPlaypauseBtn = miniplayerPlaypauseBtn;
    this.miniplayerRepeatBtn = miniplayerRepeatBtn;
    this.miniplayerSongName = miniplayerSongName;
    this.miniplayerTitleLayout = miniplayerTitleLayout;
    this.miniplayerTotalTime = miniplayerTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until someone
    // adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the footer root itself. The manual addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonListFooterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the value left in it when the block is exited names the
    // missing view.
    int id;
    // Checks follow field order, from linearLayout2 first to miniplayer_total_time last. For
    // example, a layout lacking both miniplayer_next_btn and miniplayer_repeat_btn reports only
    // miniplayer_next_btn, because that check comes first.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.miniplayer_back_btn;
      ImageButton miniplayerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (miniplayerBackBtn == null) {
        break missingId;
      }

      id = R.id.miniplayer_current_time;
      TextView miniplayerCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (miniplayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.miniplayer_next_btn;
      ImageButton miniplayerNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (miniplayerNextBtn == null) {
        break missingId;
      }

      id = R.id.miniplayer_playpause_btn;
      ImageButton miniplayerPlaypauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (miniplayerPlaypauseBtn == null) {
        break missingId;
      }

      id = R.id.miniplayer_repeat_btn;
      ImageButton miniplayerRepeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (miniplayerRepeatBtn == null) {
        break missingId;
      }

      id = R.id.miniplayer_song_name;
      TextView miniplayerSongName = ViewBindings.findChildViewById(rootView, id);
      if (miniplayerSongName == null) {
        break missingId;
      }

      id = R.id.miniplayer_title_layout;
      RelativeLayout miniplayerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniplayerTitleLayout == null) {
        break missingId;
      }

      id = R.id.miniplayer_total_time;
      TextView miniplayerTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (miniplayerTotalTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast throws ClassCastException
      // if the inflated top view is not a RelativeLayout.
      return new ItemCommonListFooterBinding((RelativeLayout) rootView, linearLayout2,
          miniplayerBackBtn, miniplayerCurrentTime, miniplayerNextBtn, miniplayerPlaypauseBtn,
          miniplayerRepeatBtn, miniplayerSongName, miniplayerTitleLayout, miniplayerTotalTime);
    }
    // Builds the message from the resource name of the failed id, for example one ending in
    // id/miniplayer_song_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
