/*
 * Binds the notification_remote_music layout, a LinearLayout with previous, play and next image
 * buttons, an album image and artist and title text views, into one object with a typed field per
 * view. inflate builds the tree and defers to bind. bind looks the six children up in a fixed
 * order and either returns a fully populated binding or throws for the first ID it could not find,
 * so a caller never holds a binding with a null field.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;

public final class NotificationRemoteMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionNext;

  @NonNull
  public final ImageButton actionPlay;

  @NonNull
  public final ImageButton actionPrev;

  @NonNull
  public final ImageView notifAlbum;

  @NonNull
  public final TextView notifArtist;

  @NonNull
  public final TextView notifTitle;

  private NotificationRemoteMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionNext, @NonNull ImageButton actionPlay,
      @NonNull ImageButton actionPrev, @NonNull ImageView notifAlbum,
      @NonNull TextView notifArtist, @NonNull TextView notifTitle) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPlay = actionPlay;
    this.actionPrev = actionPrev;
    this.notifAlbum = notifAlbum;
    this.notifArtist = notifArtist;
    this.notifTitle = notifTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRemoteMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemoteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for that
    // container without adding the root yet.
    View root = inflater.inflate(R.layout.notification_remote_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemoteMusicBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names exactly the view that
    // was missing; when several are absent, only the first in the order below is reported.
    int id;
    missingId: {
      id = R.id.action_next;
      ImageButton actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.action_play;
      ImageButton actionPlay = ViewBindings.findChildViewById(rootView, id);
      if (actionPlay == null) {
        break missingId;
      }

      id = R.id.action_prev;
      ImageButton actionPrev = ViewBindings.findChildViewById(rootView, id);
      if (actionPrev == null) {
        break missingId;
      }

      id = R.id.notifAlbum;
      ImageView notifAlbum = ViewBindings.findChildViewById(rootView, id);
      if (notifAlbum == null) {
        break missingId;
      }

      id = R.id.notifArtist;
      TextView notifArtist = ViewBindings.findChildViewById(rootView, id);
      if (notifArtist == null) {
        break missingId;
      }

      id = R.id.notifTitle;
      TextView notifTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of any other type passed to bind fails here with
      // a ClassCastException even when every child was found.
      return new NotificationRemoteMusicBinding((LinearLayout) rootView, actionNext, actionPlay,
          actionPrev, notifAlbum, notifArtist, notifTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
