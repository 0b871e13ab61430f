/*
 * Supplies FoldersContract.Presenter to Dagger. get() resolves a GetFolders use case from its
 * provider, then the static builder wraps it in a new FolderPresenter.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.FoldersContract;
import com.music.downloadfreeapp4you.mvp.presenter.FolderPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetFolders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FolderModule_GetFoldersPresenterFactory implements Factory<FoldersContract.Presenter> {
  private final FolderModule module;

  /**
   * Not consulted until get() runs, so creating the factory creates no use case.
   */
  private final Provider<GetFolders> getFoldersProvider;

  public FolderModule_GetFoldersPresenterFactory(
      FolderModule module, Provider<GetFolders> getFoldersProvider) {
    this.module = module;
    this.getFoldersProvider = getFoldersProvider;
  }

  @Override
  public FoldersContract.Presenter get() {
    return getFoldersPresenter(module, getFoldersProvider.get());
  }

  public static FolderModule_GetFoldersPresenterFactory create(
      FolderModule module, Provider<GetFolders> getFoldersProvider) {
    return new FolderModule_GetFoldersPresenterFactory(module, getFoldersProvider);
  }

  public static FoldersContract.Presenter getFoldersPresenter(
      FolderModule instance, GetFolders getFolders) {
    // The FolderPresenter is returned typed as FoldersContract.Presenter; each call constructs a
    // separate presenter.
    return Preconditions.checkNotNullFromProvides(new FolderPresenter(getFolders));
  }
}
