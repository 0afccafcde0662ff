/*
 * Dagger members injector for the label selection activity: create wraps a presenter provider, and
 * injectMembers fetches one presenter and installs it through the base activity injector's setter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.LabelSelectPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LabelSelectActivity_MembersInjector implements MembersInjector<LabelSelectActivity> {
  private final Provider<LabelSelectPresenter> presenterProvider;

  public LabelSelectActivity_MembersInjector(Provider<LabelSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LabelSelectActivity> create(Provider<LabelSelectPresenter> presenterProvider) {
    return new LabelSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LabelSelectActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(LabelSelectActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether the presenter
    // instance is shared.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
