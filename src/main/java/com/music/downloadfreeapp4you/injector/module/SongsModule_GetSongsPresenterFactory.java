/*
 * Supplies a SongsContract.Presenter through Dagger's Factory interface by wrapping a GetSongs use
 * case in a new SongsPresenter. Each get() resolves a GetSongs from the held provider and
 * delegates to the static builder, so every call yields a distinct presenter.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.SongsContract;
import com.music.downloadfreeapp4you.mvp.presenter.SongsPresenter;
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
public final class SongsModule_GetSongsPresenterFactory implements Factory<SongsContract.Presenter> {
  private final SongsModule module;

  private final Provider<GetSongs> getSongsProvider;

  public SongsModule_GetSongsPresenterFactory(SongsModule module,
      Provider<GetSongs> getSongsProvider) {
    this.module = module;
    this.getSongsProvider = getSongsProvider;
  }

  @Override
  public SongsContract.Presenter get() {
    // The provider is resolved on every call, and its GetSongs goes straight into the static
    // builder.
    return getSongsPresenter(module, getSongsProvider.get());
  }

  public static SongsModule_GetSongsPresenterFactory create(SongsModule module,
      Provider<GetSongs> getSongsProvider) {
    return new SongsModule_GetSongsPresenterFactory(module, getSongsProvider);
  }

  public static SongsContract.Presenter getSongsPresenter(SongsModule instance, GetSongs getSongs) {
    // checkNotNullFromProvides throws NullPointerException on null; a new SongsPresenter is never
    // null, so it is returned.
    return Preconditions.checkNotNullFromProvides(new SongsPresenter(getSongs));
  }
}
