/*
 * Supplies the GetAlbumSongs use case by constructing it around a Repository. get() reads the
 * repository from its Provider on each call. The static getAlbumSongUsecase does the same work
 * with a repository the caller already holds.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetAlbumSongs;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumSongsModel_GetAlbumSongUsecaseFactory implements Factory<GetAlbumSongs> {
  private final AlbumSongsModel module;

  private final Provider<Repository> repositoryProvider;

  public AlbumSongsModel_GetAlbumSongUsecaseFactory(AlbumSongsModel module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAlbumSongs get() {
    return getAlbumSongUsecase(module, repositoryProvider.get());
  }

  public static AlbumSongsModel_GetAlbumSongUsecaseFactory create(AlbumSongsModel module,
      Provider<Repository> repositoryProvider) {
    return new AlbumSongsModel_GetAlbumSongUsecaseFactory(module, repositoryProvider);
  }

  public static GetAlbumSongs getAlbumSongUsecase(AlbumSongsModel instance, Repository repository) {
    // Each call constructs a separate GetAlbumSongs, so two requests never share one use case
    // object, though they may share the repository inside it.
    return Preconditions.checkNotNullFromProvides(new GetAlbumSongs(repository));
  }
}
