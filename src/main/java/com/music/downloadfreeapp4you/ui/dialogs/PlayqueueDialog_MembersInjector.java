/*
 * Injects a presenter into a PlayqueueDialog. The injector keeps a Provider, and each call to
 * injectMembers takes one presenter from it and passes it to the static injectMPresenter, which
 * writes it into the dialog's mPresenter field. create is a factory that does the same as the
 * constructor.
 */
package com.music.downloadfreeapp4you.ui.dialogs;

import com.music.downloadfreeapp4you.mvp.contract.PlayqueueSongContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlayqueueDialog_MembersInjector implements MembersInjector<PlayqueueDialog> {
  private final Provider<PlayqueueSongContract.Presenter> mPresenterProvider;

  public PlayqueueDialog_MembersInjector(
      Provider<PlayqueueSongContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayqueueDialog> create(
      Provider<PlayqueueSongContract.Presenter> mPresenterProvider) {
    return new PlayqueueDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayqueueDialog instance) {
    // get is called on every injection, so whether dialogs share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.dialogs.PlayqueueDialog.mPresenter")
  public static void injectMPresenter(PlayqueueDialog instance,
      PlayqueueSongContract.Presenter mPresenter) {
    // This is a direct field write, so mPresenter must stay visible from this package.
    instance.mPresenter = mPresenter;
  }
}
