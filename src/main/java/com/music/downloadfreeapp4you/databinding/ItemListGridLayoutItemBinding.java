/*
 * Turns the item_list_grid_layout_item layout into an object with five child views under a
 * RelativeLayout root; one is a SquareImageView from the app's widget package. inflate builds the
 * tree and bind resolves each child by id. bind either returns a fully populated binding or
 * throws, naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding reflects the views present when bind ran.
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
import com.music.downloadfreeapp4you.widget.SquareImageView;

public final class ItemListGridLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Typed as the app's SquareImageView. The lookup's result is cast on assignment in bind, so a
   * view with this id of another class throws ClassCastException there.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final TextView textItemSubtitle;

  @NonNull
  public final TextView textItemTitle;

  private ItemListGridLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footer, @NonNull SquareImageView image,
      @NonNull ImageView popupMenu, @NonNull TextView textItemSubtitle,
      @NonNull TextView textItemTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.image = image;
    this.popupMenu = popupMenu;
    this.textItemSubtitle = textItemSubtitle;
    this.textItemTitle = textItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item root itself. A null
    // parent just leaves the root without container layout params.
    View root = inflater.inflate(R.layout.item_list_grid_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGridLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order footer, image, popup_menu, text_item_subtitle, text_item_title; the
    // first miss stops the rest.
    missingId: {
      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.popup_menu;
      ImageView popupMenu = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.text_item_subtitle;
      TextView textItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSubtitle == null) {
        break missingId;
      }

      id = R.id.text_item_title;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      // The root cast is reached only after all five children are found, and it throws
      // ClassCastException for a non-RelativeLayout root.
      return new ItemListGridLayoutItemBinding((RelativeLayout) rootView, footer, image, popupMenu,
          textItemSubtitle, textItemTitle);
    }
    // id still names the failed lookup; getResourceName gives its full name, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
