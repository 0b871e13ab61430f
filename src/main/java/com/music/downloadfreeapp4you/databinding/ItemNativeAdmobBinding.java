/*
 * Binds the native ad item layout. The root LinearLayout is exposed both through getRoot and as
 * llRoot, and bind finds the single child TemplateView by id. The inflate overloads inflate the
 * layout detached and can add it to a parent before binding.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.music.downloadfreeapp4you.R;

public final class ItemNativeAdmobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TemplateView myTemplate;

  private ItemNativeAdmobBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_native_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdmobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.

    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    // Only my_template is looked up. llRoot needs no lookup because it is the root view itself,
    // cast before this block, so a root that is not a LinearLayout fails with ClassCastException
    // before any id check.
    missingId: {
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // rootView and llRoot are the same object, passed twice.
      return new ItemNativeAdmobBinding((LinearLayout) rootView, llRoot, myTemplate);
    }
    // There is a single lookup, so when this line runs the message names my_template.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
