/*
 * Supplies AlbumDetailContract.Presenter by building a new AlbumDetailPresenter around a
 * GetAlbumSongs use case. The instance form asks its Provider for the use case on each get(), so
 * every call yields a new presenter. The static getAlbumDetailPresenter lets a caller pass in a
 * use case it already built, in the same way DaggerSearchComponent uses the static methods of its
 * own factories. No scope is recorded, so nothing is shared between calls.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.AlbumDetailContract;
import com.music.downloadfreeapp4you.mvp.presenter.AlbumDetailPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetAlbumSongs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumSongsModel_GetAlbumDetailPresenterFactory implements Factory<AlbumDetailContract.Presenter> {
  private final AlbumSongsModel module;

  private final Provider<GetAlbumSongs> getAlbumSongsProvider;

  public AlbumSongsModel_GetAlbumDetailPresenterFactory(AlbumSongsModel module,
      Provider<GetAlbumSongs> getAlbumSongsProvider) {
    this.module = module;
    this.getAlbumSongsProvider = getAlbumSongsProvider;
  }

  @Override
  public AlbumDetailContract.Presenter get() {
    // The use case is requested from the provider on every call, so whether presenters share one
    // use case depends entirely on that provider.
    return getAlbumDetailPresenter(module, getAlbumSongsProvider.get());
  }

  public static AlbumSongsModel_GetAlbumDetailPresenterFactory create(AlbumSongsModel module,
      Provider<GetAlbumSongs> getAlbumSongsProvider) {
    return new AlbumSongsModel_GetAlbumDetailPresenterFactory(module, getAlbumSongsProvider);
  }

  public static AlbumDetailContract.Presenter getAlbumDetailPresenter(AlbumSongsModel instance,
      GetAlbumSongs getAlbumSongs) {
    return Preconditions.checkNotNullFromProvides(new AlbumDetailPresenter(getAlbumSongs));
  }
}
