package com.music.downloadfreeapp4you;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.anythink.core.api.ATSDK;
import com.music.downloadfreeapp4you.injector.component.ApplicationComponent;
import com.music.downloadfreeapp4you.injector.component.DaggerApplicationComponent;
import com.music.downloadfreeapp4you.injector.module.ApplicationModule;
import com.music.downloadfreeapp4you.injector.module.NetworkModule;
import com.music.downloadfreeapp4you.util.ads.AdsKey;
import com.music.downloadfreeapp4you.util.ads.AppOpenAdManager;
import com.music.downloadfreeapp4you.util.ads.KeyToponad;

/**
 * Builds the application component once; every screen component takes its Repository from it.
 * It also starts the TopOn SDK and shows the app-open ad when the user comes back to the app.
 */
public class ListenerApp extends Application implements Application.ActivityLifecycleCallbacks {

    private ApplicationComponent mApplicationComponent;
    private final AppOpenAdManager mAppOpenAdManager = new AppOpenAdManager();
    private int mStartedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(this))
                .build();
        KeyToponad keyToponad = AdsKey.getKeyToponad();
        ATSDK.init(this, keyToponad.APP_ID, keyToponad.decodeAppKey());
        registerActivityLifecycleCallbacks(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * The first screen started while none was: the app comes to the front. At launch no ad is
     * loaded yet, so the manager only loads one for the next return.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (mStartedActivities++ == 0) {
            mAppOpenAdManager.showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
