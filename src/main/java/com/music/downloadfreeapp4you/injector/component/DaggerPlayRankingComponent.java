/*
 * Wires a PlayRankingFragment to a presenter built on a GetSongs use case. The Builder accepts a
 * PlayRankingModule, created by default when omitted, and an ApplicationComponent that build()
 * requires. At injection time, PlayRankingComponentImpl reads the repository from the application
 * component and builds GetSongs through the module. It then builds the presenter from that use
 * case and sets it on the fragment.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.PlayRankingModule;
import com.music.downloadfreeapp4you.injector.module.PlayRankingModule_GetPlayRankingPresenterFactory;
import com.music.downloadfreeapp4you.injector.module.PlayRankingModule_GetSongsUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.PlayRankingContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetSongs;
import com.music.downloadfreeapp4you.ui.fragment.PlayRankingFragment;
import com.music.downloadfreeapp4you.ui.fragment.PlayRankingFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPlayRankingComponent {
  private DaggerPlayRankingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PlayRankingModule playRankingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder playRankingModule(PlayRankingModule playRankingModule) {
      // Rejects null immediately with NullPointerException. To get the default module, skip this
      // call instead of passing null.
      this.playRankingModule = Preconditions.checkNotNull(playRankingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PlayRankingComponent build() {
      if (playRankingModule == null) {
        this.playRankingModule = new PlayRankingModule();
      }
      // Calling build() without applicationComponent(...) throws IllegalStateException here,
      // before any component object exists.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PlayRankingComponentImpl(playRankingModule, applicationComponent);
    }
  }

  private static final class PlayRankingComponentImpl implements PlayRankingComponent {
    private final PlayRankingComponentImpl playRankingComponentImpl = this;

    private final PlayRankingModule playRankingModule;

    private final ApplicationComponent applicationComponent;

    private PlayRankingComponentImpl(PlayRankingModule playRankingModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.playRankingModule = playRankingModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private GetSongs getSongs() {
      // The repository is requested anew for each injection. If it comes back null,
      // checkNotNullFromComponent throws NullPointerException at inject time.
      return PlayRankingModule_GetSongsUsecaseFactory.getSongsUsecase(playRankingModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    private PlayRankingContract.Presenter presenter() {
      // The presenter depends on the use case, so getSongs() runs first, as the argument. Every
      // call produces a distinct presenter and use case.
      return PlayRankingModule_GetPlayRankingPresenterFactory.getPlayRankingPresenter(playRankingModule, getSongs());
    }

    @Override
    public void inject(PlayRankingFragment fragment) {
      injectPlayRankingFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PlayRankingFragment injectPlayRankingFragment(PlayRankingFragment instance) {
      // The presenter is assigned through the fragment's members injector. A fragment is only
      // populated after inject(...) has run on it.
      PlayRankingFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }
  }
}
