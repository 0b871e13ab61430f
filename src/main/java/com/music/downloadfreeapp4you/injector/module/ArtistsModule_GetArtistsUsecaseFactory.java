/*
 * Supplies GetArtists to Dagger by wrapping a Repository, taken from the injected provider on each
 * get(), in a new use case object.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetArtists;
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
public final class ArtistsModule_GetArtistsUsecaseFactory implements Factory<GetArtists> {
  private final ArtistsModule module;

  private final Provider<Repository> repositoryProvider;

  public ArtistsModule_GetArtistsUsecaseFactory(
      ArtistsModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArtists get() {
    // The repository provider is asked on every call, and a fresh GetArtists results each time.
    return getArtistsUsecase(module, repositoryProvider.get());
  }

  public static ArtistsModule_GetArtistsUsecaseFactory create(
      ArtistsModule module, Provider<Repository> repositoryProvider) {
    return new ArtistsModule_GetArtistsUsecaseFactory(module, repositoryProvider);
  }

  public static GetArtists getArtistsUsecase(ArtistsModule instance, Repository repository) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException for null, which a
    // constructor never returns.
    return Preconditions.checkNotNullFromProvides(new GetArtists(repository));
  }
}
