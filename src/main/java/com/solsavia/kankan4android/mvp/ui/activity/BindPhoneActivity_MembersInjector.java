/*
 * Gives a BindPhoneActivity its presenter for Dagger. The constructor or create keeps a provider.
 * Each injectMembers call takes one presenter from that provider and passes it to the shared
 * base-activity injector, which stores it as the activity's presenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.BindPhonePresenter;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements dagger.MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> presenterProvider;

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    injectPresenter(instance);
  }

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> presenterProvider) {
    return new BindPhoneActivity_MembersInjector(presenterProvider);
  }

  /**
   * Calls get() on the provider each time this runs, so whether the activity gets a new or a
   * shared presenter depends on how the provider is scoped.
   */
  public void injectPresenter(BindPhoneActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
