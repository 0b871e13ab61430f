/*
 * Supplies GetSongs use cases through Dagger's Factory interface, each wrapping whatever
 * Repository the held provider returns. Each get() call fetches a repository and constructs a new
 * GetSongs, so nothing is cached in this class.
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
public final class PlayRankingModule_GetSongsUsecaseFactory implements Factory<GetSongs> {
  private final PlayRankingModule module;

  private final Provider<Repository> repositoryProvider;

  public PlayRankingModule_GetSongsUsecaseFactory(PlayRankingModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSongs get() {
    // The repository provider is resolved first, and its result is then passed into the static
    // builder.
    return getSongsUsecase(module, repositoryProvider.get());
  }

  public static PlayRankingModule_GetSongsUsecaseFactory create(PlayRankingModule module,
      Provider<Repository> repositoryProvider) {
    return new PlayRankingModule_GetSongsUsecaseFactory(module, repositoryProvider);
  }

  public static GetSongs getSongsUsecase(PlayRankingModule instance, Repository repository) {
    // Only the repository reaches the GetSongs constructor; since new cannot yield null, the
    // not-null check always passes.
    return Preconditions.checkNotNullFromProvides(new GetSongs(repository));
  }
}
