/*
 * inject() builds a new presenter chain on every call. It takes the repository from the
 * application component, makes a GetAlbumSongs through the model's use-case factory, wraps it in
 * the model's presenter, and stores the presenter in the fragment. Nothing is cached here, so
 * every inject gets its own presenter and use case. Only the repository comes from the application
 * component.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.AlbumSongsModel;
import com.music.downloadfreeapp4you.injector.module.AlbumSongsModel_GetAlbumDetailPresenterFactory;
import com.music.downloadfreeapp4you.injector.module.AlbumSongsModel_GetAlbumSongUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.AlbumDetailContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetAlbumSongs;
import com.music.downloadfreeapp4you.ui.fragment.AlbumDetailFragment;
import com.music.downloadfreeapp4you.ui.fragment.AlbumDetailFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires AlbumDetailFragment to an AlbumDetailContract presenter backed by GetAlbumSongs.
 */
@DaggerGenerated
public final class DaggerAlbumDetailComponent {
  private DaggerAlbumDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AlbumSongsModel albumSongsModel;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument throws at once rather than at build time.
     */
    public Builder albumSongsModel(AlbumSongsModel albumSongsModel) {
      this.albumSongsModel = Preconditions.checkNotNull(albumSongsModel);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * applicationComponent must be set. albumSongsModel falls back to a new instance.
     */
    public AlbumDetailComponent build() {
      if (albumSongsModel == null) {
        this.albumSongsModel = new AlbumSongsModel();
      }
      // Throws IllegalStateException when applicationComponent() was never called, because nothing
      // can stand in for it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AlbumDetailComponentImpl(albumSongsModel, applicationComponent);
    }
  }

  private static final class AlbumDetailComponentImpl implements AlbumDetailComponent {
    private final AlbumDetailComponentImpl albumDetailComponentImpl = this;

    private final AlbumSongsModel albumSongsModel;

    private final ApplicationComponent applicationComponent;

    private AlbumDetailComponentImpl(AlbumSongsModel albumSongsModelParam,
        ApplicationComponent applicationComponentParam) {
      this.albumSongsModel = albumSongsModelParam;
      this.applicationComponent = applicationComponentParam;
    }

    private GetAlbumSongs getAlbumSongs() {
      // Not scoped: every call creates a GetAlbumSongs.
      return AlbumSongsModel_GetAlbumSongUsecaseFactory.getAlbumSongUsecase(albumSongsModel, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    /**
     * Also unscoped, so every call wraps a freshly made GetAlbumSongs.
     */
    private AlbumDetailContract.Presenter presenter() {
      return AlbumSongsModel_GetAlbumDetailPresenterFactory.getAlbumDetailPresenter(albumSongsModel, getAlbumSongs());
    }

    @Override
    public void inject(AlbumDetailFragment fragment) {
      injectAlbumDetailFragment(fragment);
    }

    /**
     * Returns the instance it was given; inject ignores that return value.
     */
    @CanIgnoreReturnValue
    private AlbumDetailFragment injectAlbumDetailFragment(AlbumDetailFragment instance) {
      // Assigns the fragment's mPresenter field, so the fragment has a presenter only after inject
      // has run.
      AlbumDetailFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }
  }
}
