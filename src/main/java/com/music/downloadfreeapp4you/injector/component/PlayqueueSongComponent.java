/*
 * Declares a PerActivity Dagger component that combines ApplicationComponent with
 * PlayqueueSongModule to inject the fields of a PlayqueueDialog.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.PlayqueueSongModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.dialogs.PlayqueueDialog;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PlayqueueSongModule.class})
public interface PlayqueueSongComponent {

    void inject(PlayqueueDialog playqueueFragment);

}
