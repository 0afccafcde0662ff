/*
 * Dagger members injector for the invitation code activity: create wraps a presenter provider, and
 * injectMembers pulls one presenter from it and hands it to the base activity injector's presenter
 * setter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.InvitationCodePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InvitationCodeActivity_MembersInjector implements MembersInjector<InvitationCodeActivity> {
  private final Provider<InvitationCodePresenter> presenterProvider;

  public InvitationCodeActivity_MembersInjector(
      Provider<InvitationCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationCodeActivity> create(
      Provider<InvitationCodePresenter> presenterProvider) {
    return new InvitationCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitationCodeActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(InvitationCodeActivity instance) {
    // get() runs on every injection, so sharing of the presenter between injections depends on how
    // the provider is scoped.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
