/*
 * Dagger members injector that gives the gender-and-birthday activity its presenter: create wraps
 * a presenter provider, and injectMembers takes one presenter from it and hands it to the base
 * activity injector's presenter setter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.GenderAndBirthdayPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GenderAndBirthdayActivity_MembersInjector implements MembersInjector<GenderAndBirthdayActivity> {
  private final Provider<GenderAndBirthdayPresenter> presenterProvider;

  public GenderAndBirthdayActivity_MembersInjector(
      Provider<GenderAndBirthdayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GenderAndBirthdayActivity> create(
      Provider<GenderAndBirthdayPresenter> presenterProvider) {
    return new GenderAndBirthdayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GenderAndBirthdayActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(GenderAndBirthdayActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether repeated
    // injections share one presenter or get a new one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
