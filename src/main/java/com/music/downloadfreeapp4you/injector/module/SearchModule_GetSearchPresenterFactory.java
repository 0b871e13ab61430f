/*
 * Supplies a SearchContract.Presenter through Dagger's Factory interface by wrapping a
 * GetSearchResult use case in a new SearchPresenter. create stores the module and provider, and
 * get() then resolves the provider and calls the static builder, producing a separate presenter
 * per call.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.contract.SearchContract;
import com.music.downloadfreeapp4you.mvp.presenter.SearchPresenter;
import com.music.downloadfreeapp4you.mvp.usecase.GetSearchResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_GetSearchPresenterFactory implements Factory<SearchContract.Presenter> {
  private final SearchModule module;

  private final Provider<GetSearchResult> getSearchResultProvider;

  public SearchModule_GetSearchPresenterFactory(SearchModule module,
      Provider<GetSearchResult> getSearchResultProvider) {
    this.module = module;
    this.getSearchResultProvider = getSearchResultProvider;
  }

  @Override
  public SearchContract.Presenter get() {
    // The GetSearchResult provider is resolved on every call, before the static builder runs.
    return getSearchPresenter(module, getSearchResultProvider.get());
  }

  public static SearchModule_GetSearchPresenterFactory create(SearchModule module,
      Provider<GetSearchResult> getSearchResultProvider) {
    return new SearchModule_GetSearchPresenterFactory(module, getSearchResultProvider);
  }

  public static SearchContract.Presenter getSearchPresenter(SearchModule instance,
      GetSearchResult getSearchResult) {
    // The not-null check throws only on null, which new cannot return, so the constructed
    // SearchPresenter is returned unchanged.
    return Preconditions.checkNotNullFromProvides(new SearchPresenter(getSearchResult));
  }
}
