/*
 * Produces GetSongs use cases for Dagger from a provided Repository. Every get() call resolves the
 * repository again and builds a fresh GetSongs, with no caching in this class.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;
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
public final class SongsModule_GetSongsUsecaseFactory implements Factory<GetSongs> {
  private final SongsModule module;

  private final Provider<Repository> repositoryProvider;

  public SongsModule_GetSongsUsecaseFactory(SongsModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSongs get() {
    // The repository provider is resolved first, then its result is passed to the static builder.
    return getSongsUsecase(module, repositoryProvider.get());
  }

  public static SongsModule_GetSongsUsecaseFactory create(SongsModule module,
      Provider<Repository> repositoryProvider) {
    return new SongsModule_GetSongsUsecaseFactory(module, repositoryProvider);
  }

  public static GetSongs getSongsUsecase(SongsModule instance, Repository repository) {
    // Only repository feeds the constructor; since new never yields null, the not-null check
    // passes.
    return Preconditions.checkNotNullFromProvides(new GetSongs(repository));
  }
}
