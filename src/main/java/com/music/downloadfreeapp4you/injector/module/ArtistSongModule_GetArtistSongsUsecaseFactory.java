/*
 * Supplies GetArtistSongs to Dagger. get() pulls a Repository from its provider and passes it to
 * the static builder, which wraps it in a new GetArtistSongs that presenter factories can then
 * consume.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetArtistSongs;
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
public final class ArtistSongModule_GetArtistSongsUsecaseFactory implements Factory<GetArtistSongs> {
  private final ArtistSongModule module;

  private final Provider<Repository> repositoryProvider;

  public ArtistSongModule_GetArtistSongsUsecaseFactory(
      ArtistSongModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArtistSongs get() {
    // A new GetArtistSongs is built on each call; whether callers share one depends on the
    // component's scoping.
    return getArtistSongsUsecase(module, repositoryProvider.get());
  }

  public static ArtistSongModule_GetArtistSongsUsecaseFactory create(
      ArtistSongModule module, Provider<Repository> repositoryProvider) {
    return new ArtistSongModule_GetArtistSongsUsecaseFactory(module, repositoryProvider);
  }

  public static GetArtistSongs getArtistSongsUsecase(ArtistSongModule instance, Repository repository) {
    // The null check throws NullPointerException only on a null result, which a constructor never
    // produces.
    return Preconditions.checkNotNullFromProvides(new GetArtistSongs(repository));
  }
}
