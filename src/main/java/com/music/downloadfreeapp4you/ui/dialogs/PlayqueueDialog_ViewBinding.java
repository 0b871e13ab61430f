/*
 * Binds a PlayqueueDialog to its inflated layout. The constructor finds each required view in
 * source and stores it in a field of target. It also attaches debouncing click listeners that
 * forward to onPlayModeClick and onClearAllClick. The two clickable views are also kept in fields
 * of this binding so unbind can detach their listeners later. unbind clears every target field and
 * listener and may be called only once.
 */
package com.music.downloadfreeapp4you.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.music.downloadfreeapp4you.R;

public class PlayqueueDialog_ViewBinding implements Unbinder {
  private PlayqueueDialog target;

  private View view7f0902c3;

  private View view7f0901fd;

  @UiThread
  public PlayqueueDialog_ViewBinding(final PlayqueueDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tvPlayMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onPlayModeClick'");
    target.ivPlayMode = Utils.castView(view, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
    // The view is kept so that unbind can remove its listener.
    view7f0902c3 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap triggers
    // onPlayModeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onClearAllClick'");
    target.clearAll = Utils.castView(view, R.id.clear_all, "field 'clearAll'", ImageView.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearAllClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_songs, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayqueueDialog target = this.target;
    // A second unbind fails here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayMode = null;
    target.ivPlayMode = null;
    target.clearAll = null;
    target.recyclerView = null;
    target.root = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the dialog.
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
  }
}
