/*
 * Dagger members injector for SearchLocationFragment. Each injection pulls a
 * SearchLocationPresenter from the provider and stores it through BaseFragment's presenter setter.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.SearchLocationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationFragment_MembersInjector implements MembersInjector<SearchLocationFragment> {
  private final Provider<SearchLocationPresenter> provider;

  public SearchLocationFragment_MembersInjector(Provider<SearchLocationPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SearchLocationFragment> create(
      Provider<SearchLocationPresenter> provider) {
    return new SearchLocationFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchLocationFragment instance) {
    injectFields(instance);
  }

  public void injectFields(SearchLocationFragment instance) {
    // The provider is queried once per injection, so whether presenters are shared depends on the
    // binding's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
