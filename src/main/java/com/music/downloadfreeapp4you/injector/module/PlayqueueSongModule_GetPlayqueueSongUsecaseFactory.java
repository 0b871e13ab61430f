/*
 * Supplies a PlayqueueSongContract.Presenter through Dagger's Factory interface, even though the
 * class and builder names mention a use case. Each get() resolves a GetSongs from the held
 * provider and wraps it in a new PlayqueueSongPresenter, so callers never share a presenter
 * through this factory.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.PlayqueueSongContract;
import com.music.downloadfreeapp4you.mvp.presenter.PlayqueueSongPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayqueueSongModule_GetPlayqueueSongUsecaseFactory implements Factory<PlayqueueSongContract.Presenter> {
  private final PlayqueueSongModule module;

  private final Provider<GetSongs> getSongsProvider;

  public PlayqueueSongModule_GetPlayqueueSongUsecaseFactory(PlayqueueSongModule module,
      Provider<GetSongs> getSongsProvider) {
    this.module = module;
    this.getSongsProvider = getSongsProvider;
  }

  @Override
  public PlayqueueSongContract.Presenter get() {
    // The provider is resolved on every call and its GetSongs goes straight into the static
    // builder.
    return getPlayqueueSongUsecase(module, getSongsProvider.get());
  }

  public static PlayqueueSongModule_GetPlayqueueSongUsecaseFactory create(
      PlayqueueSongModule module, Provider<GetSongs> getSongsProvider) {
    return new PlayqueueSongModule_GetPlayqueueSongUsecaseFactory(module, getSongsProvider);
  }

  public static PlayqueueSongContract.Presenter getPlayqueueSongUsecase(PlayqueueSongModule instance,
      GetSongs getSongs) {
    // Returns a presenter, not a use case: the GetSongs argument becomes the
    // PlayqueueSongPresenter's constructor input, and the not-null check passes because new never
    // yields null.
    return Preconditions.checkNotNullFromProvides(new PlayqueueSongPresenter(getSongs));
  }
}
