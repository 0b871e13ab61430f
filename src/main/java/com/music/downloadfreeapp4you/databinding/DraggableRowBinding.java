/*
 * Wraps the draggable_row layout, whose root is a DraggableRow, in a holder of seven typed child
 * views. inflate builds the tree and passes it to bind. bind looks the children up one at a time
 * in a fixed order and stops at the first one that is missing, reporting its resource name in a
 * NullPointerException. The holder keeps plain references to the views it was given and adds no
 * state of its own.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.widget.folder.DraggableRow;
import com.music.downloadfreeapp4you.widget.folder.LazyCoverView;

public final class DraggableRowBinding implements ViewBinding {
  @NonNull
  private final DraggableRow rootView;

  @NonNull
  public final CheckedTextView checkbox;

  @NonNull
  public final LazyCoverView cover;

  @NonNull
  public final ImageView dragger;

  /**
   * Typed only as View, so bind accepts any widget under this id, while the fields with narrower
   * types throw ClassCastException if the view found is of another type.
   */
  @NonNull
  public final View draggerPadder;

  @NonNull
  public final TextView duration;

  @NonNull
  public final View pmark;

  @NonNull
  public final TextView text;

  private DraggableRowBinding(@NonNull DraggableRow rootView, @NonNull CheckedTextView checkbox,
      @NonNull LazyCoverView cover, @NonNull ImageView dragger, @NonNull View draggerPadder,
      @NonNull TextView duration, @NonNull View pmark, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cover = cover;
    this.dragger = dragger;
    this.draggerPadder = draggerPadder;
    this.duration = duration;
    this.pmark = pmark;
    this.text = text;
  }

  @Override
  @NonNull
  public DraggableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DraggableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraggableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true, the root is then appended to
    // parent as its last child.
    View root = inflater.inflate(R.layout.draggable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraggableRowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both checkbox and text were missing, the error would
      // name checkbox, because the block exits on the first null.
      id = R.id.checkbox;
      CheckedTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cover;
      LazyCoverView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.dragger;
      ImageView dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.dragger_padder;
      View draggerPadder = ViewBindings.findChildViewById(rootView, id);
      if (draggerPadder == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.pmark;
      View pmark = ViewBindings.findChildViewById(rootView, id);
      if (pmark == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // DraggableRow fails with ClassCastException rather than the missing-view error.
      return new DraggableRowBinding((DraggableRow) rootView, checkbox, cover, dragger,
          draggerPadder, duration, pmark, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
