/*
 * Dagger member injector for FolderSongsFragment: create wraps the presenter provider, and each
 * injectMembers call asks that provider for a presenter and stores it in the fragment's mPresenter
 * field through injectMPresenter.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.FolderSongsContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FolderSongsFragment_MembersInjector implements MembersInjector<FolderSongsFragment> {
  private final Provider<FolderSongsContract.Presenter> mPresenterProvider;

  public FolderSongsFragment_MembersInjector(
      Provider<FolderSongsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FolderSongsFragment> create(
      Provider<FolderSongsContract.Presenter> mPresenterProvider) {
    return new FolderSongsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FolderSongsFragment instance) {
    // get() is called once per injection; whether it yields a new or shared presenter depends on
    // how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.FolderSongsFragment.mPresenter")
  public static void injectMPresenter(FolderSongsFragment instance,
      FolderSongsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
