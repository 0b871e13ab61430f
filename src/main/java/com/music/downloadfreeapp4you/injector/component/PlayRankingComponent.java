/*
 * Declares a PerActivity Dagger component that combines ApplicationComponent with
 * PlayRankingModule to inject the fields of a PlayRankingFragment.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.PlayRankingModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.PlayRankingFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PlayRankingModule.class})
public interface PlayRankingComponent {
    void inject(PlayRankingFragment artistsFragment);

}
