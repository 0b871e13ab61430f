/*
 * Supplies a PlayRankingContract.Presenter through Dagger's Factory interface by building a
 * PlayRankingPresenter around a GetSongs use case. get() pulls a GetSongs from the held provider
 * on every call and hands it to the static builder, so each call yields a new presenter rather
 * than a shared one.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.PlayRankingContract;
import com.music.downloadfreeapp4you.mvp.presenter.PlayRankingPresenter;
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
public final class PlayRankingModule_GetPlayRankingPresenterFactory implements Factory<PlayRankingContract.Presenter> {
  private final PlayRankingModule module;

  private final Provider<GetSongs> getSongsProvider;

  public PlayRankingModule_GetPlayRankingPresenterFactory(PlayRankingModule module,
      Provider<GetSongs> getSongsProvider) {
    this.module = module;
    this.getSongsProvider = getSongsProvider;
  }

  @Override
  public PlayRankingContract.Presenter get() {
    // The provider is asked again on each call; whether that GetSongs is new or shared depends on
    // the provider given to create.
    return getPlayRankingPresenter(module, getSongsProvider.get());
  }

  public static PlayRankingModule_GetPlayRankingPresenterFactory create(PlayRankingModule module,
      Provider<GetSongs> getSongsProvider) {
    return new PlayRankingModule_GetPlayRankingPresenterFactory(module, getSongsProvider);
  }

  public static PlayRankingContract.Presenter getPlayRankingPresenter(PlayRankingModule instance,
      GetSongs getSongs) {
    // checkNotNullFromProvides throws NullPointerException on a null result; a freshly constructed
    // presenter is never null, so the check passes and the object is returned.
    return Preconditions.checkNotNullFromProvides(new PlayRankingPresenter(getSongs));
  }
}
