/*
 * Adapts ApplicationModule.provideListenerApp to Dagger's Factory interface, so a component can
 * get the ListenerApp binding through get() or through the static provideListenerApp. The
 * PerApplication scope is only recorded as metadata. get() calls the module each time, and the
 * module returns the same stored object every time.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.ListenerApp;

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
public final class ApplicationModule_ProvideListenerAppFactory implements Factory<ListenerApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideListenerAppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ListenerApp get() {
    return provideListenerApp(module);
  }

  public static ApplicationModule_ProvideListenerAppFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideListenerAppFactory(module);
  }

  public static ListenerApp provideListenerApp(ApplicationModule instance) {
    // Throws if the module was built with a null ListenerApp, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideListenerApp());
  }
}
