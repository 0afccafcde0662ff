/*
 * Gives a NameAndPassActivity its presenter: injectMembers calls injectActivity, which pulls a
 * NameAndPassPresenter from the provider and sets it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.NameAndPassPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A MembersInjector&lt;NameAndPassActivity&gt;.
 */
public final class NameAndPassActivity_MembersInjector implements MembersInjector<NameAndPassActivity> {
  /**
   * Holds the provider rather than a presenter, so each injectActivity call fetches its presenter
   * at injection time.
   */
  private final Provider<NameAndPassPresenter> presenterProvider;

  public NameAndPassActivity_MembersInjector(Provider<NameAndPassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NameAndPassActivity> create(Provider<NameAndPassPresenter> presenterProvider) {
    return new NameAndPassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NameAndPassActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(NameAndPassActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
