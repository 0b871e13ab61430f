/*
 * Declares a PerActivity Dagger component that combines bindings from ApplicationComponent and
 * FolderSongsModule to fill the injected fields of a FolderSongsFragment.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.FolderSongsModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.FolderSongsFragment;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {FolderSongsModule.class}
)
public interface FolderSongsComponent {

    void inject(FolderSongsFragment folderSongsFragment);

}
