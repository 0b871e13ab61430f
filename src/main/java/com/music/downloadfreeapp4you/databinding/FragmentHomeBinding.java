/*
 * Holds typed references to the home screen layout's views: a NestedScrollView root plus fourteen
 * children, namely a background View, five ImageViews, four LinearLayouts and four TextViews. A
 * caller either inflates the layout through one of the two inflate methods or hands an existing
 * root to bind. Both paths end in bind, which finds every child by ID and passes them to the
 * private constructor. All fields are final and set once, so the object keeps the same view
 * references for its whole life.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is never looked up by ID, only cast from the view
   * given to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View imgBgSearch;

  @NonNull
  public final ImageView imgSearchHome;

  @NonNull
  public final ImageView ivHomePrivacy;

  @NonNull
  public final ImageView ivHomeRate;

  @NonNull
  public final ImageView ivHomeSetting;

  @NonNull
  public final ImageView ivHomeTimer;

  @NonNull
  public final LinearLayout llHomePrivacy;

  @NonNull
  public final LinearLayout llHomeRate;

  @NonNull
  public final LinearLayout llHomeSetting;

  @NonNull
  public final LinearLayout llHomeTimer;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSleepTimer;

  /**
   * Stores the references without checking them; bind throws before reaching this point if any
   * lookup came back null.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull View imgBgSearch,
      @NonNull ImageView imgSearchHome, @NonNull ImageView ivHomePrivacy,
      @NonNull ImageView ivHomeRate, @NonNull ImageView ivHomeSetting,
      @NonNull ImageView ivHomeTimer, @NonNull LinearLayout llHomePrivacy,
      @NonNull LinearLayout llHomeRate, @NonNull LinearLayout llHomeSetting,
      @NonNull LinearLayout llHomeTimer, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRateApp, @NonNull TextView tvSettings, @NonNull TextView tvSleepTimer) {
    this.rootView = rootView;
    this.imgBgSearch = imgBgSearch;
    this.imgSearchHome = imgSearchHome;
    this.ivHomePrivacy = ivHomePrivacy;
    this.ivHomeRate = ivHomeRate;
    this.ivHomeSetting = ivHomeSetting;
    this.ivHomeTimer = ivHomeTimer;
    this.llHomePrivacy = llHomePrivacy;
    this.llHomeRate = llHomeRate;
    this.llHomeSetting = llHomeSetting;
    this.llHomeTimer = llHomeTimer;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateApp = tvRateApp;
    this.tvSettings = tvSettings;
    this.tvSleepTimer = tvSleepTimer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching inflate returns the parent
    // rather than the layout's root, and bind would then cast the wrong view. Passing parent still
    // lets the inflater build LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, such as a root inflated elsewhere; the
   * root itself must be a NestedScrollView.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup just attempted, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and the only normal exit is the return
    // inside it, so the code after the block runs only for a missing view.
    missingId: {
      // Lookups run in this order and stop at the first miss; if both ll_home_rate and tv_settings
      // are absent, only ll_home_rate is reported.
      id = R.id.img_bg_search;
      View imgBgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_home;
      // The found view is cast to ImageView on assignment, so a view with the right ID but another
      // class fails here with ClassCastException.
      ImageView imgSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchHome == null) {
        break missingId;
      }

      id = R.id.iv_home_privacy;
      ImageView ivHomePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePrivacy == null) {
        break missingId;
      }

      id = R.id.iv_home_rate;
      ImageView ivHomeRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRate == null) {
        break missingId;
      }

      id = R.id.iv_home_setting;
      ImageView ivHomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSetting == null) {
        break missingId;
      }

      id = R.id.iv_home_timer;
      ImageView ivHomeTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTimer == null) {
        break missingId;
      }

      id = R.id.ll_home_privacy;
      LinearLayout llHomePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llHomePrivacy == null) {
        break missingId;
      }

      id = R.id.ll_home_rate;
      LinearLayout llHomeRate = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRate == null) {
        break missingId;
      }

      id = R.id.ll_home_setting;
      LinearLayout llHomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSetting == null) {
        break missingId;
      }

      id = R.id.ll_home_timer;
      LinearLayout llHomeTimer = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTimer == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate_app;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sleep_timer;
      TextView tvSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimer == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found; a root of the wrong type
      // throws ClassCastException at this point.
      return new FragmentHomeBinding((NestedScrollView) rootView, imgBgSearch, imgSearchHome,
          ivHomePrivacy, ivHomeRate, ivHomeSetting, ivHomeTimer, llHomePrivacy, llHomeRate,
          llHomeSetting, llHomeTimer, tvPrivacyPolicy, tvRateApp, tvSettings, tvSleepTimer);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
