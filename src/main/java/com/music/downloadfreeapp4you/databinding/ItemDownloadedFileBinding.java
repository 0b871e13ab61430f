/*
 * Turns the item_downloaded_file layout into an object with two image views, two text views and
 * the root RelativeLayout. inflate creates the view tree and bind fills the fields. The root
 * appears twice: as the private rootView behind getRoot and as the public rlFile. Anything set
 * through rlFile therefore applies to the whole item view.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;

public final class ItemDownloadedFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMoreAct;

  @NonNull
  public final ImageView imgVideoFile;

  /**
   * Same object as getRoot(): bind assigns the root to it rather than finding a child.
   */
  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final TextView txtNameVideo;

  @NonNull
  public final TextView txtSizeFile;

  private ItemDownloadedFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMoreAct,
      @NonNull ImageView imgVideoFile, @NonNull RelativeLayout rlFile,
      @NonNull TextView txtNameVideo, @NonNull TextView txtSizeFile) {
    this.rootView = rootView;
    this.imgMoreAct = imgMoreAct;
    this.imgVideoFile = imgVideoFile;
    this.rlFile = rlFile;
    this.txtNameVideo = txtNameVideo;
    this.txtSizeFile = txtSizeFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params. An attach request needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_downloaded_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_more_act;
      ImageView imgMoreAct = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreAct == null) {
        break missingId;
      }

      id = R.id.img_video_file;
      ImageView imgVideoFile = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoFile == null) {
        break missingId;
      }

      // The root is cast with no lookup and no null check, since it is the argument itself. A root
      // of another type throws ClassCastException.
      RelativeLayout rlFile = (RelativeLayout) rootView;

      id = R.id.txt_name_video;
      TextView txtNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtNameVideo == null) {
        break missingId;
      }

      id = R.id.txt_size_file;
      TextView txtSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeFile == null) {
        break missingId;
      }

      return new ItemDownloadedFileBinding((RelativeLayout) rootView, imgMoreAct, imgVideoFile,
          rlFile, txtNameVideo, txtSizeFile);
    }
    // Example: if txt_name_video is missing while both images are present, id here is
    // R.id.txt_name_video and the message ends with id/txt_name_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
