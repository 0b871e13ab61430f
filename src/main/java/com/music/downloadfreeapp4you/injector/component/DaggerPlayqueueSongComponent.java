/*
 * Wires a PlayqueueDialog, rather than a fragment, to its presenter. The Builder holds a
 * PlayqueueSongModule, created by default when unset, and an ApplicationComponent that build()
 * insists on. At injection, PlayqueueSongComponentImpl turns the application component's
 * repository into a GetSongs use case through the module. It turns that use case into a
 * PlayqueueSongContract presenter and assigns it to the dialog's mPresenter.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.PlayqueueSongModule;
import com.music.downloadfreeapp4you.injector.module.PlayqueueSongModule_GetPlayqueueSongUsecaseFactory;
import com.music.downloadfreeapp4you.injector.module.PlayqueueSongModule_GetSongsUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.PlayqueueSongContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;
import com.music.downloadfreeapp4you.ui.dialogs.PlayqueueDialog;
import com.music.downloadfreeapp4you.ui.dialogs.PlayqueueDialog_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPlayqueueSongComponent {
  private DaggerPlayqueueSongComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PlayqueueSongModule playqueueSongModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder playqueueSongModule(PlayqueueSongModule playqueueSongModule) {
      // A null argument throws NullPointerException immediately. To fall back to the default
      // module, simply skip this call.
      this.playqueueSongModule = Preconditions.checkNotNull(playqueueSongModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PlayqueueSongComponent build() {
      if (playqueueSongModule == null) {
        this.playqueueSongModule = new PlayqueueSongModule();
      }
      // IllegalStateException is thrown here if applicationComponent(...) was not called. The
      // module never causes this, since it was defaulted just above.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PlayqueueSongComponentImpl(playqueueSongModule, applicationComponent);
    }
  }

  private static final class PlayqueueSongComponentImpl implements PlayqueueSongComponent {
    private final PlayqueueSongComponentImpl playqueueSongComponentImpl = this;

    private final PlayqueueSongModule playqueueSongModule;

    private final ApplicationComponent applicationComponent;

    private PlayqueueSongComponentImpl(PlayqueueSongModule playqueueSongModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.playqueueSongModule = playqueueSongModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private GetSongs getSongs() {
      // The repository is requested from the application component at each injection. A null
      // return becomes a NullPointerException there, not during build().
      return PlayqueueSongModule_GetSongsUsecaseFactory.getSongsUsecase(playqueueSongModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    private PlayqueueSongContract.Presenter presenter() {
      // Despite its name, the factory method called here returns the
      // PlayqueueSongContract.Presenter. The GetSongs from getSongs() is its input, so the use
      // case is built first, and a new pair is made per call.
      return PlayqueueSongModule_GetPlayqueueSongUsecaseFactory.getPlayqueueSongUsecase(playqueueSongModule, getSongs());
    }

    @Override
    public void inject(PlayqueueDialog dialog) {
      injectPlayqueueDialog(dialog);
    }

    @CanIgnoreReturnValue
    private PlayqueueDialog injectPlayqueueDialog(PlayqueueDialog instance) {
      // Every inject call writes a new presenter into the dialog, replacing any previously
      // injected one.
      PlayqueueDialog_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }
  }
}
