/*
 * Builds the object graph that gives a SongsFragment its presenter. A Builder collects an optional
 * SongsModule and the required ApplicationComponent, and build() turns them into a
 * SongsComponentImpl. Calling inject on that impl does four things in order: it reads the
 * repository from the application component, wraps it in a GetSongs use case, wraps that in a
 * presenter through SongsModule, and stores the presenter on the fragment. ActivityModule is
 * accepted by the builder but plays no part in the graph. Nothing is cached, so every inject
 * creates a fresh use case and presenter.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.ActivityModule;
import com.music.downloadfreeapp4you.injector.module.SongsModule;
import com.music.downloadfreeapp4you.injector.module.SongsModule_GetSongsPresenterFactory;
import com.music.downloadfreeapp4you.injector.module.SongsModule_GetSongsUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.SongsContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;
import com.music.downloadfreeapp4you.ui.fragment.SongsFragment;
import com.music.downloadfreeapp4you.ui.fragment.SongsFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSongsComponent {
  private DaggerSongsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SongsModule songsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated An instance of this module is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The argument is still checked for null, so passing null throws even though the module is
      // then ignored.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder songsModule(SongsModule songsModule) {
      this.songsModule = Preconditions.checkNotNull(songsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SongsComponent build() {
      // SongsModule is optional; if songsModule(...) was never called, a default instance is made
      // here.
      if (songsModule == null) {
        this.songsModule = new SongsModule();
      }
      // The application component has no default, so build() throws if applicationComponent(...)
      // was not called first.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SongsComponentImpl(songsModule, applicationComponent);
    }
  }

  private static final class SongsComponentImpl implements SongsComponent {
    private final SongsModule songsModule;

    private final ApplicationComponent applicationComponent;

    private final SongsComponentImpl songsComponentImpl = this;

    private SongsComponentImpl(SongsModule songsModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.songsModule = songsModuleParam;
      this.applicationComponent = applicationComponentParam;

    }

    private GetSongs getSongs() {
      // Takes the repository from the application component and rejects a null one before passing
      // it to the module's use-case factory.
      return SongsModule_GetSongsUsecaseFactory.getSongsUsecase(songsModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    @CanIgnoreReturnValue
    private SongsFragment injectSongsFragment(SongsFragment instance) {
      // This is where mPresenter gets its value, so the fragment must not use that field before
      // inject has run.
      SongsFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }

    private SongsContract.Presenter presenter() {
      return SongsModule_GetSongsPresenterFactory.getSongsPresenter(songsModule, getSongs());
    }

    @Override
    public void inject(SongsFragment fragment) {
      injectSongsFragment(fragment);
    }
  }
}
