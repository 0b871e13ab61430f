/*
 * Declares a PerActivity Dagger component that combines ApplicationComponent with PlaylistModule
 * to inject the fields of a PlaylistFragment.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.PlaylistModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.PlaylistFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PlaylistModule.class})
public interface PlaylistComponent {

    void inject(PlaylistFragment playlistFragment);

}
