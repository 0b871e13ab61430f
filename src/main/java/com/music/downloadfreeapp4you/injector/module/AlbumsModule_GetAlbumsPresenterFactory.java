/*
 * Supplies AlbumsContract.Presenter by building a new AlbumsPresenter around a GetAlbums use case.
 * The instance form asks its Provider for the use case on each get(), so every call yields a new
 * presenter. The static getAlbumsPresenter lets a caller pass in a use case it already built. No
 * scope is recorded, so nothing is shared between calls.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.AlbumsContract;
import com.music.downloadfreeapp4you.mvp.presenter.AlbumsPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetAlbums;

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
public final class AlbumsModule_GetAlbumsPresenterFactory implements Factory<AlbumsContract.Presenter> {
  private final AlbumsModule module;

  private final Provider<GetAlbums> getAlbumsProvider;

  public AlbumsModule_GetAlbumsPresenterFactory(AlbumsModule module,
      Provider<GetAlbums> getAlbumsProvider) {
    this.module = module;
    this.getAlbumsProvider = getAlbumsProvider;
  }

  @Override
  public AlbumsContract.Presenter get() {
    // The use case is requested from the provider on every call, so whether presenters share one
    // use case depends on that provider.
    return getAlbumsPresenter(module, getAlbumsProvider.get());
  }

  public static AlbumsModule_GetAlbumsPresenterFactory create(AlbumsModule module,
      Provider<GetAlbums> getAlbumsProvider) {
    return new AlbumsModule_GetAlbumsPresenterFactory(module, getAlbumsProvider);
  }

  public static AlbumsContract.Presenter getAlbumsPresenter(AlbumsModule instance,
      GetAlbums getAlbums) {
    return Preconditions.checkNotNullFromProvides(new AlbumsPresenter(getAlbums));
  }
}
