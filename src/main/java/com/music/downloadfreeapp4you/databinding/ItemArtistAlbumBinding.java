/*
 * Turns the item_artist_album layout, whose top view is a CardView, into an object with typed
 * fields for its image and two text views. inflate creates the tree and passes it to bind. bind
 * finds the three children by id and stores the card twice: privately as rootView_, which getRoot
 * returns, and publicly as rootView. Both fields always refer to the same CardView.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;

public final class ItemArtistAlbumBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; both are given the
   * same card in bind.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final TextView albumDetails;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final CardView rootView;

  private ItemArtistAlbumBinding(@NonNull CardView rootView_, @NonNull ImageView albumArt,
      @NonNull TextView albumDetails, @NonNull TextView albumTitle, @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.albumArt = albumArt;
    this.albumDetails = albumDetails;
    this.albumTitle = albumTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemArtistAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only sets layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_artist_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_art;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.album_details;
      TextView albumDetails = ViewBindings.findChildViewById(rootView, id);
      if (albumDetails == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      // Cast once and passed as both root arguments. A root that is not a CardView throws
      // ClassCastException here, after the three lookups have passed.
      CardView rootView_ = (CardView) rootView;

      return new ItemArtistAlbumBinding(rootView_, albumArt, albumDetails, albumTitle,
          rootView_);
    }
    // id holds whichever of album_art, album_details or album_title came back null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
