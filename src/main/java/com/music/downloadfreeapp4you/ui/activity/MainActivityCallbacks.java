/*
 * One adapter class stands in for five listener types, each forwarding to a method on target. Four
 * of the callbacks cast target to MainActivity whatever kind is, so an instance used as an Rx
 * action, seek bar, network or navigation listener must wrap a MainActivity. A target of the wrong
 * type fails with ClassCastException only when that callback fires.
 */
package com.music.downloadfreeapp4you.ui.activity;

import android.view.MenuItem;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.material.navigation.NavigationView;
import com.music.downloadfreeapp4you.event.MetaChangedEvent;
import com.music.downloadfreeapp4you.util.NetworkUtils;
import com.music.downloadfreeapp4you.widget.CircleSeekBar;

import rx.functions.Action1;

public final class MainActivityCallbacks implements OnPaidEventListener, NetworkUtils.Listener, Action1, NavigationView.OnNavigationItemSelectedListener, CircleSeekBar.OnSeekBarChangeListener {
    /**
     * Read only by onPaidEvent.
     */
    public final int kind;
    public final Object target;

    public MainActivityCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Receives RxBus payloads such as the MetaChangedEvent that BaseActivity.PlaybackStatus posts;
     * any other payload type fails the cast.
     */
    @Override // rx.functions.Action1
    public final void call(Object event) {
        ((MainActivity) this.target).onMetaChanged((MetaChangedEvent) event);
    }

    @Override // com.music.downloadfreeapp4you.widget.CircleSeekBar.OnSeekBarChangeListener
    public final void onChanged(CircleSeekBar circleSeekBar, int minutes) {
        ((MainActivity) this.target).onCircleSeekBarChanged(circleSeekBar, minutes);
    }

    @Override // com.music.downloadfreeapp4you.util.NetworkUtils.Listener
    public final void onFinish(boolean isConnected) {
        ((MainActivity) this.target).onInternetChecked(isConnected);
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return ((MainActivity) this.target).onNavigationItemClicked(menuItem);
    }

    /**
     * Example: kind 0 routes the value to MainActivity.onBannerPaidEvent, while kind 1, or any
     * other value, treats target as a SplashScreenActivity.AdLoadCallback.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MainActivity) target).onBannerPaidEvent(adValue);
                return;
            default:
                ((SplashScreenActivity.AdLoadCallback) target).onAdPaidEvent(adValue);
                return;
        }
    }
}
