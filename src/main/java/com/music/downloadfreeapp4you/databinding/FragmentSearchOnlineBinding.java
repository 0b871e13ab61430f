/*
 * Turns the fragment_search_online layout into an object holding typed references to its views.
 * inflate builds the view tree and hands it to bind. bind finds eleven required children by id,
 * then calls the private constructor with them and the root. Callers read the public final fields
 * instead of calling findViewById themselves. The root must be a RelativeLayout, because bind
 * casts it and also exposes it as rlRoot. If any id is absent, bind throws a NullPointerException
 * naming that id rather than returning a partly filled object.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;

public final class FragmentSearchOnlineBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot; it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imgRemoveText;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final ProgressBar pbSearch;

  @NonNull
  public final RecyclerView rcSearchResult;

  @NonNull
  public final RecyclerView recyclerSuggestion;

  @NonNull
  public final RelativeLayout rlBoundSuggestionLayout;

  /**
   * Not found by id: bind sets this to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView txtNoNetwork;

  @NonNull
  public final TextView txtNoResult;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a view.
   */
  private FragmentSearchOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView icSearch, @NonNull ImageView imgRemoveText,
      @NonNull ProgressBar pbLoadMore, @NonNull ProgressBar pbSearch,
      @NonNull RecyclerView rcSearchResult, @NonNull RecyclerView recyclerSuggestion,
      @NonNull RelativeLayout rlBoundSuggestionLayout, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSearch, @NonNull TextView txtNoNetwork,
      @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.icSearch = icSearch;
    this.imgRemoveText = imgRemoveText;
    this.pbLoadMore = pbLoadMore;
    this.pbSearch = pbSearch;
    this.rcSearchResult = rcSearchResult;
    this.recyclerSuggestion = recyclerSuggestion;
    this.rlBoundSuggestionLayout = rlBoundSuggestionLayout;
    this.rlRoot = rlRoot;
    this.rlSearch = rlSearch;
    this.txtNoNetwork = txtNoNetwork;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_online, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOnlineBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    int id;
    // Each null result breaks out of this labeled block; only a run in which every view is found
    // reaches the return.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.imgRemoveText;
      ImageView imgRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveText == null) {
        break missingId;
      }

      id = R.id.pb_load_more;
      ProgressBar pbLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadMore == null) {
        break missingId;
      }

      id = R.id.pbSearch;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.rcSearchResult;
      RecyclerView rcSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcSearchResult == null) {
        break missingId;
      }

      id = R.id.recyclerSuggestion;
      RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      id = R.id.rlBoundSuggestionLayout;
      RelativeLayout rlBoundSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBoundSuggestionLayout == null) {
        break missingId;
      }

      // The root itself is cast with no lookup, so a top view that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.txtNoNetwork;
      TextView txtNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtNoNetwork == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlRoot; both casts are of the same object.
      return new FragmentSearchOnlineBinding((RelativeLayout) rootView, edtSearch, icSearch,
          imgRemoveText, pbLoadMore, pbSearch, rcSearchResult, recyclerSuggestion,
          rlBoundSuggestionLayout, rlRoot, rlSearch, txtNoNetwork, txtNoResult);
    }
    // Example: if edtSearch and icSearch are found but imgRemoveText is not, id still holds
    // R.id.imgRemoveText, and the message ends with id/imgRemoveText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
