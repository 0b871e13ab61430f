/*
 * Produces GetLyric use cases for Dagger, each built on a Repository from the held provider. Every
 * get() call resolves the repository again and constructs a new GetLyric, so the factory itself
 * holds no shared use case.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetLyric;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickControlsModule_GetLyricUsecaseFactory implements Factory<GetLyric> {
  private final QuickControlsModule module;

  private final Provider<Repository> repositoryProvider;

  public QuickControlsModule_GetLyricUsecaseFactory(QuickControlsModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLyric get() {
    // Resolving the provider per call lets each GetLyric pick up whatever repository the provider
    // currently returns.
    return getLyricUsecase(module, repositoryProvider.get());
  }

  public static QuickControlsModule_GetLyricUsecaseFactory create(QuickControlsModule module,
      Provider<Repository> repositoryProvider) {
    return new QuickControlsModule_GetLyricUsecaseFactory(module, repositoryProvider);
  }

  public static GetLyric getLyricUsecase(QuickControlsModule instance, Repository repository) {
    // Only repository feeds the GetLyric constructor; since new never yields null, the not-null
    // check passes.
    return Preconditions.checkNotNullFromProvides(new GetLyric(repository));
  }
}
