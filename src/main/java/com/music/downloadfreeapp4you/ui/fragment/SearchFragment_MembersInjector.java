/*
 * Dagger member injector for the search fragment. injectMembers takes a presenter from the
 * provider and hands it to the static injectMPresenter, which writes the fragment's mPresenter
 * field directly, so that field must be visible within this package.
 */
package com.music.downloadfreeapp4you.ui.fragment;

import com.music.downloadfreeapp4you.mvp.contract.SearchContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Asked for a presenter on each injectMembers call, so the binding's scope decides whether
   * instances are shared.
   */
  private final Provider<SearchContract.Presenter> mPresenterProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchContract.Presenter> mPresenterProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.music.downloadfreeapp4you.ui.fragment.SearchFragment.mPresenter")
  public static void injectMPresenter(SearchFragment instance,
      SearchContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
