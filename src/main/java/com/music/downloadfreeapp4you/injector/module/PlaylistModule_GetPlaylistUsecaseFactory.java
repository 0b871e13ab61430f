/*
 * Produces GetPlaylists use cases for Dagger from a provided Repository. The factory keeps the
 * module and a repository provider; each get() resolves the repository again and builds a fresh
 * GetPlaylists around it.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetPlaylists;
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
public final class PlaylistModule_GetPlaylistUsecaseFactory implements Factory<GetPlaylists> {
  private final PlaylistModule module;

  private final Provider<Repository> repositoryProvider;

  public PlaylistModule_GetPlaylistUsecaseFactory(PlaylistModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPlaylists get() {
    // Resolving the provider here, not in the constructor, means the repository is fetched each
    // time a use case is requested.
    return getPlaylistUsecase(module, repositoryProvider.get());
  }

  public static PlaylistModule_GetPlaylistUsecaseFactory create(PlaylistModule module,
      Provider<Repository> repositoryProvider) {
    return new PlaylistModule_GetPlaylistUsecaseFactory(module, repositoryProvider);
  }

  public static GetPlaylists getPlaylistUsecase(PlaylistModule instance, Repository repository) {
    // The result depends only on repository; new never yields null, so the not-null check passes.
    return Preconditions.checkNotNullFromProvides(new GetPlaylists(repository));
  }
}
