/*
 * Dagger members injector that gives DanMessageActivity its DanMessagePresenter, fetched from the
 * provider at injection time and set through the base activity's injector.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.DanMessagePresenter;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link DanMessageActivity}.
 */
public final class DanMessageActivityInjector implements dagger.MembersInjector<DanMessageActivity> {
  private final Provider<DanMessagePresenter> presenterProvider;

  public DanMessageActivityInjector(Provider<DanMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DanMessageActivity instance) {
    injectPresenter(instance);
  }

  public static dagger.MembersInjector<DanMessageActivity> create(Provider<DanMessagePresenter> presenterProvider) {
    return new DanMessageActivityInjector(presenterProvider);
  }

  /**
   * Must run before the activity uses mPresenter; HuifuCommitListener reads that field when a
   * reply is sent.
   */
  public void injectPresenter(DanMessageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
