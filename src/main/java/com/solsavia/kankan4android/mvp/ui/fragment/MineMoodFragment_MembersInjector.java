/*
 * Dagger members injector for MineMoodFragment. It asks the provider for a presenter and stores it
 * in the presenter field declared by BaseFragment.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.MineMoodPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMoodFragment_MembersInjector implements MembersInjector<MineMoodFragment> {
  private final Provider<MineMoodPresenter> provider;

  public MineMoodFragment_MembersInjector(Provider<MineMoodPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MineMoodFragment> create(Provider<MineMoodPresenter> provider) {
    return new MineMoodFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MineMoodFragment instance) {
    injectFields(instance);
  }

  public void injectFields(MineMoodFragment instance) {
    // provider.get() runs on every injection, so the binding's scope decides whether a fresh
    // presenter is returned.
    BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
