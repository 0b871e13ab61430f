/*
 * Dagger module that provides the Activity it was built with wherever a Context is injected.
 */
package com.music.downloadfreeapp4you.injector.module;

import android.app.Activity;
import android.content.Context;

import com.music.downloadfreeapp4you.injector.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    /**
     * The scope keeps one Context per component instance, which is always the Activity stored in
     * the field.
     */
    @PerActivity
    @Provides
    public Context provideContext() {
        return mActivity;
    }
}
