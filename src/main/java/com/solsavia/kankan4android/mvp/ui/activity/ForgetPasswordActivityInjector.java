/*
 * Dagger members injector for ForgetPasswordActivity: it takes a ForgetPasswordPresenter from the
 * provider and sets it through the base activity's presenter injector when injectMembers runs.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.ForgetPasswordPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link ForgetPasswordActivity}.
 */
public final class ForgetPasswordActivityInjector implements dagger.MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetPasswordActivityInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Static factory equivalent to the constructor; it stores the provider, and the presenter is
   * fetched only when injection happens.
   */
  public static dagger.MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetPasswordActivityInjector(presenterProvider);
  }

  public void injectPresenter(ForgetPasswordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
