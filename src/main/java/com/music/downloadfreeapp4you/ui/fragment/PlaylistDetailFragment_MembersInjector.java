/*
 * injectMembers takes one presenter from the provider per call and writes it into the fragment's
 * package-private field through injectMPresenter.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.PlaylistDetailContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets PlaylistDetailFragment.mPresenter from the supplied provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class PlaylistDetailFragment_MembersInjector implements MembersInjector<PlaylistDetailFragment> {
  /**
   * Only injectMembers reads it; each read is a fresh get(), so scoping is up to the provider.
   */
  private final Provider<PlaylistDetailContract.Presenter> mPresenterProvider;

  public PlaylistDetailFragment_MembersInjector(Provider<PlaylistDetailContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor, as a static factory.
   */
  public static MembersInjector<PlaylistDetailFragment> create(
      Provider<PlaylistDetailContract.Presenter> mPresenterProvider) {
    return new PlaylistDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlaylistDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A direct field write, possible because this class sits in the fragment's package; the
   * annotation names the field it fills.
   */
  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.PlaylistDetailFragment.mPresenter")
  public static void injectMPresenter(PlaylistDetailFragment instance,
      PlaylistDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
