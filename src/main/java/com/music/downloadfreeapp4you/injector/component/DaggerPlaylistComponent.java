/*
 * Gives a PlaylistFragment its presenter. The Builder gathers a PlaylistModule, substituting a new
 * one when none is set, and a mandatory ApplicationComponent. It passes both to
 * PlaylistComponentImpl. When inject runs, the application component's repository builds a
 * GetPlaylists use case, that use case builds the playlist presenter, and the presenter is stored
 * in the fragment's mPresenter.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.PlaylistModule;
import com.music.downloadfreeapp4you.injector.module.PlaylistModule_GetPlaylistPresenterFactory;
import com.music.downloadfreeapp4you.injector.module.PlaylistModule_GetPlaylistUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.PlaylistContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetPlaylists;
import com.music.downloadfreeapp4you.ui.fragment.PlaylistFragment;
import com.music.downloadfreeapp4you.ui.fragment.PlaylistFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPlaylistComponent {
  private DaggerPlaylistComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PlaylistModule playlistModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder playlistModule(PlaylistModule playlistModule) {
      // Null is refused with a NullPointerException. Leaving the module unset lets build() create
      // a default one instead.
      this.playlistModule = Preconditions.checkNotNull(playlistModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PlaylistComponent build() {
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      // Throws IllegalStateException when the application component was never supplied, since
      // nothing can provide the repository without it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PlaylistComponentImpl(playlistModule, applicationComponent);
    }
  }

  private static final class PlaylistComponentImpl implements PlaylistComponent {
    private final PlaylistComponentImpl playlistComponentImpl = this;

    private final PlaylistModule playlistModule;

    private final ApplicationComponent applicationComponent;

    private PlaylistComponentImpl(PlaylistModule playlistModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.playlistModule = playlistModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private GetPlaylists getPlaylists() {
      // The repository is looked up on the application component at each injection, not held by
      // this class. A null result raises NullPointerException.
      return PlaylistModule_GetPlaylistUsecaseFactory.getPlaylistUsecase(playlistModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    private PlaylistContract.Presenter presenter() {
      // GetPlaylists is created first because the presenter factory needs it as input. Neither
      // object is reused between calls.
      return PlaylistModule_GetPlaylistPresenterFactory.getPlaylistPresenter(playlistModule, getPlaylists());
    }

    @Override
    public void inject(PlaylistFragment fragment) {
      injectPlaylistFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PlaylistFragment injectPlaylistFragment(PlaylistFragment instance) {
      // Every inject call assigns a new presenter, replacing whatever the fragment held before.
      PlaylistFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }
  }
}
