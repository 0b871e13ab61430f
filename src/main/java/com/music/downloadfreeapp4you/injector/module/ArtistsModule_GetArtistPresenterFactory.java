/*
 * Supplies ArtistContract.Presenter to Dagger. get() resolves a GetArtists use case through its
 * provider and passes it to the static builder, which wraps it in a new ArtistPresenter.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.ArtistContract;
import com.music.downloadfreeapp4you.mvp.presenter.ArtistPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetArtists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtistsModule_GetArtistPresenterFactory implements Factory<ArtistContract.Presenter> {
  private final ArtistsModule module;

  /**
   * Resolved only when get() runs, so the use case is not built along with the factory.
   */
  private final Provider<GetArtists> getArtistsProvider;

  public ArtistsModule_GetArtistPresenterFactory(
      ArtistsModule module, Provider<GetArtists> getArtistsProvider) {
    this.module = module;
    this.getArtistsProvider = getArtistsProvider;
  }

  @Override
  public ArtistContract.Presenter get() {
    return getArtistPresenter(module, getArtistsProvider.get());
  }

  public static ArtistsModule_GetArtistPresenterFactory create(
      ArtistsModule module, Provider<GetArtists> getArtistsProvider) {
    return new ArtistsModule_GetArtistPresenterFactory(module, getArtistsProvider);
  }

  public static ArtistContract.Presenter getArtistPresenter(
      ArtistsModule instance, GetArtists getArtists) {
    // The ArtistPresenter is returned typed as the contract interface; every call constructs a
    // separate presenter.
    return Preconditions.checkNotNullFromProvides(new ArtistPresenter(getArtists));
  }
}
