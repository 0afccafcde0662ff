/*
 * Gives a SelectPeopleActivity its presenter for Dagger. The constructor or create keeps a
 * provider. Each injectMembers call takes one presenter from it and passes it to the shared
 * base-activity injector, which stores it as the activity's presenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.SelectPeoplePresenter;

import javax.inject.Provider;

public final class SelectPeopleActivity_MembersInjector implements dagger.MembersInjector<SelectPeopleActivity> {
  private final Provider<SelectPeoplePresenter> presenterProvider;

  @Override
  public void injectMembers(SelectPeopleActivity instance) {
    injectPresenter(instance);
  }

  public SelectPeopleActivity_MembersInjector(Provider<SelectPeoplePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SelectPeopleActivity> create(
      Provider<SelectPeoplePresenter> presenterProvider) {
    return new SelectPeopleActivity_MembersInjector(presenterProvider);
  }

  /**
   * Calls get() on each injection, so scoping of the provider decides whether presenters are
   * shared between activity instances.
   */
  public void injectPresenter(SelectPeopleActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
