/*
 * Dagger members injector for LoginActivity. Each injectMembers call takes a LoginPresenter from
 * the stored Provider and hands it with the activity to the framework's
 * BaseActivity_MembersInjector.injectMPresenter, so the presenter is supplied after construction
 * rather than through a constructor.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.LoginPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivityMembersInjector(loginPresenterProvider);
  }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectLoginActivity(instance);
    }

  public void injectLoginActivity(LoginActivity instance) {
      // get() runs once per injection; whether the instance is new or shared depends on the
      // provider's scope.
      com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
  }
}
