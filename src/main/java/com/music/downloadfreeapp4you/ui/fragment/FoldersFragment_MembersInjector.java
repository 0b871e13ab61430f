/*
 * Dagger member injector for FoldersFragment: it keeps the presenter provider passed to create,
 * and each injectMembers call fetches a presenter from it and assigns it to the fragment's
 * mPresenter field through injectMPresenter.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.FoldersContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoldersFragment_MembersInjector implements MembersInjector<FoldersFragment> {
  private final Provider<FoldersContract.Presenter> mPresenterProvider;

  public FoldersFragment_MembersInjector(Provider<FoldersContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoldersFragment> create(
      Provider<FoldersContract.Presenter> mPresenterProvider) {
    return new FoldersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoldersFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.FoldersFragment.mPresenter")
  public static void injectMPresenter(FoldersFragment instance,
      FoldersContract.Presenter mPresenter) {
    // Plain field assignment, so mPresenter must be accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
