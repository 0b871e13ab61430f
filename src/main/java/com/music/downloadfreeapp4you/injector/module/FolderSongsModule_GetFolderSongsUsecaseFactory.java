/*
 * Supplies GetFolderSongs to Dagger. get() pulls a Repository from its provider and passes it to
 * the static builder, which wraps it in a new GetFolderSongs for the folder-songs presenter
 * factory to consume.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetFolderSongs;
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
public final class FolderSongsModule_GetFolderSongsUsecaseFactory implements Factory<GetFolderSongs> {
  private final FolderSongsModule module;

  private final Provider<Repository> repositoryProvider;

  public FolderSongsModule_GetFolderSongsUsecaseFactory(
      FolderSongsModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFolderSongs get() {
    // A new use case is built on every call; sharing one depends on the component's scoping.
    return getFolderSongsUsecase(module, repositoryProvider.get());
  }

  public static FolderSongsModule_GetFolderSongsUsecaseFactory create(
      FolderSongsModule module, Provider<Repository> repositoryProvider) {
    return new FolderSongsModule_GetFolderSongsUsecaseFactory(module, repositoryProvider);
  }

  public static GetFolderSongs getFolderSongsUsecase(
      FolderSongsModule instance, Repository repository) {
    // The null check throws NullPointerException only on a null result, which a constructor never
    // produces.
    return Preconditions.checkNotNullFromProvides(new GetFolderSongs(repository));
  }
}
