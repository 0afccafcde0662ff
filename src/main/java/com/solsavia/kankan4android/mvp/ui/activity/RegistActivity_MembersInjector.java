/*
 * Dagger members injector for RegistActivity. Each injectMembers call fetches a presenter from the
 * provider and stores it through the framework's base activity injector.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.RegistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistPresenter> presenterProvider;

  public RegistActivity_MembersInjector(Provider<RegistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistActivity> create(Provider<RegistPresenter> presenterProvider) {
    return new RegistActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(RegistActivity instance) {
    // One provider lookup per injection; scope decides whether instances are shared.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
