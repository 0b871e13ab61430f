/*
 * Supplies a PlaylistDetailContract.Presenter through Dagger's Factory interface, building a
 * PlaylistDetailPresenter from a GetPlaylistSongs use case. The factory holds a provider rather
 * than a use case, so each get() call resolves a GetPlaylistSongs at that moment and constructs a
 * separate presenter around it.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.PlaylistDetailContract;
import com.music.downloadfreeapp4you.mvp.presenter.PlaylistDetailPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetPlaylistSongs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistSongModule_GetPlaylistDetailPresenterFactory implements Factory<PlaylistDetailContract.Presenter> {
  private final PlaylistSongModule module;

  /**
   * Kept as a Provider so the use case is looked up lazily, on each get() call rather than once at
   * construction.
   */
  private final Provider<GetPlaylistSongs> getPlaylistSongsProvider;

  public PlaylistSongModule_GetPlaylistDetailPresenterFactory(PlaylistSongModule module,
      Provider<GetPlaylistSongs> getPlaylistSongsProvider) {
    this.module = module;
    this.getPlaylistSongsProvider = getPlaylistSongsProvider;
  }

  @Override
  public PlaylistDetailContract.Presenter get() {
    // Chains two steps in order: resolve the use case from the provider, then hand it with the
    // module to the static builder.
    return getPlaylistDetailPresenter(module, getPlaylistSongsProvider.get());
  }

  public static PlaylistSongModule_GetPlaylistDetailPresenterFactory create(PlaylistSongModule module,
      Provider<GetPlaylistSongs> getPlaylistSongsProvider) {
    return new PlaylistSongModule_GetPlaylistDetailPresenterFactory(module, getPlaylistSongsProvider);
  }

  public static PlaylistDetailContract.Presenter getPlaylistDetailPresenter(
      PlaylistSongModule instance, GetPlaylistSongs getPlaylistSongs) {
    // checkNotNullFromProvides throws NullPointerException only when given null; a new
    // PlaylistDetailPresenter is never null, so it is returned.
    return Preconditions.checkNotNullFromProvides(new PlaylistDetailPresenter(getPlaylistSongs));
  }
}
