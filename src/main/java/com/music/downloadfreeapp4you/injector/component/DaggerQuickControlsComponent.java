/*
 * Gives a QuickControlsFragment a presenter built on a GetLyric use case. The Builder collects a
 * QuickControlsModule, defaulted when missing, and a required ApplicationComponent, then
 * constructs QuickControlsComponentImpl. During injection, the application component's repository
 * is passed to the module to create GetLyric. GetLyric is passed to the presenter factory, and the
 * result is set on the fragment. An ActivityModule can be given to the Builder but does not reach
 * the component.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.ActivityModule;
import com.music.downloadfreeapp4you.injector.module.QuickControlsModule;
import com.music.downloadfreeapp4you.injector.module.QuickControlsModule_GetLyricUsecaseFactory;
import com.music.downloadfreeapp4you.injector.module.QuickControlsModule_GetQuickControlsPresenterFactory;
import com.music.downloadfreeapp4you.mvp.contract.QuickControlsContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetLyric;
import com.music.downloadfreeapp4you.ui.fragment.QuickControlsFragment;
import com.music.downloadfreeapp4you.ui.fragment.QuickControlsFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerQuickControlsComponent {
  private DaggerQuickControlsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QuickControlsModule quickControlsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The ActivityModule is only null-checked and then dropped. No field holds it, so the built
      // component's bindings are the same whether or not this is called, except that null throws
      // NullPointerException.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder quickControlsModule(QuickControlsModule quickControlsModule) {
      // Null throws NullPointerException here. Omitting the call lets build() create a default
      // QuickControlsModule.
      this.quickControlsModule = Preconditions.checkNotNull(quickControlsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public QuickControlsComponent build() {
      if (quickControlsModule == null) {
        this.quickControlsModule = new QuickControlsModule();
      }
      // The application component must have been set, or this throws IllegalStateException and no
      // component is built.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new QuickControlsComponentImpl(quickControlsModule, applicationComponent);
    }
  }

  private static final class QuickControlsComponentImpl implements QuickControlsComponent {
    private final QuickControlsComponentImpl quickControlsComponentImpl = this;

    private final QuickControlsModule quickControlsModule;

    private final ApplicationComponent applicationComponent;

    private QuickControlsComponentImpl(QuickControlsModule quickControlsModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.quickControlsModule = quickControlsModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private GetLyric getLyric() {
      // The repository is fetched from the application component on every injection. A null result
      // makes checkNotNullFromComponent throw NullPointerException.
      return QuickControlsModule_GetLyricUsecaseFactory.getLyricUsecase(quickControlsModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    private QuickControlsContract.Presenter presenter() {
      // The presenter factory takes the GetLyric use case, so getLyric() is evaluated first. Both
      // objects are newly created on each call.
      return QuickControlsModule_GetQuickControlsPresenterFactory.getQuickControlsPresenter(quickControlsModule, getLyric());
    }

    @Override
    public void inject(QuickControlsFragment fragment) {
      injectQuickControlsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private QuickControlsFragment injectQuickControlsFragment(QuickControlsFragment instance) {
      // Each injection assigns a fresh presenter to the fragment's mPresenter, replacing any
      // presenter from an earlier injection.
      QuickControlsFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }
  }
}
