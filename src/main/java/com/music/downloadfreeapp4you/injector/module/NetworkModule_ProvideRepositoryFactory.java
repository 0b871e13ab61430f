/*
 * Adapts NetworkModule.provideRepository to Dagger. get() resolves both Retrofit providers, passes
 * them to the module, and returns its RepositoryImpl typed as the Repository interface.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.music.downloadfreeapp4you.injector.scope.PerApplication")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final NetworkModule module;

  /**
   * This and the next provider share a type, so only the component's Named wiring keeps the lyrics
   * and last.fm clients from being swapped; the compiler cannot catch a mix-up.
   */
  private final Provider<Retrofit> kugouProvider;

  private final Provider<Retrofit> lastfmProvider;

  public NetworkModule_ProvideRepositoryFactory(
      NetworkModule module,
      Provider<Retrofit> kugouProvider,
      Provider<Retrofit> lastfmProvider) {
    this.module = module;
    this.kugouProvider = kugouProvider;
    this.lastfmProvider = lastfmProvider;
  }

  @Override
  public Repository get() {
    // Java evaluates arguments left to right, so the lyrics Retrofit is resolved before the
    // last.fm one on each call.
    return provideRepository(module, kugouProvider.get(), lastfmProvider.get());
  }

  public static NetworkModule_ProvideRepositoryFactory create(
      NetworkModule module,
      Provider<Retrofit> kugouProvider,
      Provider<Retrofit> lastfmProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, kugouProvider, lastfmProvider);
  }

  public static Repository provideRepository(
      NetworkModule instance, Retrofit kugouRetrofit, Retrofit lastfmRetrofit) {
    // Throws NullPointerException if the module method returns null; a new repository is built on
    // each call unless the component caches it under the recorded PerApplication scope.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(kugouRetrofit, lastfmRetrofit));
  }
}
