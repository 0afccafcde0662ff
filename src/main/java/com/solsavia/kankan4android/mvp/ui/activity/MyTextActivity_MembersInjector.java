/*
 * Sets the presenter of a MyTextActivity: injectMembers delegates to injectActivity, which takes
 * one MyTextPresenter from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.MyTextPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A MembersInjector&lt;MyTextActivity&gt;.
 */
public final class MyTextActivity_MembersInjector implements MembersInjector<MyTextActivity> {
  private final Provider<MyTextPresenter> presenterProvider;

  public MyTextActivity_MembersInjector(Provider<MyTextPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that hold only a provider.
   */
  public static MembersInjector<MyTextActivity> create(Provider<MyTextPresenter> presenterProvider) {
    return new MyTextActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTextActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MyTextActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
