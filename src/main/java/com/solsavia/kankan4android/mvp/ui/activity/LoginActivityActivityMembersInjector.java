/*
 * Dagger members injector for LoginActivityActivity: create wraps a presenter provider, and
 * injectMembers delegates to injectLoginActivityActivity, which gives the activity the provided
 * presenter through the base activity's injector.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.LoginActivityPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivityActivityMembersInjector implements MembersInjector<LoginActivityActivity> {
  private final Provider<LoginActivityPresenter> presenterProvider;

  public LoginActivityActivityMembersInjector(Provider<LoginActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivityActivity> create(
      Provider<LoginActivityPresenter> presenterProvider) {
    return new LoginActivityActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivityActivity instance) {
    injectLoginActivityActivity(instance);
  }

  public void injectLoginActivityActivity(LoginActivityActivity instance) {
    // get runs on each injection, so the provider decides whether the presenter is new or shared.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
