/*
 * Supplies ArtistDetailContract.Presenter as a new ArtistDetailPresenter built with no arguments,
 * unlike the album presenters, which wrap a use case. Each get(), and each call to the static
 * getArtistDetailPresenter, constructs a separate presenter. No scope is recorded.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.ArtistDetailContract;
import com.music.downloadfreeapp4you.mvp.presenter.ArtistDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtistInfoModule_GetArtistDetailPresenterFactory implements Factory<ArtistDetailContract.Presenter> {
  private final ArtistInfoModule module;

  public ArtistInfoModule_GetArtistDetailPresenterFactory(ArtistInfoModule module) {
    this.module = module;
  }

  @Override
  public ArtistDetailContract.Presenter get() {
    // There are no Provider dependencies, so the module reference is the only state this factory
    // holds.
    return getArtistDetailPresenter(module);
  }

  public static ArtistInfoModule_GetArtistDetailPresenterFactory create(ArtistInfoModule module) {
    return new ArtistInfoModule_GetArtistDetailPresenterFactory(module);
  }

  public static ArtistDetailContract.Presenter getArtistDetailPresenter(ArtistInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(new ArtistDetailPresenter());
  }
}
