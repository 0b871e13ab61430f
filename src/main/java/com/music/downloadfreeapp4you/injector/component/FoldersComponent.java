/*
 * Declares a PerActivity Dagger component that combines ApplicationComponent with FolderModule to
 * inject the fields of a FoldersFragment.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.FolderModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.FoldersFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {FolderModule.class})
public interface FoldersComponent {
    void inject(FoldersFragment artistsFragment);
}
