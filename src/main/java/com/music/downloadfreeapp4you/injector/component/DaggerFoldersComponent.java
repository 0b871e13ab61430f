/*
 * Supplies a FoldersFragment with its presenter. The Builder holds a FolderModule, which defaults
 * to a new instance when unset, and an ApplicationComponent that must be set. Both go into
 * FoldersComponentImpl. On injection, the application component's repository flows into a
 * GetFolders use case, the use case flows into the folders presenter, and the presenter is written
 * into the fragment.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.FolderModule;
import com.music.downloadfreeapp4you.injector.module.FolderModule_GetFoldersPresenterFactory;
import com.music.downloadfreeapp4you.injector.module.FolderModule_GetFoldersUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.FoldersContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetFolders;
import com.music.downloadfreeapp4you.ui.fragment.FoldersFragment;
import com.music.downloadfreeapp4you.ui.fragment.FoldersFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFoldersComponent {
  private DaggerFoldersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FolderModule folderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder folderModule(FolderModule folderModule) {
      this.folderModule = Preconditions.checkNotNull(folderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FoldersComponent build() {
      // Builder fields persist across build() calls, so building twice from one Builder hands the
      // same FolderModule instance to both components.
      if (folderModule == null) {
        this.folderModule = new FolderModule();
      }
      // If no ApplicationComponent was supplied, this throws IllegalStateException. There is no
      // default for it, unlike the module.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FoldersComponentImpl(folderModule, applicationComponent);
    }
  }

  private static final class FoldersComponentImpl implements FoldersComponent {
    private final FoldersComponentImpl foldersComponentImpl = this;

    private final FolderModule folderModule;

    private final ApplicationComponent applicationComponent;

    private FoldersComponentImpl(FolderModule folderModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.folderModule = folderModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private GetFolders getFolders() {
      // checkNotNullFromComponent throws NullPointerException if the application component's
      // repository() returns null. The check runs at each injection.
      return FolderModule_GetFoldersUsecaseFactory.getFoldersUsecase(folderModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    private FoldersContract.Presenter presenter() {
      return FolderModule_GetFoldersPresenterFactory.getFoldersPresenter(folderModule, getFolders());
    }

    @Override
    public void inject(FoldersFragment fragment) {
      injectFoldersFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FoldersFragment injectFoldersFragment(FoldersFragment instance) {
      // Each injection writes a freshly built presenter into mPresenter. Injecting the same
      // fragment twice replaces the first presenter with a new one instead of reusing it.
      FoldersFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }
  }
}
