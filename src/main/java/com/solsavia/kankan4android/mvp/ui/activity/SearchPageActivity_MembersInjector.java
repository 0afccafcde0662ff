/*
 * Dagger members injector for SearchPageActivity. Each injectMembers call gets a presenter from
 * the provider and stores it through the framework's base activity injector. Whether the same
 * presenter is reused depends on the provider's scope.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.SearchPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPageActivity_MembersInjector implements MembersInjector<SearchPageActivity> {
  private final Provider<SearchPagePresenter> presenterProvider;

  public SearchPageActivity_MembersInjector(Provider<SearchPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchPageActivity> create(
      Provider<SearchPagePresenter> presenterProvider) {
    return new SearchPageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchPageActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(SearchPageActivity instance) {
    // This class assigns no field directly. The base injector sets the presenter on the activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
