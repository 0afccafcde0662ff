/*
 * Dagger members injector for LoginPassActivity. injectMembers delegates to
 * injectLoginPassActivity, which asks the stored Provider for a LoginPassPresenter and passes it
 * with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.LoginPassPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginPassActivityMembersInjector implements MembersInjector<LoginPassActivity> {
  private final Provider<LoginPassPresenter> loginPassPresenterProvider;

  public LoginPassActivityMembersInjector(
      Provider<LoginPassPresenter> loginPassPresenterProvider) {
    this.loginPassPresenterProvider = loginPassPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LoginPassActivity> create(
      Provider<LoginPassPresenter> loginPassPresenterProvider) {
    return new LoginPassActivityMembersInjector(loginPassPresenterProvider);
  }

  @Override public void injectMembers(LoginPassActivity instance) {
    injectLoginPassActivity(instance);
  }

  public void injectLoginPassActivity(LoginPassActivity instance) {
    // One get() per injection, so the provider's scope decides whether activities share a
    // presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginPassPresenterProvider.get());
  }
}
