/*
 * injectMembers takes a presenter from the provider on each call and stores it in
 * PlaylistFragment's package-private mPresenter through injectMPresenter.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.PlaylistContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets PlaylistFragment.mPresenter from the supplied provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  /**
   * Only injectMembers reads it, with one get() per injection.
   */
  private final Provider<PlaylistContract.Presenter> mPresenterProvider;

  public PlaylistFragment_MembersInjector(Provider<PlaylistContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PlaylistFragment> create(
      Provider<PlaylistContract.Presenter> mPresenterProvider) {
    return new PlaylistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlaylistFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Works as a plain field write because this class shares the fragment's package; the annotation
   * names the field.
   */
  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.PlaylistFragment.mPresenter")
  public static void injectMPresenter(PlaylistFragment instance,
      PlaylistContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
