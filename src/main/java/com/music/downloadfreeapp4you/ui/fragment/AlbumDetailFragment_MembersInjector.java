/*
 * Injects the presenter into an AlbumDetailFragment. The injector keeps a Provider, and each call
 * to injectMembers takes one presenter from it and writes it into the fragment's mPresenter field
 * through the static injectMPresenter. create builds an injector in the same way as the
 * constructor.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.AlbumDetailContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AlbumDetailFragment_MembersInjector implements MembersInjector<AlbumDetailFragment> {
  private final Provider<AlbumDetailContract.Presenter> mPresenterProvider;

  public AlbumDetailFragment_MembersInjector(
      Provider<AlbumDetailContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumDetailFragment> create(
      Provider<AlbumDetailContract.Presenter> mPresenterProvider) {
    return new AlbumDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumDetailFragment instance) {
    // get runs on every injection, so sharing a presenter between fragments depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.AlbumDetailFragment.mPresenter")
  public static void injectMPresenter(AlbumDetailFragment instance,
      AlbumDetailContract.Presenter mPresenter) {
    // Assigning the field directly requires mPresenter to remain accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
