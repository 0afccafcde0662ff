/*
 * Dagger members injector for AboutKKActivity. It holds a presenter provider. Each injectMembers
 * call goes through injectFields, which gets a presenter from that provider and hands it to the
 * BaseActivity injector to set the activity's mPresenter field.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.AboutKKPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutKKActivity_MembersInjector implements MembersInjector<AboutKKActivity> {
  private final Provider<AboutKKPresenter> presenterProvider;

  public AboutKKActivity_MembersInjector(Provider<AboutKKPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutKKActivity> create(
      Provider<AboutKKPresenter> presenterProvider) {
    return new AboutKKActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutKKActivity instance) {
    injectFields(instance);
  }

  public void injectFields(AboutKKActivity instance) {
    // Provider.get is called on every injection, so whether two activities share a presenter
    // depends on how the provider's binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
