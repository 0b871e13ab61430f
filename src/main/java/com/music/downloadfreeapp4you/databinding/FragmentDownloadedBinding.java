/*
 * Ties the fragment_downloaded layout, rooted at a RelativeLayout, to four typed child views: an
 * ImageView, a RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds the tree,
 * optionally attaches it, and then calls bind. bind resolves each child by id and constructs the
 * holder only when all four exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;

public final class FragmentDownloadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RecyclerView rcVideoList;

  /**
   * Looked up by id anywhere below the root, so it may wrap rcVideoList or sit beside it; bind
   * checks only that it exists.
   */
  @NonNull
  public final SwipeRefreshLayout swipeManagerFile;

  @NonNull
  public final TextView txtListEmpty;

  private FragmentDownloadedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSort,
      @NonNull RecyclerView rcVideoList, @NonNull SwipeRefreshLayout swipeManagerFile,
      @NonNull TextView txtListEmpty) {
    this.rootView = rootView;
    this.imgSort = imgSort;
    this.rcVideoList = rcVideoList;
    this.swipeManagerFile = swipeManagerFile;
    this.txtListEmpty = txtListEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added before bind runs, so a bind failure still
    // leaves the root in parent.
    View root = inflater.inflate(R.layout.fragment_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Checked first, so a layout lacking both img_sort and txt_list_empty reports img_sort.
      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.rc_video_list;
      RecyclerView rcVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rcVideoList == null) {
        break missingId;
      }

      id = R.id.swipe_manager_file;
      SwipeRefreshLayout swipeManagerFile = ViewBindings.findChildViewById(rootView, id);
      if (swipeManagerFile == null) {
        break missingId;
      }

      id = R.id.txt_list_empty;
      TextView txtListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtListEmpty == null) {
        break missingId;
      }

      // Reached only after all four lookups are non-null; the RelativeLayout cast of the root
      // comes last and can throw ClassCastException.
      return new FragmentDownloadedBinding((RelativeLayout) rootView, imgSort, rcVideoList,
          swipeManagerFile, txtListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
