/*
 * Hands a PhonePrefixActivity its presenter: injectMembers calls injectActivity, which takes a
 * PhonePrefixPresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.PhonePrefixPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A MembersInjector&lt;PhonePrefixActivity&gt;.
 */
public final class PhonePrefixActivity_MembersInjector implements MembersInjector<PhonePrefixActivity> {
  /**
   * Kept as a provider so the presenter is fetched only when injectActivity runs, once per call.
   */
  private final Provider<PhonePrefixPresenter> presenterProvider;

  public PhonePrefixActivity_MembersInjector(Provider<PhonePrefixPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhonePrefixActivity> create(Provider<PhonePrefixPresenter> presenterProvider) {
    return new PhonePrefixActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhonePrefixActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PhonePrefixActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
