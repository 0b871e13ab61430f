/*
 * Holds the ListenerApp given at construction and exposes it under two PerApplication bindings,
 * Application and ListenerApp, which therefore resolve to one object.
 */
package com.music.downloadfreeapp4you.injector.module;

import android.app.Application;

import com.music.downloadfreeapp4you.ListenerApp;
import com.music.downloadfreeapp4you.injector.scope.PerApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final ListenerApp mListenerApp;

    /**
     * A null argument is not caught here; it only fails later, when a factory's not-null check
     * runs on a requested binding.
     */
    public ApplicationModule(ListenerApp listenerApp) {
        mListenerApp = listenerApp;
    }

    @PerApplication
    @Provides
    public Application provideApplication() {
        return mListenerApp;
    }

    @PerApplication
    @Provides
    public ListenerApp provideListenerApp() {
        return mListenerApp;
    }
}
