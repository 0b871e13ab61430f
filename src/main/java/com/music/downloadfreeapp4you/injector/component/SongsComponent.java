/*
 * Dagger component for the songs list with PerActivity scope. ActivityModule supplies the Activity
 * as Context, SongsModule adds its bindings, and the Repository comes from the
 * ApplicationComponent.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.ActivityModule;
import com.music.downloadfreeapp4you.injector.module.SongsModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.SongsFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent instance when built. inject() fills the fragment's injectable
 * fields.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SongsModule.class})
public interface SongsComponent {

    // Fills SongsFragment's injected members, which are set only after this call.
    void inject(SongsFragment songsFragment);

}
