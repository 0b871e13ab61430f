/*
 * Binds the play-queue dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_playqueue and hands it to bind. bind looks up each required child by id and
 * builds the holder only when all of them are found. The root LinearLayout also serves as the
 * bottomsheet field, so getRoot and bottomsheet return the same view. Callers may also call bind
 * directly on a view inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;

public final class DialogPlayqueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomsheet;

  @NonNull
  public final ImageView clearAll;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final RecyclerView recyclerViewSongs;

  @NonNull
  public final TextView tvPlayMode;

  private DialogPlayqueueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomsheet, @NonNull ImageView clearAll,
      @NonNull ImageView ivPlayMode, @NonNull RecyclerView recyclerViewSongs,
      @NonNull TextView tvPlayMode) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.clearAll = clearAll;
    this.ivPlayMode = ivPlayMode;
    this.recyclerViewSongs = recyclerViewSongs;
    this.tvPlayMode = tvPlayMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayqueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayqueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterward leaves attaching to the caller, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_playqueue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayqueueBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The root itself serves as the bottomsheet, so a root of any other type fails this cast
      // with ClassCastException before any child is looked up.
      LinearLayout bottomsheet = (LinearLayout) rootView;

      id = R.id.clear_all;
      ImageView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.iv_play_mode;
      ImageView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.recycler_view_songs;
      RecyclerView recyclerViewSongs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSongs == null) {
        break missingId;
      }

      id = R.id.tv_play_mode;
      TextView tvPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMode == null) {
        break missingId;
      }

      return new DialogPlayqueueBinding((LinearLayout) rootView, bottomsheet, clearAll, ivPlayMode,
          recyclerViewSongs, tvPlayMode);
    }
    // If clear_all is found but iv_play_mode is absent, id still holds R.id.iv_play_mode, so the
    // message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
