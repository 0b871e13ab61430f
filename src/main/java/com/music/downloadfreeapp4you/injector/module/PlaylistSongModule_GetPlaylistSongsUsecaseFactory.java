/*
 * Produces GetPlaylistSongs use cases for Dagger, each built on a Repository drawn from the held
 * provider. Every get() call resolves the repository and constructs a new GetPlaylistSongs, so two
 * calls give two distinct use case objects.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetPlaylistSongs;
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
public final class PlaylistSongModule_GetPlaylistSongsUsecaseFactory implements Factory<GetPlaylistSongs> {
  private final PlaylistSongModule module;

  private final Provider<Repository> repositoryProvider;

  public PlaylistSongModule_GetPlaylistSongsUsecaseFactory(PlaylistSongModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPlaylistSongs get() {
    // The repository is fetched per call; whether calls share one repository is up to the provider
    // passed to create.
    return getPlaylistSongsUsecase(module, repositoryProvider.get());
  }

  public static PlaylistSongModule_GetPlaylistSongsUsecaseFactory create(PlaylistSongModule module,
      Provider<Repository> repositoryProvider) {
    return new PlaylistSongModule_GetPlaylistSongsUsecaseFactory(module, repositoryProvider);
  }

  public static GetPlaylistSongs getPlaylistSongsUsecase(PlaylistSongModule instance,
      Repository repository) {
    // Only repository feeds the constructor; a fresh object is never null, so the not-null check
    // always passes.
    return Preconditions.checkNotNullFromProvides(new GetPlaylistSongs(repository));
  }
}
