/*
 * Adapts NetworkModule.provideLastFMRetrofit to Dagger's Factory interface; the scope and
 * qualifier metadata let the component cache the result and match it to the right Named injection
 * point.
 */
package com.music.downloadfreeapp4you.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.music.downloadfreeapp4you.injector.scope.PerApplication")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLastFMRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvideLastFMRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Every call runs the module method again and builds a new Retrofit; reuse comes only from the
    // component's scoping.
    return provideLastFMRetrofit(module);
  }

  public static NetworkModule_ProvideLastFMRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLastFMRetrofitFactory(module);
  }

  public static Retrofit provideLastFMRetrofit(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLastFMRetrofit());
  }
}
