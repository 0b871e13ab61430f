/*
 * Puts a presenter into PlayRankingFragment.mPresenter, the field the fragment reads in onCreate
 * right after injection.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.PlayRankingContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets PlayRankingFragment.mPresenter from the supplied provider. injectMembers calls provider.get()
 * on every injection, so the provider's scope decides whether fragments share one presenter.
 */
@DaggerGenerated
@QualifierMetadata
public final class PlayRankingFragment_MembersInjector implements MembersInjector<PlayRankingFragment> {
  /**
   * Only injectMembers reads it, once per injection.
   */
  private final Provider<PlayRankingContract.Presenter> mPresenterProvider;

  public PlayRankingFragment_MembersInjector(Provider<PlayRankingContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; it does the same as the constructor.
   */
  public static MembersInjector<PlayRankingFragment> create(
      Provider<PlayRankingContract.Presenter> mPresenterProvider) {
    return new PlayRankingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayRankingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter is package-private and this class
   * shares the fragment's package. The annotation records which field it fills.
   */
  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.PlayRankingFragment.mPresenter")
  public static void injectMPresenter(PlayRankingFragment instance,
      PlayRankingContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
