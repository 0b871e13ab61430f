/*
 * Builds the object graph that gives a SearchFragment its presenter. A Builder collects an
 * optional SearchModule and the required ApplicationComponent, and build() turns them into a
 * SearchComponentImpl. Calling inject on that impl does four things in order: it reads the
 * repository from the application component, wraps it in a GetSearchResult use case, wraps that in
 * a presenter through SearchModule, and stores the presenter on the fragment. Nothing is cached
 * between calls, so every inject creates a fresh use case and presenter.
 */
package com.music.downloadfreeapp4you.injector.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.music.downloadfreeapp4you.injector.module.SearchModule;
import com.music.downloadfreeapp4you.injector.module.SearchModule_GetSearchPresenterFactory;
import com.music.downloadfreeapp4you.injector.module.SearchModule_GetSearchResultUsecaseFactory;
import com.music.downloadfreeapp4you.mvp.contract.SearchContract;
import com.music.downloadfreeapp4you.mvp.usecase.GetSearchResult;
import com.music.downloadfreeapp4you.ui.fragment.SearchFragment;
import com.music.downloadfreeapp4you.ui.fragment.SearchFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchComponent {
  // Private, so instances come only through builder().
  private DaggerSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchModule searchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SearchComponent build() {
      // SearchModule is optional; if searchModule(...) was never called, a default instance is
      // made here.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // The application component has no default, so build() throws if applicationComponent(...)
      // was not called first.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SearchComponentImpl(searchModule, applicationComponent);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchModule searchModule;

    private final ApplicationComponent applicationComponent;

    private final SearchComponentImpl searchComponentImpl = this;

    private SearchComponentImpl(SearchModule searchModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.searchModule = searchModuleParam;
      this.applicationComponent = applicationComponentParam;

    }

    private GetSearchResult getSearchResult() {
      // Takes the repository from the application component and rejects a null one before passing
      // it to the module's use-case factory.
      return SearchModule_GetSearchResultUsecaseFactory.getSearchResultUsecase(searchModule, Preconditions.checkNotNullFromComponent(applicationComponent.repository()));
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // This is where mPresenter gets its value, so the fragment must not use that field before
      // inject has run.
      SearchFragment_MembersInjector.injectMPresenter(instance, presenter());
      return instance;
    }

    private SearchContract.Presenter presenter() {
      return SearchModule_GetSearchPresenterFactory.getSearchPresenter(searchModule, getSearchResult());
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }
  }
}
