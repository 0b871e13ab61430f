/*
 * Holds typed references to the views of one list-row layout: an image, two plain views, a popup
 * image, and a title and subtitle text. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up each of the six child views by id and builds the
 * binding only if all of them are found. Callers then read the public fields instead of repeating
 * id lookups, and getRoot returns the row's RelativeLayout.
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

public final class ItemListLinearLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View nowPlayingIndicator;

  @NonNull
  public final View playscore;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final TextView textItemSubtitle;

  @NonNull
  public final TextView textItemTitle;

  /**
   * Private, so bind is the only way to get an instance; every argument comes from a lookup that
   * succeeded, so no public field is ever null.
   */
  private ItemListLinearLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull View nowPlayingIndicator, @NonNull View playscore, @NonNull ImageView popupMenu,
      @NonNull TextView textItemSubtitle, @NonNull TextView textItemTitle) {
    this.rootView = rootView;
    this.image = image;
    this.nowPlayingIndicator = nowPlayingIndicator;
    this.playscore = playscore;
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
  public static ItemListLinearLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLinearLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout parameters. The view is added by the check below, which needs a
    // non-null parent when attachToParent is true, or parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_linear_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLinearLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, if image and now_playing_indicator exist but playscore does not, the
    // block exits holding R.id.playscore.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.now_playing_indicator;
      View nowPlayingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingIndicator == null) {
        break missingId;
      }

      id = R.id.playscore;
      View playscore = ViewBindings.findChildViewById(rootView, id);
      if (playscore == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemListLinearLayoutItemBinding((RelativeLayout) rootView, image,
          nowPlayingIndicator, playscore, popupMenu, textItemSubtitle, textItemTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
