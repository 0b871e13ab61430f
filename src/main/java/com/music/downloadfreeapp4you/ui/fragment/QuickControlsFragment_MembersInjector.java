/*
 * Dagger member injector that fills the fragment's mPresenter field. injectMembers takes one
 * presenter from the provider and passes it to the static injectMPresenter, which assigns the
 * field directly, so that field must be reachable from this package.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.QuickControlsContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuickControlsFragment_MembersInjector implements MembersInjector<QuickControlsFragment> {
  /**
   * Queried again on every injectMembers call, so whether a fragment gets a shared or a new
   * presenter depends on how the provider's binding is scoped.
   */
  private final Provider<QuickControlsContract.Presenter> mPresenterProvider;

  public QuickControlsFragment_MembersInjector(
      Provider<QuickControlsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickControlsFragment> create(
      Provider<QuickControlsContract.Presenter> mPresenterProvider) {
    return new QuickControlsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickControlsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.QuickControlsFragment.mPresenter")
  public static void injectMPresenter(QuickControlsFragment instance,
      QuickControlsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
