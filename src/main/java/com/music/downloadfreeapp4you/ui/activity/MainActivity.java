/*
 * Runs the app's main screen: a navigation drawer, a fragment container switched between home and
 * the music library, an online search view layered above it, a sliding panel, a banner ad and an
 * exit dialog. Listeners and runnables are built from the MainActivity* dispatcher classes, which
 * call back into the public methods here. Song changes arrive as MetaChangedEvent objects on the
 * RxBus and update the drawer header. The sleep timer lives in static fields, so one pending pause
 * is shared by every instance of this screen. The subscription and the banner are released in
 * onDestroy.
 */
package com.music.downloadfreeapp4you.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.google.android.ads.nativetemplates.NativeUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.navigation.NavigationView;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.RxBus;
import com.music.downloadfreeapp4you.databinding.NavHeaderBinding;
import com.music.downloadfreeapp4you.databinding.SleepTimerDialogBinding;
import com.music.downloadfreeapp4you.event.MetaChangedEvent;
import com.music.downloadfreeapp4you.service.MusicPlayer;
import com.music.downloadfreeapp4you.ui.fragment.HomeFragment;
import com.music.downloadfreeapp4you.ui.fragment.MainFragment;
import com.music.downloadfreeapp4you.ui.fragment.SearchOnlineFragment;
import com.music.downloadfreeapp4you.permission.PermissionCallback;
import com.music.downloadfreeapp4you.permission.PermissionManager;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.NavigationUtil;
import com.music.downloadfreeapp4you.util.NetworkUtils;
import com.music.downloadfreeapp4you.util.PreferenceUtil;
import com.music.downloadfreeapp4you.util.Utils;
import com.music.downloadfreeapp4you.util.ads.AdPosition;
import com.music.downloadfreeapp4you.util.ads.AdsKey;
import com.music.downloadfreeapp4you.util.ads.InterstitialAdUtils;
import com.music.downloadfreeapp4you.util.ads.ToponadNativeRenderNew;
import com.music.downloadfreeapp4you.util.ads.WaitingShowAdsDialog;
import com.music.downloadfreeapp4you.util.ads.config.ConfigUtils;
import com.music.downloadfreeapp4you.util.ads.entity.ConfigEntity;
import com.music.downloadfreeapp4you.util.firebase.AdParam;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.downloadfreeapp4you.widget.CircleSeekBar;
import com.music.downloadfreeapp4you.widget.slidinguppanel.SlidingUpPanelLayout;

import rx.Subscription;

/**
 * The main screen: a drawer, home or the library in the fragment container, the online search
 * above it, and the quick controls panel. Its listeners and runnables go through the MainActivity*
 * dispatcher classes.
 */
public class MainActivity extends BaseActivity {

    /**
     * Request code handed to the permission snackbar for the trip to the app's settings screen.
     */
    private static final int REQUEST_APP_SETTINGS = 101;

    private DrawerLayout mDrawerLayout;
    private SlidingUpPanelLayout mPanelLayout;
    private View mSearchOnline;
    /**
     * Bound once in onCreate to the navigation view's first header, which onMetaChanged fills with
     * the current song.
     */
    private NavHeaderBinding mNavHeader;
    private Subscription mMetaSubscription;
    /**
     * Null until loadBannerAds runs, which happens only with a connection and banner ads enabled,
     * so every use of it must allow for null.
     */
    private AdView mBannerAdView;

    // The sleep timer outlives the screen: it still stops playback after the screen has closed,
    // and a screen opened later shows it.
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Clears the on flag before pausing, so a sleep dialog opened after the timer has fired shows
     * its switch off.
     */
    private static final Runnable mSleepTimerRunnable = () -> {
        mSleepTimerOn = false;
        MusicPlayer.pause();
    };
    /**
     * Binding of the sleep dialog most recently opened; onCircleSeekBarChanged writes its label,
     * so it is set before the picker's listener is attached.
     */
    private SleepTimerDialogBinding mSleepTimer;
    /**
     * Static, so the chosen duration survives between dialogs and screens; the picker keeps it in
     * 1 to 120.
     */
    private static int mSleepMinutes = 30;
    private static boolean mSleepTimerOn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or the lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mPanelLayout = findViewById(R.id.sliding_layout);
        mSearchOnline = findViewById(R.id.fragment_search_online);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new MainActivityCallbacks(this, 0));
        mNavHeader = NavHeaderBinding.bind(navigationView.getHeaderView(0));
        mNavHeader.getRoot().setOnClickListener(new MainActivityViewClickListener(this, 1));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Kept in a field so onDestroy can unsubscribe; otherwise the bus would keep calling into
        // a destroyed screen.
        mMetaSubscription = RxBus.getInstance().toObservable(MetaChangedEvent.class)
                .subscribe(new MainActivityCallbacks(this, 0));
        // On recreation the fragment manager restores both fragments itself, so adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            showHome();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_search_online, new SearchOnlineFragment())
                    .commit();
        }
        new initQuickControls().execute("");
        // The result comes back through onInternetChecked, which decides whether a banner is
        // loaded.
        NetworkUtils.checkInternet(this, new MainActivityCallbacks(this, 0));
        PreferenceUtil.getInstance(this).setOnHomeScreen(true);
        askForPermissions();
    }

    /**
     * The library reads the device's music and the service posts its notification. The screens
     * read the store when they open, so a grant needs nothing more; a refusal explains itself,
     * with a way to the app's settings.
     */
    private void askForPermissions() {
        PermissionManager.askForPermission(this, Utils.getAllPermission(), new PermissionCallback() {
            @Override
            public void permissionGranted() {
            }

            @Override
            public void permissionRefused() {
                // Only a refusal acts: the snackbar explains the need and carries the settings
                // request code.
                Utils.showSnackbarExplainNeedPermission(MainActivity.this, mDrawerLayout, REQUEST_APP_SETTINGS);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionManager can call the callback registered in
        // askForPermissions.
        PermissionManager.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        // Not null-checked, since onCreate always assigns it before any destroy.
        mMetaSubscription.unsubscribe();
        if (mBannerAdView != null) {
            mBannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button opens the drawer directly instead of going through the drawer
        // toggle.
        if (item.getItemId() == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back closes what is open first: the drawer, the panel, the online search, a detail screen,
     * the library; on home it asks before exiting.
     */
    @Override
    public void onBackPressed() {
        // Checks run from the top layer down and only the first match acts, so one press closes a
        // single layer. Example: with the drawer closed, the panel collapsed and the search
        // visible, the press only hides the search.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (mPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (mSearchOnline.getVisibility() == View.VISIBLE) {
            mSearchOnline.setVisibility(View.GONE);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // A detail screen pushed on the back stack is popped before any screen switch.
            getSupportFragmentManager().popBackStack();
        } else if (!(getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment)) {
            // With an empty back stack and the library showing, back returns to home rather than
            // leaving.
            showHome();
        } else {
            FirebaseEventUtils.getInstances().logEventUserClickBackToShowExitApp(this);
            showExitDialog();
        }
    }

    /**
     * Asks before exiting. When the config wants it, a native ad is loaded into the dialog; it
     * shows only once it has loaded.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.exit_app)
                .setMessage(R.string.exit_app_message)
                .setPositiveButton(R.string.exit, new MainActivityDialogClickListener(this, 0))
                .setNegativeButton(R.string.cancel, new MainActivityDialogClickListener(this, 1));
        ConfigEntity config = ConfigUtils.configApp(this);
        if (config.isAds_NativeExitApp()) {
            ATNativeAdView adView = new ATNativeAdView(this);
            // Hidden until an ad actually loads, so the dialog never shows an empty gap.
            adView.setVisibility(View.GONE);
            builder.setView(adView);
            // The load runs asynchronously; the dialog below is shown at once and the ad appears
            // inside it later, or never on failure.
            loadExitNativeAd(config, adView);
        }
        builder.show();
    }

    private void loadExitNativeAd(ConfigEntity config, ATNativeAdView adView) {
        // The config picks the ad network: Topon when on, otherwise AdMob, each with its own exit
        // unit key.
        if (config.isOnToponad()) {
            // A one-element array lets the anonymous listener reach the loader created in the same
            // statement, which a plain local could not.
            ATNative[] loader = new ATNative[1];
            loader[0] = new ATNative(this, AdsKey.getKeyToponad().admob_native_exit, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    NativeAd nativeAd = loader[0].getNativeAd();
                    // The loaded callback can still find no ad, in which case the view stays
                    // hidden.
                    if (nativeAd != null) {
                        adView.setVisibility(View.VISIBLE);
                        new ToponadNativeRenderNew(MainActivity.this, nativeAd, adView,
                                R.layout.item_native_toponad_exit_app, AdParam.AD_UNIT_NAME.NATIVE_EXIT).renderAndShowAds();
                    }
                }

                @Override
                public void onNativeAdLoadFail(com.anythink.core.api.AdError adError) {
                }
            });
            loader[0].makeAdRequest();
        } else {
            new AdLoader.Builder(this, AdsKey.getKeyAdmob().admob_native_exit)
                    .forNativeAd(nativeAd -> {
                        // The rendered template follows the current dark or light theme.
                        adView.addView(NativeUtils.getNativeAd(this, nativeAd, ATEUtil.isDarkTheme(this)));
                        adView.setVisibility(View.VISIBLE);
                    })
                    .withAdListener(new AdListener() {
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Logs the exit and then finishes the activity, which ends the app's main screen.
     */
    public void onExitClick(DialogInterface dialog, int which) {
        FirebaseEventUtils.getInstances().logEventUserClickExitApp(this);
        dialog.dismiss();
        finish();
    }

    public void onExitCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // ---- Screens

    private void showFragment(Fragment fragment) {
        // Hiding the search first means a new container screen is never left covered by it.
        mSearchOnline.setVisibility(View.GONE);
        // Clears the whole back stack at once, so back from the new screen never returns to a
        // detail screen of the old one.
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void showHome() {
        FirebaseEventUtils.getInstances().logEventUserGotoHome(this);
        showFragment(new HomeFragment());
    }

    /**
     * page selects which library tab opens, such as the songs or the downloaded tab.
     */
    private void showLibrary(int page) {
        FirebaseEventUtils.getInstances().logEventUserGotoLibrary(this);
        showFragment(MainFragment.newInstance(page));
    }

    /**
     * Brings up the online search, above whatever the container shows.
     */
    public void showSearchOnline() {
        FirebaseEventUtils.getInstances().logEventUserGotoSearchOnline(this);
        // Collapses the panel so the search is not covered by the expanded player.
        mPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        mSearchOnline.setVisibility(View.VISIBLE);
        // When the config asks for it, a waiting dialog stays up for one second before the
        // dispatcher runnable receives it.
        if (ConfigUtils.configApp(this).isAds_WelcomeSearchScreen()) {
            WaitingShowAdsDialog dialog = new WaitingShowAdsDialog(this);
            dialog.show();
            // The static handler holds the runnable, and with it this activity, for the second of
            // the delay.
            mHandler.postDelayed(new MainActivityDialogRunnable(this, dialog, 1), 1000);
        }
    }

    private void openSettings() {
        FirebaseEventUtils.getInstances().logEventUserGotoSetting(this);
        NavigationUtil.navigateToSettings(this);
    }

    private void shareApp() {
        FirebaseEventUtils.getInstances().logEventUserShareApp(this);
        Utils.shareApp(this);
    }

    private void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
    }

    /**
     * Bound as the drawer's item listener; returning true marks the tapped item as selected.
     */
    public boolean onNavigationItemClicked(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            showHome();
        } else if (id == R.id.nav_library) {
            showLibrary(MainFragment.PAGE_SONGS);
        } else if (id == R.id.nav_search_online) {
            showSearchOnline();
        } else if (id == R.id.nav_downloaded) {
            showLibrary(MainFragment.PAGE_DOWNLOADED);
        } else if (id == R.id.nav_sleep_timer) {
            // The sleep action is posted rather than run inline, so it runs after the current
            // click has finished.
            mHandler.post(new MainActivityRunnable(this, 7));
        } else if (id == R.id.nav_settings) {
            openSettings();
        } else if (id == R.id.nav_rate) {
            Utils.rateAppNew(this);
        } else if (id == R.id.nav_share) {
            shareApp();
        }
        // Runs for every item, including ids not matched above, so the drawer always closes.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Home's tiles.
     */
    public void onHomeTileClick(View view) {
        // Two views, the search background and the search icon, both open the online search.
        int id = view.getId();
        if (id == R.id.img_bg_search || id == R.id.img_search_home) {
            showSearchOnline();
        } else if (id == R.id.ll_home_timer) {
            mHandler.post(new MainActivityRunnable(this, 7));
        } else if (id == R.id.ll_home_setting) {
            openSettings();
        } else if (id == R.id.ll_home_rate) {
            Utils.rateAppNew(this);
        } else if (id == R.id.ll_home_privacy) {
            openPrivacyPolicy();
        }
    }

    /**
     * The drawer's header, which shows the current song, opens its panel.
     */
    public void onNavHeaderClick(View view) {
        // Closing the drawer before expanding the panel leaves the expanded player uncovered.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        mPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public void onMetaChanged(MetaChangedEvent event) {
        mNavHeader.songTitle.setText(event.getSongName());
        mNavHeader.songArtist.setText(event.getArtistName());
    }

    // ---- Sleep timer

    public void openDialogSleepTimer() {
        mSleepTimer = SleepTimerDialogBinding.inflate(LayoutInflater.from(this));
        // Caps the picker at 120 minutes; the current static value seeds it, so it shows 30 the
        // first time.
        mSleepTimer.picker.setMaxProcess(120);
        mSleepTimer.picker.setCurProcess(mSleepMinutes);
        mSleepTimer.picker.setOnSeekBarChangeListener(new MainActivityCallbacks(this, 0));
        mSleepTimer.txtTimeSleep.setText(getString(R.string.sleep_minutes, mSleepMinutes));
        // Set before the change listener is attached, so restoring the saved state does not
        // restart the timer.
        mSleepTimer.switchSleep.setChecked(mSleepTimerOn);
        // Each flip of the switch starts or cancels the timer at once, without waiting for OK.
        mSleepTimer.switchSleep.setOnCheckedChangeListener((button, checked) -> setSleepTimer(checked));
        // OK has no listener; the dialog only closes, since every change has already taken effect.
        new AlertDialog.Builder(this)
                .setTitle(R.string.sleep_timer)
                .setView(mSleepTimer.getRoot())
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void onCircleSeekBarChanged(CircleSeekBar seekBar, int minutes) {
        // Raises 0 to 1 so the timer never fires immediately; 45 stays 45.
        mSleepMinutes = Math.max(1, minutes);
        mSleepTimer.txtTimeSleep.setText(getString(R.string.sleep_minutes, mSleepMinutes));
        // A running timer restarts with the new length from now: moving 30 to 45 ten minutes in
        // pauses 45 minutes later, not 35.
        if (mSleepTimerOn) {
            setSleepTimer(true);
        }
    }

    /**
     * On, playback stops when the chosen minutes are up; off, the timer is cancelled.
     */
    private void setSleepTimer(boolean on) {
        mSleepTimerOn = on;
        // Removing first keeps at most one pending pause, whether the timer is being turned off or
        // restarted.
        mHandler.removeCallbacks(mSleepTimerRunnable);
        if (on) {
            // Example: 30 minutes is 30 × 60,000 = 1,800,000 ms on the main looper.
            mHandler.postDelayed(mSleepTimerRunnable, mSleepMinutes * DateUtils.MINUTE_IN_MILLIS);
        }
    }

    // ---- Ads

    public void onInternetChecked(boolean isConnected) {
        // The banner loads only with both a connection and the config's banner flag, so
        // mBannerAdView otherwise stays null.
        if (isConnected && ConfigUtils.configApp(this).isAds_banner()) {
            mHandler.post(new MainActivityRunnable(this, 15));
        }
    }

    public void loadBannerAds() {
        // The container is shown on load and hidden on failure, so no empty space remains when no
        // ad comes.
        FrameLayout container = findViewById(R.id.banner_container);
        mBannerAdView = new AdView(this);
        mBannerAdView.setAdUnitId(AdsKey.getKeyAdmob().admob_banner);
        mBannerAdView.setAdSize(AdSize.BANNER);
        // Paid events reach onBannerPaidEvent through the dispatcher to be logged as revenue.
        mBannerAdView.setOnPaidEventListener(new MainActivityCallbacks(this, 0));
        mBannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                container.setVisibility(View.GONE);
            }
        });
        // Clears any earlier banner view so a second call does not stack two ads in the container.
        container.removeAllViews();
        container.addView(mBannerAdView);
        mBannerAdView.loadAd(new AdRequest.Builder().build());
    }

    public void onBannerPaidEvent(AdValue adValue) {
        // Reads the response info from the field, so it relies on the banner that fired the event
        // still being the one stored there.
        FirebaseEventUtils.getInstances().logAdRevenueEvent(this, adValue, mBannerAdView.getResponseInfo(), "banner", AdPosition.banner_home);
    }

    /**
     * Shows the interstitial that the config asks for on the way to the online search, then
     * dismisses the waiting dialog.
     */
    public void showAdsAndDismissDialog(WaitingShowAdsDialog dialog) {
        // The config's show time is passed to the interstitial utility, which decides from it
        // whether an ad appears.
        InterstitialAdUtils.showInterstitialAd(this, ConfigUtils.configApp(this).getTimeShowAds(), new FullScreenContentCallback() {
        });
        // Skips the dismiss while the activity is finishing, when the dialog's window may already
        // be going away.
        if (!isFinishing()) {
            dialog.dismiss();
        }
    }

    // Nothing in the app says what these do; they are kept for the dispatcher classes.

    public void showVideoPopupAds(WaitingShowAdsDialog dialog) {
    }

    public void onVideoPopupClick(View view) {
    }

    public void onRateUsToponadClick(View view) {
    }

    public void runAction0() {
    }

    public void runAction1() {
    }

    public void runAction2() {
    }

    public void runAction3() {
    }

    public void runAction4() {
    }

    public void runAction5() {
    }

    public void runAction6() {
    }

    public void runAction8() {
    }

    public void runAction9() {
    }

    public void runAction10() {
    }

    public void runAction11() {
    }

    public void runAction12() {
    }

    public void initOneSignalFirstStep() {
    }

    public void initOneSignalSecondStep() {
    }

    public void checkCovidData() {
    }

    public void runAction17() {
    }
}
