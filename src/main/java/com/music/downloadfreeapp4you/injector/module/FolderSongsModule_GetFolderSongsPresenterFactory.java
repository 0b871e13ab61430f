/*
 * Supplies FolderSongsContract.Presenter to Dagger by building a FolderSongsPresenter around a
 * GetFolderSongs use case. get() resolves the use case through its provider first, which may build
 * one from the repository, then hands it to the static builder.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.FolderSongsContract;
import com.music.downloadfreeapp4you.mvp.presenter.FolderSongsPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetFolderSongs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FolderSongsModule_GetFolderSongsPresenterFactory implements Factory<FolderSongsContract.Presenter> {
  private final FolderSongsModule module;

  /**
   * Requested only inside get(), so the use case is not built when the factory is created.
   */
  private final Provider<GetFolderSongs> getFolderSongsProvider;

  public FolderSongsModule_GetFolderSongsPresenterFactory(
      FolderSongsModule module, Provider<GetFolderSongs> getFolderSongsProvider) {
    this.module = module;
    this.getFolderSongsProvider = getFolderSongsProvider;
  }

  @Override
  public FolderSongsContract.Presenter get() {
    return getFolderSongsPresenter(module, getFolderSongsProvider.get());
  }

  public static FolderSongsModule_GetFolderSongsPresenterFactory create(
      FolderSongsModule module, Provider<GetFolderSongs> getFolderSongsProvider) {
    return new FolderSongsModule_GetFolderSongsPresenterFactory(module, getFolderSongsProvider);
  }

  public static FolderSongsContract.Presenter getFolderSongsPresenter(
      FolderSongsModule instance, GetFolderSongs getFolderSongs) {
    // The concrete presenter is returned under the contract interface, keeping callers tied to
    // FolderSongsContract.Presenter only; each call makes a new one.
    return Preconditions.checkNotNullFromProvides(new FolderSongsPresenter(getFolderSongs));
  }
}
