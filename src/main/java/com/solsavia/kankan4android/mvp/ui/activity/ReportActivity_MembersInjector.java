/*
 * Dagger members injector for ReportActivity. injectMembers obtains a presenter from the provider
 * and stores it through the framework's base activity injector.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenter> presenterProvider;

  public ReportActivity_MembersInjector(Provider<ReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportActivity> create(Provider<ReportPresenter> presenterProvider) {
    return new ReportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ReportActivity instance) {
    // Provider is queried on each injection; sharing depends on its scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
