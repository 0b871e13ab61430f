/*
 * Supplies a QuickControlsContract.Presenter through Dagger's Factory interface by wrapping a
 * GetLyric use case in a new QuickControlsPresenter. The factory stores a GetLyric provider, and
 * each get() resolves it and delegates to the static builder, so every call returns a distinct
 * presenter.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.QuickControlsContract;
import com.music.downloadfreeapp4you.mvp.presenter.QuickControlsPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetLyric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickControlsModule_GetQuickControlsPresenterFactory implements Factory<QuickControlsContract.Presenter> {
  private final QuickControlsModule module;

  private final Provider<GetLyric> getLyricProvider;

  public QuickControlsModule_GetQuickControlsPresenterFactory(QuickControlsModule module,
      Provider<GetLyric> getLyricProvider) {
    this.module = module;
    this.getLyricProvider = getLyricProvider;
  }

  @Override
  public QuickControlsContract.Presenter get() {
    // A GetLyric is requested on each call; if the provider also builds fresh instances, no two
    // presenters share a use case.
    return getQuickControlsPresenter(module, getLyricProvider.get());
  }

  public static QuickControlsModule_GetQuickControlsPresenterFactory create(
      QuickControlsModule module, Provider<GetLyric> getLyricProvider) {
    return new QuickControlsModule_GetQuickControlsPresenterFactory(module, getLyricProvider);
  }

  public static QuickControlsContract.Presenter getQuickControlsPresenter(
      QuickControlsModule instance, GetLyric getLyric) {
    // checkNotNullFromProvides throws NullPointerException on null, which a constructor call
    // cannot produce, so the new QuickControlsPresenter is returned.
    return Preconditions.checkNotNullFromProvides(new QuickControlsPresenter(getLyric));
  }
}
