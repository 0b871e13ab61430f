/*
 * Supplies the GetAlbums use case by constructing it around a Repository. get() reads the
 * repository from its Provider on each call. The static getAlbumsUsecase does the same with a
 * repository the caller already holds, as components do when they build a presenter chain by hand.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetAlbums;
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
public final class AlbumsModule_GetAlbumsUsecaseFactory implements Factory<GetAlbums> {
  private final AlbumsModule module;

  private final Provider<Repository> repositoryProvider;

  public AlbumsModule_GetAlbumsUsecaseFactory(AlbumsModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAlbums get() {
    return getAlbumsUsecase(module, repositoryProvider.get());
  }

  public static AlbumsModule_GetAlbumsUsecaseFactory create(AlbumsModule module,
      Provider<Repository> repositoryProvider) {
    return new AlbumsModule_GetAlbumsUsecaseFactory(module, repositoryProvider);
  }

  public static GetAlbums getAlbumsUsecase(AlbumsModule instance, Repository repository) {
    // Each call constructs a separate GetAlbums, so two requests never share a use case object,
    // though they may share the repository inside it.
    return Preconditions.checkNotNullFromProvides(new GetAlbums(repository));
  }
}
