/*
 * Binds the list layout's RelativeLayout root and its three children: a fast-scroll RecyclerView,
 * a Toolbar and a ViewStub. Both inflate methods hand the inflated root to bind. bind finds each
 * child by ID and either builds the object or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.widget.fastscroller.FastScrollRecyclerView;

public final class FragmentListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as the stub itself, and bind does not inflate it; once inflated, a ViewStub removes
   * itself from the hierarchy, and this field keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub viewEmpty;

  private FragmentListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScrollRecyclerView recyclerview, @NonNull Toolbar toolbar,
      @NonNull ViewStub viewEmpty) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the RelativeLayout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order recyclerview, toolbar, view_empty decides which ID the exception names when more
    // than one is missing.
    missingId: {
      id = R.id.recyclerview;
      FastScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ViewStub viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentListLayoutBinding((RelativeLayout) rootView, recyclerview, toolbar,
          viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
