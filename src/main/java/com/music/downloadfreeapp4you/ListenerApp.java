package com.music.downloadfreeapp4you;

import android.app.Application;

import com.music.downloadfreeapp4you.injector.component.ApplicationComponent;
import com.music.downloadfreeapp4you.injector.component.DaggerApplicationComponent;
import com.music.downloadfreeapp4you.injector.module.ApplicationModule;
import com.music.downloadfreeapp4you.injector.module.NetworkModule;

/**
 * Builds the application component once; every screen component takes its Repository from it.
 */
public class ListenerApp extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
