/*
 * Dagger members injector for the greet activity: create wraps a presenter provider, and each
 * injectMembers call pulls one presenter and passes it to the base activity's presenter setter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.GreetPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GreetActivity_MembersInjector implements MembersInjector<GreetActivity> {
  private final Provider<GreetPresenter> presenterProvider;

  public GreetActivity_MembersInjector(Provider<GreetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GreetActivity> create(Provider<GreetPresenter> presenterProvider) {
    return new GreetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GreetActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(GreetActivity instance) {
    // A new get() happens on every injection, so the provider's scope decides whether the
    // presenter is shared.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
