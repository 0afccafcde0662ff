/*
 * Gives a SendLocationActivity its presenter for Dagger. The constructor or create keeps a
 * provider. Each injectMembers call takes one presenter from it and passes it to the shared
 * base-activity injector, which assigns it to the activity's presenter field.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.SendLocationPresenter;

import javax.inject.Provider;

public final class SendLocationActivity_MembersInjector implements dagger.MembersInjector<SendLocationActivity> {
  private final Provider<SendLocationPresenter> presenterProvider;

  @Override
  public void injectMembers(SendLocationActivity instance) {
    injectPresenter(instance);
  }

  public SendLocationActivity_MembersInjector(Provider<SendLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SendLocationActivity> create(
      Provider<SendLocationPresenter> presenterProvider) {
    return new SendLocationActivity_MembersInjector(presenterProvider);
  }

  /**
   * Calls get() on each injection, so a presenter is shared only if the provider is scoped to
   * share it.
   */
  public void injectPresenter(SendLocationActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
