/*
 * Dagger members injector for HomeFragment. Each injectMembers call takes one HomePresenter from
 * the provider and stores it as the fragment's presenter through the base fragment injector.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.HomePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomeFragment(instance);
  }

  public void injectHomeFragment(HomeFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
