/*
 * Produces GetSongs use cases for Dagger from a provided Repository. Each get() call resolves the
 * repository and builds a new GetSongs around it, with no caching in this class.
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
public final class PlayqueueSongModule_GetSongsUsecaseFactory implements Factory<GetSongs> {
  private final PlayqueueSongModule module;

  private final Provider<Repository> repositoryProvider;

  public PlayqueueSongModule_GetSongsUsecaseFactory(PlayqueueSongModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSongs get() {
    // The repository provider is resolved before the static builder runs, once per get() call.
    return getSongsUsecase(module, repositoryProvider.get());
  }

  public static PlayqueueSongModule_GetSongsUsecaseFactory create(PlayqueueSongModule module,
      Provider<Repository> repositoryProvider) {
    return new PlayqueueSongModule_GetSongsUsecaseFactory(module, repositoryProvider);
  }

  public static GetSongs getSongsUsecase(PlayqueueSongModule instance, Repository repository) {
    // Only repository reaches the GetSongs constructor; a constructed object is never null, so the
    // not-null check passes.
    return Preconditions.checkNotNullFromProvides(new GetSongs(repository));
  }
}
