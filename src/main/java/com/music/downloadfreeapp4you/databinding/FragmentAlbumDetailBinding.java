/*
 * Holds typed references into the fragment_album_detail layout, whose root is a CoordinatorLayout.
 * inflate creates the tree, optionally appends it to a parent, and then calls bind. bind resolves
 * seven child ids in order and either builds the holder or throws a NullPointerException naming
 * the first id it could not find. The clRoot field is the root view itself rather than a child, so
 * clRoot and getRoot return one object.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.music.downloadfreeapp4you.R;

public final class FragmentAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final View gradient;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAlbumDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView albumArt, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clRoot, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabPlay, @NonNull View gradient,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.appBar = appBar;
    this.clRoot = clRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.fabPlay = fabPlay;
    this.gradient = gradient;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.album_art;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Taken from the root between lookups, so a root of another type throws ClassCastException
      // here, after album_art and app_bar were found but before collapsing_toolbar is checked.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      // Declared as plain View, so whatever widget carries this id is accepted without a type
      // check.
      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is cast again here for the
      // private constructor.
      return new FragmentAlbumDetailBinding((CoordinatorLayout) rootView, albumArt, appBar, clRoot,
          collapsingToolbar, fabPlay, gradient, recyclerview, toolbar);
    }
    // For example, a layout without fab_play exits right after collapsing_toolbar succeeds,
    // leaving id at R.id.fab_play. getResourceName then turns that id into the package:type/entry
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
