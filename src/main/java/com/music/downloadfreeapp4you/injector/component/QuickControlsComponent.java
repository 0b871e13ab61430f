/*
 * Dagger component for the quick-controls fragment with PerActivity scope. ActivityModule supplies
 * the Activity as Context, QuickControlsModule adds its bindings, and the ApplicationComponent
 * contributes the shared Repository.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.ActivityModule;
import com.music.downloadfreeapp4you.injector.module.QuickControlsModule;
import com.music.downloadfreeapp4you.injector.scope.PerActivity;
import com.music.downloadfreeapp4you.ui.fragment.QuickControlsFragment;

import dagger.Component;

/**
 * Needs an ApplicationComponent instance when built. inject() fills the fragment's injectable
 * fields.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, QuickControlsModule.class})
public interface QuickControlsComponent {

    // The fragment's injected members are set only once this has run.
    void inject(QuickControlsFragment quickControlsFragment);

}
