/*
 * Supplies GetFolders to Dagger by wrapping the Repository from the injected provider in a new use
 * case on each get().
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetFolders;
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
public final class FolderModule_GetFoldersUsecaseFactory implements Factory<GetFolders> {
  private final FolderModule module;

  private final Provider<Repository> repositoryProvider;

  public FolderModule_GetFoldersUsecaseFactory(
      FolderModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFolders get() {
    // The repository is requested on every call, and each call returns a new GetFolders.
    return getFoldersUsecase(module, repositoryProvider.get());
  }

  public static FolderModule_GetFoldersUsecaseFactory create(
      FolderModule module, Provider<Repository> repositoryProvider) {
    return new FolderModule_GetFoldersUsecaseFactory(module, repositoryProvider);
  }

  public static GetFolders getFoldersUsecase(FolderModule instance, Repository repository) {
    // The NullPointerException check passes for any constructor result, since new never yields
    // null.
    return Preconditions.checkNotNullFromProvides(new GetFolders(repository));
  }
}
