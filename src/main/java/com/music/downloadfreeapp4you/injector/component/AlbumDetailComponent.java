package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.AlbumSongsModel;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.AlbumDetailFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent instance when built. inject() fills the album fragment's
 * injectable fields.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {AlbumSongsModel.class})
public interface AlbumDetailComponent {

    void inject(AlbumDetailFragment albumDetailFragment);

}
