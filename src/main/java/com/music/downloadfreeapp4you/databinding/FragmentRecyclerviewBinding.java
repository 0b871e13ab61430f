/*
 * Binds a RelativeLayout root holding a fast-scroll RecyclerView and a ViewStub. It works like the
 * list layout binding, minus the Toolbar. inflate produces the root, and bind finds both children
 * by ID, then either builds the object or throws a NullPointerException naming the first one
 * missing.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.widget.fastscroller.FastScrollRecyclerView;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerview;

  /**
   * Kept as the stub itself, uninflated by bind; once a ViewStub is inflated it leaves the
   * hierarchy, and this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub viewEmpty;

  private FragmentRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScrollRecyclerView recyclerview, @NonNull ViewStub viewEmpty) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the RelativeLayout root; when
    // attachToParent is true the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerview is checked before view_empty, so if both are absent the message names
      // recyclerview.
      id = R.id.recyclerview;
      FastScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ViewStub viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentRecyclerviewBinding((RelativeLayout) rootView, recyclerview, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
