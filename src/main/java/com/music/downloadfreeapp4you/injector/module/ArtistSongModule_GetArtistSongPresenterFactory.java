/*
 * Supplies ArtistSongContract.Presenter to Dagger by building an ArtistSongPresenter around a
 * GetArtistSongs use case. get() first resolves the use case through its provider, which may in
 * turn build one from the repository, then hands it to the static builder.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.ArtistSongContract;
import com.music.downloadfreeapp4you.mvp.presenter.ArtistSongPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetArtistSongs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtistSongModule_GetArtistSongPresenterFactory implements Factory<ArtistSongContract.Presenter> {
  private final ArtistSongModule module;

  /**
   * Nothing is requested from this provider until get() runs, so building the factory does not
   * create the use case.
   */
  private final Provider<GetArtistSongs> getArtistSongsProvider;

  public ArtistSongModule_GetArtistSongPresenterFactory(
      ArtistSongModule module, Provider<GetArtistSongs> getArtistSongsProvider) {
    this.module = module;
    this.getArtistSongsProvider = getArtistSongsProvider;
  }

  @Override
  public ArtistSongContract.Presenter get() {
    return getArtistSongPresenter(module, getArtistSongsProvider.get());
  }

  public static ArtistSongModule_GetArtistSongPresenterFactory create(
      ArtistSongModule module, Provider<GetArtistSongs> getArtistSongsProvider) {
    return new ArtistSongModule_GetArtistSongPresenterFactory(module, getArtistSongsProvider);
  }

  public static ArtistSongContract.Presenter getArtistSongPresenter(
      ArtistSongModule instance, GetArtistSongs getArtistSongs) {
    // The concrete ArtistSongPresenter is returned under the contract interface, so callers depend
    // only on ArtistSongContract.Presenter; each call yields a new presenter.
    return Preconditions.checkNotNullFromProvides(new ArtistSongPresenter(getArtistSongs));
  }
}
