/*
 * Dagger members injector for MineDynamicFragment. Each injectMembers call pulls one
 * MineDynamicPresenter from the provider and stores it as the fragment's presenter through the
 * base fragment injector.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.MineDynamicPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MineDynamicFragment_MembersInjector implements MembersInjector<MineDynamicFragment> {
  private final Provider<MineDynamicPresenter> presenterProvider;

  public MineDynamicFragment_MembersInjector(Provider<MineDynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineDynamicFragment> create(Provider<MineDynamicPresenter> presenterProvider) {
    return new MineDynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineDynamicFragment instance) {
    injectMineDynamicFragment(instance);
  }

  public void injectMineDynamicFragment(MineDynamicFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter or get a new one is
    // decided by the provider's scoping.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
