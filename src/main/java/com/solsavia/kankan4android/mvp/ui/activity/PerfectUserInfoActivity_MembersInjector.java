/*
 * Supplies a PerfectUserInfoActivity with its presenter: injectMembers routes to injectActivity,
 * which obtains a PerfectUserInfoPresenter from the provider and sets it via
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.PerfectUserInfoPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A MembersInjector&lt;PerfectUserInfoActivity&gt;.
 */
public final class PerfectUserInfoActivity_MembersInjector implements MembersInjector<PerfectUserInfoActivity> {
  /**
   * Queried once in each injectActivity call; the provider decides whether the presenter is new or
   * shared.
   */
  private final Provider<PerfectUserInfoPresenter> presenterProvider;

  public PerfectUserInfoActivity_MembersInjector(Provider<PerfectUserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerfectUserInfoActivity> create(Provider<PerfectUserInfoPresenter> presenterProvider) {
    return new PerfectUserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerfectUserInfoActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PerfectUserInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
