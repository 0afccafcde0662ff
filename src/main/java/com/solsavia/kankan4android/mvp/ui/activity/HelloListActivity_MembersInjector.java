/*
 * Dagger members injector for the hello list activity: create wraps the presenter provider, and
 * injectMembers fetches one presenter and installs it through the base activity injector's setter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.HelloListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HelloListActivity_MembersInjector implements MembersInjector<HelloListActivity> {
  private final Provider<HelloListPresenter> presenterProvider;

  public HelloListActivity_MembersInjector(Provider<HelloListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelloListActivity> create(Provider<HelloListPresenter> presenterProvider) {
    return new HelloListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelloListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(HelloListActivity instance) {
    // get() is called on each injection, so whether repeated injections reuse one presenter
    // depends on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
