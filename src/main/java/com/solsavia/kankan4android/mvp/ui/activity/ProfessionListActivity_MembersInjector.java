/*
 * Dagger members injector for ProfessionListActivity. injectMembers pulls a presenter from the
 * provider and stores it through the framework's base activity injector. One get() call happens
 * per injection, so presenter reuse depends on how the provider is scoped.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.ProfessionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionListActivity_MembersInjector implements MembersInjector<ProfessionListActivity> {
  private final Provider<ProfessionListPresenter> presenterProvider;

  public ProfessionListActivity_MembersInjector(Provider<ProfessionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfessionListActivity> create(
      Provider<ProfessionListPresenter> presenterProvider) {
    return new ProfessionListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfessionListActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ProfessionListActivity instance) {
    // The presenter reaches the activity only through the base injector. This class sets no field
    // of its own.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
