/*
 * Supplies a PlaylistContract.Presenter through Dagger's Factory interface by wrapping a
 * GetPlaylists use case in a new PlaylistPresenter. create stores the module and provider, and
 * get() then resolves the provider and delegates to the static builder, producing a distinct
 * presenter per call.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.PlaylistContract;
import com.music.downloadfreeapp4you.mvp.presenter.PlaylistPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetPlaylists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistModule_GetPlaylistPresenterFactory implements Factory<PlaylistContract.Presenter> {
  private final PlaylistModule module;

  private final Provider<GetPlaylists> getPlaylistsProvider;

  public PlaylistModule_GetPlaylistPresenterFactory(PlaylistModule module,
      Provider<GetPlaylists> getPlaylistsProvider) {
    this.module = module;
    this.getPlaylistsProvider = getPlaylistsProvider;
  }

  @Override
  public PlaylistContract.Presenter get() {
    // A GetPlaylists is requested from the provider on every call, so a provider that builds fresh
    // instances gives each presenter its own use case.
    return getPlaylistPresenter(module, getPlaylistsProvider.get());
  }

  public static PlaylistModule_GetPlaylistPresenterFactory create(PlaylistModule module,
      Provider<GetPlaylists> getPlaylistsProvider) {
    return new PlaylistModule_GetPlaylistPresenterFactory(module, getPlaylistsProvider);
  }

  public static PlaylistContract.Presenter getPlaylistPresenter(PlaylistModule instance,
      GetPlaylists getPlaylists) {
    // The not-null check throws only on null, which a constructor call cannot return, so the new
    // PlaylistPresenter comes back unchanged.
    return Preconditions.checkNotNullFromProvides(new PlaylistPresenter(getPlaylists));
  }
}
