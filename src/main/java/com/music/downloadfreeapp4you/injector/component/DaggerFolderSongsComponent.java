/*
 * Builds the object graph that gives a FolderSongsFragment its presenter. The Builder takes an
 * optional FolderSongsModule, creating a default one if none was given, and a required
 * ApplicationComponent, then passes both to FolderSongsComponentImpl. Each inject call asks the
 * application component for its repository and feeds it to the module's use-case factory to get a
 * GetFolderSongs. That use case goes to the presenter factory, and the resulting presenter is
 * assigned to the fragment's mPresenter member.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.FolderSongsModule;
import com.music.downloadfreeapp4you.injector.module.FolderSongsModule_GetFolderSongsPresenterFactory;
import com.music.downloadfreeapp4you.injector.module.FolderSongsModule_GetFolderSongsUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.FolderSongsContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetFolderSongs;
import com.music.downloadfreeapp4you.ui.fragment.FolderSongsFragment;
import com.music.downloadfreeapp4you.ui.fragment.FolderSongsFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFolderSongsComponent {
  private DaggerFolderSongsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FolderSongsModule folderSongsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder folderSongsModule(FolderSongsModule folderSongsModule) {
      // A null module fails here with a NullPointerException at the setter call, rather than later
      // during injection.
      this.folderSongsModule = Preconditions.checkNotNull(folderSongsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FolderSongsComponent build() {
      if (folderSongsModule == null) {
        this.folderSongsModule = new FolderSongsModule();
      }
      // Only the application component is mandatory. If applicationComponent(...) was never
      // called, build() throws IllegalStateException, whereas a missing module has already been
      // replaced by a default instance just above.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FolderSongsComponentImpl(folderSongsModule, applicationComponent);
    }
  }

  private static final class FolderSongsComponentImpl implements FolderSongsComponent {
    private final FolderSongsComponentImpl folderSongsComponentImpl = this;

    private final FolderSongsModule folderSongsModule;

    private final ApplicationComponent applicationComponent;

    private FolderSongsComponentImpl(FolderSongsModule folderSongsModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.folderSongsModule = folderSongsModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private GetFolderSongs getFolderSongs() {
      // The repository is fetched from the application component on every call, not at build time.
      // A null return therefore surfaces as a NullPointerException during inject, not in build().
      return FolderSongsModule_GetFolderSongsUsecaseFactory.getFolderSongsUsecase(folderSongsModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    private FolderSongsContract.Presenter presenter() {
      // The use case has to be built before the presenter because the presenter factory takes it
      // as an argument. Nothing is cached, so each call yields a new GetFolderSongs and a new
      // presenter.
      return FolderSongsModule_GetFolderSongsPresenterFactory.getFolderSongsPresenter(folderSongsModule, getFolderSongs());
    }

    @Override
    public void inject(FolderSongsFragment fragment) {
      injectFolderSongsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FolderSongsFragment injectFolderSongsFragment(FolderSongsFragment instance) {
      FolderSongsFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }
  }
}
