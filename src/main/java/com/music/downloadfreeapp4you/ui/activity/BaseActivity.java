/*
 * Base activity that binds to the music service, relays playback broadcasts, and shows full-screen
 * ads after a song download finishes. onCreate binds the service and builds the PlaybackStatus
 * receiver, onStart registers that receiver, and onDestroy unbinds and unregisters it; the
 * EventBus subscription exists only between onResume and onPause. A DownloadSongEvent shows a
 * toast and, when the config allows, either loads an ATInterstitial whose load posts a
 * ShowAdsFullEvent back here, or goes straight to showFullAdsWhenDownloadSuccess. That method
 * opens a waiting dialog and tries the ad a second later, with the atInterstitial field carrying
 * the loaded ad between these steps.
 */
package com.music.downloadfreeapp4you.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.appthemeengine.ATEActivity;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ironsource.mediationsdk.IronSource;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.RxBus;
import com.music.downloadfreeapp4you.event.MetaChangedEvent;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.service.MusicService;
import com.music.downloadfreeapp4you.ui.fragment.QuickControlsFragment;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.ListenerUtil;
import com.music.downloadfreeapp4you.util.NavigationUtil;
import com.music.downloadfreeapp4you.util.ads.AdsKey;
import com.music.downloadfreeapp4you.util.ads.CheckTimeShowAds;
import com.music.downloadfreeapp4you.util.ads.InterstitialAdUtils;
import com.music.downloadfreeapp4you.util.ads.ShowAdsFullEvent;
import com.music.downloadfreeapp4you.util.ads.WaitingShowAdsDialog;
import com.music.downloadfreeapp4you.util.ads.config.CMSharedPreferences;
import com.music.downloadfreeapp4you.util.ads.config.ConfigUtils;
import com.music.downloadfreeapp4you.util.ads.entity.ConfigEntity;
import com.music.downloadfreeapp4you.util.firebase.AdParam;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.searchui.utils.DownloadSongEvent;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends ATEActivity implements ServiceConnection {

    private static final String TAG = "MyAppBaseActivity";
    /**
     * Handle returned by MusicPlayer.bindToService; released in onDestroy and then set to null so
     * it is not unbound twice.
     */
    private MusicPlayer.ServiceToken mToken;
    /**
     * Created in onCreate, registered in onStart and unregistered only in onDestroy; stays null if
     * onCreate throws before it is built.
     */
    private PlaybackStatus mPlaybackStatus;
    private Context context;


    /**
     * Ad loaded by initDownload_Toponad or handed over through ShowAdsFullEvent; set to null when
     * a load fails, and null-checked together with isAdReady before it is shown.
     */
    @Nullable
    private ATInterstitial atInterstitial;

    /**
     * Creates a new ATInterstitial on each call, replacing any earlier one, and starts loading it.
     * Nothing is shown here; display waits until onInterstitialAdLoaded posts the ad through
     * EventBus. requireNonNull throws before any ad is created if AdsKey returns no key.
     */
    private void initDownload_Toponad() {
        Objects.requireNonNull(AdsKey.getKeyToponad());
        atInterstitial = new ATInterstitial(BaseActivity.this, "YOUR_TOPON_PLACEMENT_ID");
        atInterstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {

                // Hands the ad to onEvent(ShowAdsFullEvent), which only runs while this activity
                // is registered, between onResume and onPause; the post is not sticky, so an event
                // posted while paused is not replayed later.
                EventBus.getDefault().post(new ShowAdsFullEvent(atInterstitial));

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                String errorMessage = adError.getFullErrorInfo();
                // Cleared so a later showAdsAndDismissDialog finds no ATInterstitial and just
                // dismisses the dialog.
                atInterstitial = null;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Reports the click under the download ad unit name.
                FirebaseEventUtils.getInstances().logEventClickAd(BaseActivity.this,entity, AdParam.AD_UNIT_NAME.DOWNLOAD);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

                // Records the show time through CheckTimeShowAds, the same helper whose
                // isTimeShowAds check gates showFullAdsWhenDownloadSuccess.
                CheckTimeShowAds.saveTimeShowAds();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMessage = adError.getFullErrorInfo();
            }
        });
        atInterstitial.load();
    }

    /**
     * Runs one second after the waiting dialog opens. When isOnToponad is false, an interstitial
     * is shown through InterstitialAdUtils with an empty Google Mobile Ads callback. Separately, a
     * ready ATInterstitial is shown. The isFinishing guard keeps the ATInterstitial and the dialog
     * untouched on a closing activity, but the InterstitialAdUtils call sits outside that guard.
     */
    private void showAdsAndDismissDialog(@NonNull ConfigEntity configEntity, @NonNull WaitingShowAdsDialog dialog) {
        if (!configEntity.isOnToponad()) {
            InterstitialAdUtils.showInterstitialAd(BaseActivity.this, configEntity.getTimeShowAds(), new FullScreenContentCallback() {
            });
        }
        if (!isFinishing()) {
            if (atInterstitial != null && atInterstitial.isAdReady()) {
                atInterstitial.show(BaseActivity.this);
            }
            dialog.dismiss();
        }
    }
    @Nullable
    @Override
    public String getATEKey() {
        // Theme key for the theme engine, taken from ATEUtil for this activity.
        return ATEUtil.getATEKey(this);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is recorded and swallowed, so the activity stays open even if
        // binding or receiver creation never happened; later callbacks may then see mToken or
        // mPlaybackStatus still null.
        try {
            super.onCreate(savedInstanceState);
            context = this;
            // Constructed only for what its constructor does with this context; the instance is
            // not kept.
            new CMSharedPreferences(this);
            // Binds with this activity as the ServiceConnection, so onServiceConnected and
            // onServiceDisconnected below publish the binder.
            mToken = MusicPlayer.bindToService(this, this);
            mPlaybackStatus = new PlaybackStatus(this);

            // Layout-stable plus layout-fullscreen lets content draw behind the status bar, which
            // the transparent color below then leaves visible.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Drops the equalizer entry when no effects panel exists, so the action_equalizer case in
        // onOptionsItemSelected is reachable only when one does.
        if (!ListenerUtil.hasEffectsPanel(this)) {
            menu.removeItem(R.id.action_equalizer);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mToken != null) {
            MusicPlayer.unbindFromService(mToken);
            mToken = null;
        }

        // The static MusicPlayer.serviceToken is released too whenever it is set, independent of
        // this activity's own token.
        if (MusicPlayer.serviceToken != null) {
            MusicPlayer.unbindFromService(MusicPlayer.serviceToken);
        }

        // unregisterReceiver throws if the receiver was never registered, as when onStart failed
        // or mPlaybackStatus is null; the error is recorded instead of crashing teardown.
        try {
            unregisterReceiver(mPlaybackStatus);
        } catch (Throwable throwable) {
            FirebaseEventUtils.getInstances().recordException(new Exception(throwable));
        }
    }

    /**
     * Delivered on the main thread, including a pending sticky event at the moment onResume
     * registers this activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadSongEvent ignored) {
        // Taken once: a sticky event left in place would come back on every later onResume.
        EventBus.getDefault().removeStickyEvent(ignored);

        // show toast khi down thành công
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(BaseActivity.this, R.string.download_success, Toast.LENGTH_SHORT).show();
        });
        // Config is read fresh for each event. With download ads enabled, TopOn mode only starts a
        // load here and the ad is shown later from onEvent(ShowAdsFullEvent); the other mode
        // enters the timed dialog flow directly.
        ConfigEntity configEntity = ConfigUtils.configApp(this);
        if (configEntity.isAds_DownloadSearchScreen()) {
            if (configEntity.isOnToponad()) {

                initDownload_Toponad();

            }else {
                showFullAdsWhenDownloadSuccess();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // super.onBackPressed makes the toolbar home button act like Back.
                super.onBackPressed();
                return true;
            case R.id.action_settings:
                NavigationUtil.navigateToSettings(this);
                return true;
            case R.id.action_equalizer:
                NavigationUtil.navigateToEqualizer(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Final, so subclasses cannot change pause handling; the isRegistered check keeps unregister
     * from running for an object EventBus does not hold.
     */
    @Override
    public final void onPause() {
        super.onPause();

        IronSource.onPause(this);

        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Final as well; registration is guarded because EventBus throws when the same subscriber
     * registers twice. Any sticky event of a subscribed type is delivered during this register
     * call.
     */
    @Override
    public final void onResume() {
        super.onResume();

        IronSource.onResume(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        // Publishes the binder in the static MusicPlayer.mService, shared by every MusicPlayer
        // caller; the cast expects the service to return a MusicService.ServiceStub.
        MusicPlayer.mService = (MusicService.ServiceStub) service;
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        // Cleared so MusicPlayer callers stop using a binder whose service is gone.
        MusicPlayer.mService = null;
    }

    /**
     * Registers the receiver on every start for the five playback actions. On Android 13
     * (TIRAMISU) and later, the overload taking an export flag is used. Failures are recorded, not
     * thrown.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @SuppressWarnings("deprecation")
    @Override
    public final void onStart() {
        try {
            super.onStart();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.music.downloadfreeapp4you.playstatechanged");
            filter.addAction("com.music.downloadfreeapp4you.metachanged");
            filter.addAction("com.music.downloadfreeapp4you.refresh");
            filter.addAction("com.music.downloadfreeapp4you.playlistchanged");
            filter.addAction("com.music.downloadfreeapp4you.trackerror");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mPlaybackStatus, filter, Context.RECEIVER_EXPORTED);
            } else
                registerReceiver(mPlaybackStatus, filter);
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity; the WeakReference lets the
     * activity be collected, after which broadcasts are ignored.
     */
    public static final class PlaybackStatus extends BroadcastReceiver {

        private final WeakReference<BaseActivity> mReference;

        public PlaybackStatus(final BaseActivity activity) {

            mReference = new WeakReference<>(activity);

        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            BaseActivity baseActivity = mReference.get();
            if (baseActivity != null) {
                // Logged for every received action, not only for metachanged or trackerror.
                FirebaseEventUtils.getInstances().logEventUserPlayOffline(context,MusicPlayer.getTrackName());
                if (action.equals("com.music.downloadfreeapp4you.metachanged")) {
                    // Built from MusicPlayer's current track and republished on RxBus;
                    // MainActivityCallbacks.call casts its events to exactly this type.
                    MetaChangedEvent recentMetaChangedEvent = new MetaChangedEvent(MusicPlayer.getCurrentAudioId(), MusicPlayer.getTrackName(), MusicPlayer.getArtistName());
                    RxBus.getInstance().post(recentMetaChangedEvent);

                } else if (action.equals("com.music.downloadfreeapp4you.trackerror")) {
                    // Shows the error toast on the live activity and logs the failure with the
                    // current track name.
                    String errorMsg = context.getString(R.string.error_playing_track);
                    Toast.makeText(baseActivity, errorMsg, Toast.LENGTH_SHORT).show();
                    FirebaseEventUtils.getInstances().logEventPlayAudioOfflineError(context, MusicPlayer.getTrackName(), new Exception(errorMsg));
                }

            }
        }
    }

    /**
     * Shows nothing unless download-screen ads are enabled and CheckTimeShowAds allows a show for
     * the configured interval. Otherwise it opens a cancelable waiting dialog and, one second
     * later, calls showAdsAndDismissDialog with the config read here.
     */
    public void showFullAdsWhenDownloadSuccess() {

        ConfigEntity configEntity = ConfigUtils.configApp(this);
        if (configEntity.isAds_DownloadSearchScreen()) {

            if (CheckTimeShowAds.isTimeShowAds(configEntity.getTimeShowAds())) {

        WaitingShowAdsDialog dialogAds = new WaitingShowAdsDialog(BaseActivity.this);
        dialogAds.setCancelable(true);
        // The delayed call below is posted even when the dialog was not shown;
        // showAdsAndDismissDialog checks isFinishing again.
        if (!isFinishing()) {
            dialogAds.show();
        }

        // Example: called at time t, the dialog is visible from t and the ad is attempted at t
        // plus 1000 ms on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showAdsAndDismissDialog(configEntity, dialogAds), 1000);
            }
        }
    }

    /**
     * Stores the ad loaded by initDownload_Toponad and re-enters the timed flow, which checks
     * config and timing again before showing it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ShowAdsFullEvent showAdsFullEvent) {
        this.atInterstitial = showAdsFullEvent.getAtInterstitial();
        showFullAdsWhenDownloadSuccess();
    }

    /**
     * Replaces the quickcontrols_container content with a fresh QuickControlsFragment. It is an
     * inner class because it uses the activity's fragment manager. commitAllowingStateLoss avoids
     * the exception a plain commit throws after state is saved, and other errors are recorded.
     */
    public class initQuickControls extends AsyncTask<String, Void, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(String... params) {

            try {
                QuickControlsFragment quickControlsFragment =
                        new QuickControlsFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.quickcontrols_container, quickControlsFragment)
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                FirebaseEventUtils.getInstances().recordException(e);
            }

            return "Executed";
        }

        @Override
        public final void onPostExecute(String asyncResult) {

        }
    }
}
