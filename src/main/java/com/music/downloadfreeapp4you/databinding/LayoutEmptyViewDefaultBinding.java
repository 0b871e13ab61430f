/*
 * Binds the default empty-state layout: bind finds an ImageView and a TextView by id, and exposes
 * the root RelativeLayout both through getRoot and as viewEmpty. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, then bind it.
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

public final class LayoutEmptyViewDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView textEmptyTitle;

  @NonNull
  public final RelativeLayout viewEmpty;

  private LayoutEmptyViewDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageEmpty, @NonNull TextView textEmptyTitle,
      @NonNull RelativeLayout viewEmpty) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.textEmptyTitle = textEmptyTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for layout parameters here; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // image_empty is checked before text_empty_title, so if both are missing the message names
    // image_empty.
    missingId: {
      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.text_empty_title;
      TextView textEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyTitle == null) {
        break missingId;
      }

      // viewEmpty needs no id lookup because it is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and it is passed twice below as
      // the same object.
      RelativeLayout viewEmpty = (RelativeLayout) rootView;

      return new LayoutEmptyViewDefaultBinding((RelativeLayout) rootView, imageEmpty, textEmptyTitle,
          viewEmpty);
    }
    // Reached only by a break, so id is one of the two looked-up views and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
