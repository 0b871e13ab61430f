/*
 * Supplies a PlaylistDetailFragment with its presenter, although the component and module are
 * named for playlist songs. The Builder takes a PlaylistSongModule, defaulting it when absent, and
 * a required ApplicationComponent. Both are handed to PlaylistSongComponentImpl. On injection, the
 * repository from the application component produces a GetPlaylistSongs use case through the
 * module. That use case produces a PlaylistDetailContract presenter, which is set on the fragment.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.PlaylistSongModule;
import com.music.downloadfreeapp4you.injector.module.PlaylistSongModule_GetPlaylistDetailPresenterFactory;
import com.music.downloadfreeapp4you.injector.module.PlaylistSongModule_GetPlaylistSongsUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.PlaylistDetailContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetPlaylistSongs;
import com.music.downloadfreeapp4you.ui.fragment.PlaylistDetailFragment;
import com.music.downloadfreeapp4you.ui.fragment.PlaylistDetailFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPlaylistSongComponent {
  private DaggerPlaylistSongComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PlaylistSongModule playlistSongModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder playlistSongModule(PlaylistSongModule playlistSongModule) {
      // Passing null throws NullPointerException here. Omitting the call makes build() use a
      // default module.
      this.playlistSongModule = Preconditions.checkNotNull(playlistSongModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PlaylistSongComponent build() {
      if (playlistSongModule == null) {
        this.playlistSongModule = new PlaylistSongModule();
      }
      // The application component is the only required input. Without it, build() throws
      // IllegalStateException and no component is returned.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PlaylistSongComponentImpl(playlistSongModule, applicationComponent);
    }
  }

  private static final class PlaylistSongComponentImpl implements PlaylistSongComponent {
    private final PlaylistSongComponentImpl playlistSongComponentImpl = this;

    private final PlaylistSongModule playlistSongModule;

    private final ApplicationComponent applicationComponent;

    private PlaylistSongComponentImpl(PlaylistSongModule playlistSongModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.playlistSongModule = playlistSongModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private GetPlaylistSongs getPlaylistSongs() {
      // Each call asks the application component for the repository again.
      // checkNotNullFromComponent turns a null result into a NullPointerException during
      // injection.
      return PlaylistSongModule_GetPlaylistSongsUsecaseFactory.getPlaylistSongsUsecase(playlistSongModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    private PlaylistDetailContract.Presenter presenter() {
      // The detail presenter is built from GetPlaylistSongs, so the use case is made first. Both
      // are new on every call.
      return PlaylistSongModule_GetPlaylistDetailPresenterFactory.getPlaylistDetailPresenter(playlistSongModule, getPlaylistSongs());
    }

    @Override
    public void inject(PlaylistDetailFragment fragment) {
      // This is the only injection target of the component. It delegates to the private method
      // that fills PlaylistDetailFragment's mPresenter.
      injectPlaylistDetailFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PlaylistDetailFragment injectPlaylistDetailFragment(PlaylistDetailFragment instance) {
      // Each injection stores a freshly created presenter, replacing any earlier one on the same
      // fragment.
      PlaylistDetailFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }
  }
}
