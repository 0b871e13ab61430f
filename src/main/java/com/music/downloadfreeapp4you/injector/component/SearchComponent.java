/*
 * Declares a PerActivity Dagger component over ApplicationComponent and SearchModule that injects
 * a SearchFragment; DaggerSearchComponent implements it.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.SearchModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.SearchFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {SearchModule.class})
public interface SearchComponent {

    void inject(SearchFragment mainActivity);

}
