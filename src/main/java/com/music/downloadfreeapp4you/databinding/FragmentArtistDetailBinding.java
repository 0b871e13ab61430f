/*
 * Connects the fragment_artist_detail layout to a holder of seven typed child views under a
 * CoordinatorLayout root. inflate builds the tree detached, attaches it only if asked, and passes
 * it to bind. bind finds each child by id in alphabetical field order and throws a
 * NullPointerException naming the first absent id. Once built, the holder only returns the
 * references it was given.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.music.downloadfreeapp4you.R;

public final class FragmentArtistDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView artistArt;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Found by id below the root; bind fails with ClassCastException if the view under
   * R.id.container is not a FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final View gradient;

  @NonNull
  public final Toolbar toolbar;

  private FragmentArtistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView artistArt,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout container,
      @NonNull FloatingActionButton fabPlay, @NonNull View gradient, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.artistArt = artistArt;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.fabPlay = fabPlay;
    this.gradient = gradient;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Unlike the album detail holder, no field here aliases the root, so every child comes from
      // a descendant lookup.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.artist_art;
      ImageView artistArt = ViewBindings.findChildViewById(rootView, id);
      if (artistArt == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found, so a root that has every id
      // but is not a CoordinatorLayout still throws ClassCastException here.
      return new FragmentArtistDetailBinding((CoordinatorLayout) rootView, appBar, artistArt,
          collapsingToolbar, container, fabPlay, gradient, toolbar);
    }
    // If only toolbar were missing, the six earlier lookups succeed and id ends as R.id.toolbar,
    // which the message reports by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
