package com.music.downloadfreeapp4you.injector.component;

import com.music.downloadfreeapp4you.injector.module.ApplicationModule;
import com.music.downloadfreeapp4you.injector.module.NetworkModule;
import com.music.downloadfreeapp4you.injector.scope.PerApplication;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import dagger.Component;

/**
 * Holds the app-wide bindings. Screen components depend on it for the shared Repository.
 */
@PerApplication
@Component(modules = {ApplicationModule.class, NetworkModule.class})
public interface ApplicationComponent {
    Repository repository();
}
