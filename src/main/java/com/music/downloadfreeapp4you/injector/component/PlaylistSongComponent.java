/*
 * Declares a PerActivity Dagger component that combines ApplicationComponent with
 * PlaylistSongModule to inject the fields of a PlaylistDetailFragment.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.PlaylistSongModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.PlaylistDetailFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PlaylistSongModule.class})
public interface PlaylistSongComponent {

    void inject(PlaylistDetailFragment playlistSongFragment);

}
