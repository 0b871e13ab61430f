/*
 * Maps the song_elapsedtime layout, a LinearLayout with two colon text views and five TimelyView
 * widgets, onto typed fields so the elapsed-time display can be updated without per-use lookups.
 * inflate produces the tree and calls bind. bind finds the seven children in the order hour colon,
 * minute colon, then TimelyViews 11 to 15, and returns a binding only when all seven exist.
 */
package com.music.downloadfreeapp4you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.widget.timely.TimelyView;

public final class SongElapsedtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourColon;

  @NonNull
  public final TextView minuteColon;

  /**
   * The TimelyView fields take their names from their IDs; the binding does not order or relate
   * them beyond that.
   */
  @NonNull
  public final TimelyView timelyView11;

  @NonNull
  public final TimelyView timelyView12;

  @NonNull
  public final TimelyView timelyView13;

  @NonNull
  public final TimelyView timelyView14;

  @NonNull
  public final TimelyView timelyView15;

  private SongElapsedtimeBinding(@NonNull LinearLayout rootView, @NonNull TextView hourColon,
      @NonNull TextView minuteColon, @NonNull TimelyView timelyView11,
      @NonNull TimelyView timelyView12, @NonNull TimelyView timelyView13,
      @NonNull TimelyView timelyView14, @NonNull TimelyView timelyView15) {
    this.rootView = rootView;
    this.hourColon = hourColon;
    this.minuteColon = minuteColon;
    this.timelyView11 = timelyView11;
    this.timelyView12 = timelyView12;
    this.timelyView13 = timelyView13;
    this.timelyView14 = timelyView14;
    this.timelyView15 = timelyView15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongElapsedtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongElapsedtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params, and the addView below
    // runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.song_elapsedtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongElapsedtimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID; for example
    // if timelyView13 is absent, the hour colon, minute colon, 11 and 12 were found, and the
    // exception names timelyView13 while 14 and 15 are never looked up.
    missingId: {
      id = R.id.hour_colon;
      TextView hourColon = ViewBindings.findChildViewById(rootView, id);
      if (hourColon == null) {
        break missingId;
      }

      id = R.id.minute_colon;
      TextView minuteColon = ViewBindings.findChildViewById(rootView, id);
      if (minuteColon == null) {
        break missingId;
      }

      id = R.id.timelyView11;
      TimelyView timelyView11 = ViewBindings.findChildViewById(rootView, id);
      if (timelyView11 == null) {
        break missingId;
      }

      id = R.id.timelyView12;
      TimelyView timelyView12 = ViewBindings.findChildViewById(rootView, id);
      if (timelyView12 == null) {
        break missingId;
      }

      id = R.id.timelyView13;
      TimelyView timelyView13 = ViewBindings.findChildViewById(rootView, id);
      if (timelyView13 == null) {
        break missingId;
      }

      id = R.id.timelyView14;
      TimelyView timelyView14 = ViewBindings.findChildViewById(rootView, id);
      if (timelyView14 == null) {
        break missingId;
      }

      id = R.id.timelyView15;
      TimelyView timelyView15 = ViewBindings.findChildViewById(rootView, id);
      if (timelyView15 == null) {
        break missingId;
      }

      return new SongElapsedtimeBinding((LinearLayout) rootView, hourColon, minuteColon,
          timelyView11, timelyView12, timelyView13, timelyView14, timelyView15);
    }
    // The exception carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
