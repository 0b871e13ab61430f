/*
 * Dagger's field injector for SongsFragment holds one presenter provider. When the fragment is
 * injected, it fetches a presenter and writes it into the fragment's mPresenter field. The static
 * injectMPresenter is the single place that field is written, so a caller that already holds a
 * presenter can set it without a provider.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.SongsContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets SongsFragment.mPresenter from the supplied provider. injectMembers calls provider.get()
 * on every injection, so the provider's scope decides whether fragments share one presenter.
 */
@DaggerGenerated
@QualifierMetadata
public final class SongsFragment_MembersInjector implements MembersInjector<SongsFragment> {
  /**
   * Kept for the injector's lifetime; one get() per injected fragment.
   */
  private final Provider<SongsContract.Presenter> mPresenterProvider;

  public SongsFragment_MembersInjector(Provider<SongsContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SongsFragment> create(
      Provider<SongsContract.Presenter> mPresenterProvider) {
    // Each call wraps the given provider in a new injector.
    return new SongsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SongsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.SongsFragment.mPresenter")
  public static void injectMPresenter(SongsFragment instance,
      SongsContract.Presenter mPresenter) {
    // A direct field write from another class, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
