package com.music.downloadfreeapp4you.ui.activity;

import android.view.MenuItem;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.material.navigation.NavigationView;
import com.music.downloadfreeapp4you.event.MetaChangedEvent;
import com.music.downloadfreeapp4you.util.NetworkUtils;
import com.music.downloadfreeapp4you.widget.CircleSeekBar;

import rx.functions.Action1;

/**
 * One class serves several listener interfaces. Only onPaidEvent looks at kind. The other
 * callbacks always cast target to MainActivity, so they fail with ClassCastException for any other
 * target.
 */
public final class MainActivityCallbacks implements OnPaidEventListener, NetworkUtils.Listener, Action1, NavigationView.OnNavigationItemSelectedListener, CircleSeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public MainActivityCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The object passed in must be a MetaChangedEvent.
     */
    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ((MainActivity) this.target).onMetaChanged((MetaChangedEvent) obj);
    }

    @Override // com.music.downloadfreeapp4you.widget.CircleSeekBar.OnSeekBarChangeListener
    public final void onChanged(CircleSeekBar circleSeekBar, int i) {
        ((MainActivity) this.target).onCircleSeekBarChanged(circleSeekBar, i);
    }

    @Override // com.music.downloadfreeapp4you.util.NetworkUtils.Listener
    public final void onFinish(boolean z) {
        ((MainActivity) this.target).onInternetChecked(z);
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return ((MainActivity) this.target).onNavigationItemClicked(menuItem);
    }

    /**
     * Kind 0 expects a MainActivity target. Any other kind expects
     * SplashScreenActivity.AdLoadCallback.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MainActivity) obj).onBannerPaidEvent(adValue);
                return;
            default:
                ((SplashScreenActivity.AdLoadCallback) obj).onAdPaidEvent(adValue);
                return;
        }
    }
}
