/*
 * Supplies GetArtistInfo instances to Dagger. get() takes a Repository from the injected provider
 * and wraps it in a new GetArtistInfo, and the static method lets a generated component build one
 * directly from a Repository it already holds.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetArtistInfo;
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
public final class ArtistInfoModule_GetArtistInfoUsecaseFactory implements Factory<GetArtistInfo> {
  private final ArtistInfoModule module;

  private final Provider<Repository> repositoryProvider;

  public ArtistInfoModule_GetArtistInfoUsecaseFactory(
      ArtistInfoModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArtistInfo get() {
    // The repository is requested again on every call, and a new use case is built each time, so
    // sharing one instance depends on how the component wraps this factory.
    return getArtistInfoUsecase(module, repositoryProvider.get());
  }

  public static ArtistInfoModule_GetArtistInfoUsecaseFactory create(
      ArtistInfoModule module, Provider<Repository> repositoryProvider) {
    return new ArtistInfoModule_GetArtistInfoUsecaseFactory(module, repositoryProvider);
  }

  public static GetArtistInfo getArtistInfoUsecase(ArtistInfoModule instance, Repository repository) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException for a null result; a
    // constructor call never yields null, so the check always passes here.
    return Preconditions.checkNotNullFromProvides(new GetArtistInfo(repository));
  }
}
