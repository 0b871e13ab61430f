/*
 * Produces GetSearchResult use cases for Dagger from a provided Repository. Each get() call
 * resolves the repository and constructs a new GetSearchResult around it, so results are not
 * cached or shared by this class.
 */
package com.music.downloadfreeapp4you.injector.module;

import com.music.downloadfreeapp4you.mvp.usecase.GetSearchResult;
import com.music.downloadfreeapp4you.respository.interfaces.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_GetSearchResultUsecaseFactory implements Factory<GetSearchResult> {
  private final SearchModule module;

  private final Provider<Repository> repositoryProvider;

  public SearchModule_GetSearchResultUsecaseFactory(SearchModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchResult get() {
    // The repository is fetched per call; whether calls share one repository depends on the
    // provider passed to create.
    return getSearchResultUsecase(module, repositoryProvider.get());
  }

  public static SearchModule_GetSearchResultUsecaseFactory create(SearchModule module,
      Provider<Repository> repositoryProvider) {
    return new SearchModule_GetSearchResultUsecaseFactory(module, repositoryProvider);
  }

  public static GetSearchResult getSearchResultUsecase(SearchModule instance, Repository repository) {
    // Only repository reaches the GetSearchResult constructor; a constructed object is never null,
    // so the check passes.
    return Preconditions.checkNotNullFromProvides(new GetSearchResult(repository));
  }
}
