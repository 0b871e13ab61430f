/*
 * Wraps the fragment_artist_music layout, whose root is itself the song RecyclerView, so no child
 * lookup is done.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.music.downloadfreeapp4you.R;

public final class FragmentArtistMusicBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; both come from the one view passed to bind.
   */
  @NonNull
  public final RecyclerView recyclerViewSongs;

  private FragmentArtistMusicBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewSongs) {
    this.rootView = rootView;
    this.recyclerViewSongs = recyclerViewSongs;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view goes straight to bind, which requires it to be a RecyclerView.
    View root = inflater.inflate(R.layout.fragment_artist_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistMusicBinding bind(@NonNull View rootView) {
    // Explicit check, since there is no child lookup here to report a missing id; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    RecyclerView recyclerViewSongs = (RecyclerView) rootView;

    return new FragmentArtistMusicBinding((RecyclerView) rootView, recyclerViewSongs);
  }
}
