/*
 * Wires a PersonalizedSignatureActivity to its presenter: injectMembers forwards to
 * injectActivity, which gets a PersonalizedSignaturePresenter from the provider and sets it on the
 * activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.PersonalizedSignaturePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A MembersInjector&lt;PersonalizedSignatureActivity&gt;.
 */
public final class PersonalizedSignatureActivity_MembersInjector implements MembersInjector<PersonalizedSignatureActivity> {
  /**
   * Read with get() on every injection, so the provider's scope decides whether two activities see
   * the same presenter.
   */
  private final Provider<PersonalizedSignaturePresenter> presenterProvider;

  public PersonalizedSignatureActivity_MembersInjector(Provider<PersonalizedSignaturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalizedSignatureActivity> create(Provider<PersonalizedSignaturePresenter> presenterProvider) {
    return new PersonalizedSignatureActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalizedSignatureActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PersonalizedSignatureActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
