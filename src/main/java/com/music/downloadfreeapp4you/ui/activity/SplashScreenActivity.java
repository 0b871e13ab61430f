/*
 * Shows a pulsing logo while remote config loads, then either shows a welcome interstitial from
 * one of two ad SDKs or opens MainActivity directly. onCreate sets the theme, resets the flags,
 * starts the animation, initializes MobileAds and calls LibraryUtils.initConfig, whose callback
 * reads a ConfigEntity and picks the ad path; it also arms a 12-second fallback timer. Each exit
 * path runs nextActivity, which cancels both timers, starts MainActivity, sets activityIsFinished
 * and finishes. The flags activityIsFinished and isShowingWelcomeAds are read by the timers and
 * most ad callbacks, so a late event does not navigate again or cut off an ad that is on screen.
 */
package com.music.downloadfreeapp4you.ui.activity;

import android.animation.ValueAnimator;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.aws.config.msserverconfig.GetConfigCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.NetworkUtils;
import com.music.downloadfreeapp4you.util.PreferenceUtil;
import com.music.downloadfreeapp4you.util.ads.AdsKey;
import com.music.downloadfreeapp4you.util.ads.config.ConfigUtils;
import com.music.downloadfreeapp4you.util.ads.entity.ConfigEntity;
import com.music.downloadfreeapp4you.util.firebase.AdParam;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.downloadfreeapp4you.util.library.LibraryUtils;

import java.util.Map;
import java.util.Objects;

public class SplashScreenActivity extends BaseActivity {
    private static final String TAG = "MyAppSplashScreenActivity";


    /**
     * Becomes true once nextActivity has started MainActivity or onDestroy has run; callbacks that
     * check it return early, so a late ad load or timer does not open MainActivity a second time.
     */
    public boolean activityIsFinished = false;
    /**
     * Set on every ad outcome, including failures, just before navigating, and on show; while
     * true, both timers do nothing, so an ad on screen is never interrupted by the fallback.
     */
    public boolean isShowingWelcomeAds = false;

    private Handler nextActivityHandler;
    /**
     * The runnables are kept in fields because removeCallbacks only matches the same instance that
     * was posted.
     */
    private final Runnable nextActivityRunnable = this::onNextActivityTimeout;
    private Handler notThroughSplashHandler;
    private final Runnable notThroughSplashRunnable = this::onNotThroughSplashTimeout;

    /**
     * Fallback if the config and ad callbacks have not navigated within 12 seconds; the main
     * looper runs it on the same thread as the ad callbacks.
     */
    private void createHandlerNextActivity() {
        nextActivityHandler = new Handler(Looper.getMainLooper());
        nextActivityHandler.postDelayed(nextActivityRunnable, 12000L);//12s
    }

    /**
     * The delay is in seconds from config: a value of 30 gives 30 * 1000L = 30000 ms, and the long
     * literal keeps large values from overflowing int. When inactive the handler stays null, which
     * nextActivity and onDestroy allow for.
     */
    final void createHandlerNotThroughSplash(boolean isActiveAutoGoHomeAfter30s, int numberAutoGoHomeAfter30s) {
        if (isActiveAutoGoHomeAfter30s) { //auto-open home after the configured number of seconds
            notThroughSplashHandler = new Handler(Looper.getMainLooper());
            notThroughSplashHandler.postDelayed(notThroughSplashRunnable, numberAutoGoHomeAfter30s * 1000L);
        }
    }

    private void onNextActivityTimeout() {
        boolean isShowingAds = isShowingWelcomeAds;
        boolean isFinishActivity = activityIsFinished;
        // Navigates only when no ad is on screen and nothing has navigated yet.
        if (!isShowingAds && !isFinishActivity) nextActivity();
    }

    private void onNotThroughSplashTimeout() {
        boolean isShowingAds = isShowingWelcomeAds;
        boolean isFinishActivity = activityIsFinished;
        if (!isShowingAds && !isFinishActivity) {//delay passed without reaching home -> go there
            // onCreate set this preference to false, so navigation here happens only if it has not
            // been set to true since; the event is logged before leaving.
            if (!PreferenceUtil.getInstance(this).isOnHomeScreen()) {//not on home yet -> log & go
                FirebaseEventUtils.getInstances().logEventAppNotThroughSplash(this);
                nextActivity();
            }
        }
    }

    /**
     * Loads a Google Mobile Ads interstitial and shows it as soon as it loads. Each outcome other
     * than a successful show ends in nextActivity. requireNonNull throws NullPointerException
     * before any request if the key is null.
     */
    final void loadWelcome_AdMob() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Objects.requireNonNull(AdsKey.getKeyAdmob());
        InterstitialAd.load(this, "ADMOB_INTERSTITIAL_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        SplashScreenActivity.this.mInterstitialAd = interstitialAd;
                        // Revenue is reported with the loaded ad's response info and tagged as the
                        // welcome interstitial.
                        SplashScreenActivity.this.mInterstitialAd.setOnPaidEventListener(adValue -> {
                            FirebaseEventUtils.getInstances().logAdRevenueEvent(SplashScreenActivity.this, adValue, SplashScreenActivity.this.mInterstitialAd.getResponseInfo(), "interstitial", "interstitial_welcome");
                        });
                        SplashScreenActivity.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // From here on the timers leave navigation to the dismiss
                                // callback.
                                isShowingWelcomeAds = true;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                // A show failure goes home at once, unless the activity has
                                // already left.
                                if (activityIsFinished) return;
                                isShowingWelcomeAds = true;
                                nextActivity();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissal is the normal exit from a shown ad.
                                isShowingWelcomeAds = true;
                                nextActivity();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                FirebaseEventUtils.getInstances().logEventClickAd(SplashScreenActivity.this, null, AdParam.AD_UNIT_NAME.WELCOME);
                            }
                        });
                        // If the 12-second timer already navigated, the ad is not shown over the
                        // next screen.
                        if (activityIsFinished) return;
                        if (SplashScreenActivity.this.mInterstitialAd != null) {
                            SplashScreenActivity.this.mInterstitialAd.show(SplashScreenActivity.this);
                        } else {
                            isShowingWelcomeAds = true;
                            nextActivity();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Drops the reference so nextActivity and later callbacks see no ad.
                        SplashScreenActivity.this.mInterstitialAd = null;
                        if (activityIsFinished) return;
                        isShowingWelcomeAds = true;
                        nextActivity();
                    }
                });
    }

    @Nullable
    InterstitialAd mInterstitialAd;
    //---
    @Nullable
    private ATInterstitial atInterstitial;

    /**
     * Same flow with ATInterstitial; the listener is set before load() so the load result reaches
     * it.
     */
    final void loadWelcome_Toponad() {
        Objects.requireNonNull(AdsKey.getKeyToponad());
        atInterstitial = new ATInterstitial(this, "TOPON_INTERSTITIAL_PLACEMENT_ID");
        atInterstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (activityIsFinished) return;
                // show is called only when the SDK reports the ad ready; otherwise the splash
                // moves on without an ad.
                if (atInterstitial != null && atInterstitial.isAdReady()) {
                    atInterstitial.show(SplashScreenActivity.this);
                } else {
                    isShowingWelcomeAds = true;
                    nextActivity();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (activityIsFinished) return;
                isShowingWelcomeAds = true;
                nextActivity();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                FirebaseEventUtils.getInstances().logEventClickAd(SplashScreenActivity.this, entity, AdParam.AD_UNIT_NAME.WELCOME);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                // Stops the timers from navigating while this ad covers the screen.
                isShowingWelcomeAds = true;
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Closing the ad is the normal exit; the guard skips it if the activity already
                // left.
                if (activityIsFinished) return;
                isShowingWelcomeAds = true;
                nextActivity();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A video error leaves the splash screen directly.
                nextActivity();
            }
        });
        atInterstitial.load();
    }


    //---Activity
    final void nextActivity() {
        // Both timers are cancelled first so they cannot fire after MainActivity starts. The flag
        // is set and the ad references cleared before finish(), so callbacks arriving later return
        // early or find nothing to show. An exception is recorded instead of crashing, in which
        // case the splash stays open.
        try {
            if (nextActivityHandler != null) {
                nextActivityHandler.removeCallbacks(nextActivityRunnable);
            }
            if (notThroughSplashHandler != null) {//cancel
                notThroughSplashHandler.removeCallbacks(notThroughSplashRunnable);
            }
            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            activityIsFinished = true;
            mInterstitialAd = null;
            atInterstitial = null;
            finish();
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    //----
    private void setAppTheme() {
        // Runs only while no theme has been stored, so later launches keep the saved choice.
        if (!ATEUtil.hasInitTheme(this)) {
            // Follow the system night mode on first launch
            boolean isNightMode;
            // On Android 12 and above the UiModeManager setting is read; older versions read the
            // night bits of the current configuration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Only MODE_NIGHT_YES counts as night here; automatic or custom modes give a light
                // theme.
                isNightMode = ((UiModeManager) getSystemService(Context.UI_MODE_SERVICE)).getNightMode() == UiModeManager.MODE_NIGHT_YES;
            } else {
                isNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            ATEUtil.setTheme(this, isNightMode);
        }
    }

    public ImageView image;

    private void showAnimationWaitLoadingConfigAndAds() {
        // Scales from 0.5 to 1 over 5 seconds; with repeat count 2 and REVERSE it plays three
        // passes (up, down, up), 15 seconds in all, ending at full size.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5F, 1F);
        valueAnimator.setDuration(5000);  // 5 seconds
        valueAnimator.addUpdateListener(animation -> {
            image.setScaleX((Float) animation.getAnimatedValue());
            image.setScaleY((Float) animation.getAnimatedValue());
        });
        valueAnimator.setRepeatCount(2);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.start();
    }

    /**
     * Stays null until the config callback fills it.
     */
    public ConfigEntity configEntity;

    /**
     * Receives the paid events of an ad loaded here (MainActivityCallbacks passes them on).
     */
    public interface AdLoadCallback {
        void onAdPaidEvent(AdValue adValue);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so the chosen theme is set before the
        // layout is inflated.
        setAppTheme();//Appearance theme
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_activity);

        NetworkUtils.init();
        //---Vars
        activityIsFinished = false;
        // Reset on each creation so a recreated activity starts its flow from scratch.
        isShowingWelcomeAds = false;
        // Starts the home-screen flag at false for the not-through-splash check.
        PreferenceUtil.getInstance(this).setOnHomeScreen(false);
        image = findViewById(R.id.iv_logo);
        //---
        showAnimationWaitLoadingConfigAndAds();
        //---Init Ads
        MobileAds.initialize(this, initializationStatus -> {
            // Builds a status line for each adapter reported by MobileAds initialization.
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                String.format(
                        "Adapter name: %s, Description: %s, Latency: %s, State: %s",
                        adapterClass,
                        status != null ? status.getDescription() : "null",
                        status != null ? status.getLatency() : -1,
                        status != null ? status.getInitializationState() : "null");
            }
        });
        PreferenceUtil.getInstance(this).setIsInitedConfig(false);
        //----
        LibraryUtils.initConfig(getApplication(), new GetConfigCallback() {
            @Override
            public void onFinished_InitLibSearch() {
                // Moves to the UI thread so the flags, ad loads and handlers are all touched from
                // the main thread.
                runOnUiThread(() -> {
                    configEntity = ConfigUtils.configApp(SplashScreenActivity.this);
                    // With welcome ads off, the splash goes straight home; with them on, the
                    // Toponad flag chooses the ATInterstitial over the Google interstitial.
                    if (configEntity.isAds_welcome()) {
                        if (configEntity.isOnToponad()) {
                            loadWelcome_Toponad();
                        } else {
                            loadWelcome_AdMob();
                        }
                    } else {
                        // Guarded because the 12-second timer may already have navigated.
                        if (!activityIsFinished) nextActivity();
                    }
                    //---
                    createHandlerNotThroughSplash(configEntity.isAutoGoHomeAfter30s(), configEntity.getAutoGoHomeAfter30s_value());
                });
            }

            @Override
            public void onNoInternet_UsingCacheConfig() {

            }

            @Override
            public void onFinished() {

            }
        });
        PreferenceUtil.getInstance(this).setIsInitedConfig(true);
        // Armed right after initConfig is called, without waiting for its callback, so a slow or
        // missing config still leads home.
        createHandlerNextActivity();
    }

    @Override
    public final void onDestroy() {
        // Cancels pending timers and sets the flag so ad callbacks arriving after destruction
        // return early instead of starting MainActivity.
        if (nextActivityHandler != null) {
            nextActivityHandler.removeCallbacks(nextActivityRunnable);
        }
        if (notThroughSplashHandler != null) {
            notThroughSplashHandler.removeCallbacks(notThroughSplashRunnable);
        }
        activityIsFinished = true;
        super.onDestroy();
    }
}
