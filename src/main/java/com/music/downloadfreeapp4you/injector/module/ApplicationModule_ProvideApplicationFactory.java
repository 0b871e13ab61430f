/*
 * Adapts ApplicationModule.provideApplication to Dagger's Factory interface, so a component can
 * get the Application binding through get() or through the static provideApplication. The
 * PerApplication scope is only recorded as metadata. get() calls the module each time, and the
 * module returns the same stored ListenerApp every time.
 */
package com.music.downloadfreeapp4you.injector.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.music.downloadfreeapp4you.injector.scope.PerApplication")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    // Throws if the module was built with a null ListenerApp, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
