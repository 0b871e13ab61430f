/*
 * Turns the include_list_viewpager layout into an object with four typed fields under a
 * RelativeLayout root. inflate builds the tree, bind finds each required child by id, and the
 * private constructor stores them with the root. Two fields are containers: a
 * FragmentContainerView and a SlidingUpPanelLayout from the app's widget package. This binding
 * only hands the containers out; it adds nothing to them. bind checks views in field order and
 * throws on the first one that is missing.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.widget.slidinguppanel.SlidingUpPanelLayout;

public final class IncludeListViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentSearchOnline;

  @NonNull
  public final FrameLayout quickcontrolsContainer;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private IncludeListViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentContainerView fragmentSearchOnline,
      @NonNull FrameLayout quickcontrolsContainer,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentSearchOnline = fragmentSearchOnline;
    this.quickcontrolsContainer = quickcontrolsContainer;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, by hand, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_list_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fragment_container, fragment_search_online,
    // quickcontrols_container, sliding_layout. The first null leaves id on that entry and skips
    // the return.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_search_online;
      FragmentContainerView fragmentSearchOnline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOnline == null) {
        break missingId;
      }

      id = R.id.quickcontrols_container;
      FrameLayout quickcontrolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickcontrolsContainer == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a RelativeLayout throws
      // ClassCastException here, even after all four lookups succeed.
      return new IncludeListViewpagerBinding((RelativeLayout) rootView, fragmentContainer,
          fragmentSearchOnline, quickcontrolsContainer, slidingLayout);
    }
    // getResourceName turns the failed id into its package:type/name form for the message. bind
    // never returns null; a missing view always ends in this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
