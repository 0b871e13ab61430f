/*
 * Holds the views of the sleep_timer_dialog layout, a CircleSeekBar, a SwitchCompat and a text
 * view, under a LinearLayout root. Callers inflate it, or pass an existing tree to bind, and then
 * read the public fields. bind checks the three IDs in turn and throws on the first one not found,
 * so no field is ever null.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.widget.CircleSeekBar;

public final class SleepTimerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleSeekBar picker;

  @NonNull
  public final SwitchCompat switchSleep;

  @NonNull
  public final TextView txtTimeSleep;

  private SleepTimerDialogBinding(@NonNull LinearLayout rootView, @NonNull CircleSeekBar picker,
      @NonNull SwitchCompat switchSleep, @NonNull TextView txtTimeSleep) {
    this.rootView = rootView;
    this.picker = picker;
    this.switchSleep = switchSleep;
    this.txtTimeSleep = txtTimeSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attaching, so the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static SleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sleep_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepTimerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker;
      // findChildViewById searches the views below rootView and returns the result as the field's
      // type; a view of a different class under that ID would fail on this assignment.
      CircleSeekBar picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.switchSleep;
      SwitchCompat switchSleep = ViewBindings.findChildViewById(rootView, id);
      if (switchSleep == null) {
        break missingId;
      }

      id = R.id.txt_time_sleep;
      TextView txtTimeSleep = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSleep == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new SleepTimerDialogBinding((LinearLayout) rootView, picker, switchSleep,
          txtTimeSleep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
