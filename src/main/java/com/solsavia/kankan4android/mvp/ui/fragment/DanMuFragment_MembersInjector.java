/*
 * Dagger members injector that gives a DanMuFragment its presenter. injectMembers delegates to
 * injectFragment, which takes a DanMuPresenter from the provider and sets it through the base
 * fragment's injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.DanMuPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DanMuFragment_MembersInjector implements MembersInjector<DanMuFragment> {
  private final Provider<DanMuPresenter> presenterProvider;

  public DanMuFragment_MembersInjector(Provider<DanMuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DanMuFragment> create(Provider<DanMuPresenter> presenterProvider) {
    return new DanMuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DanMuFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(DanMuFragment instance) {
    // presenterProvider.get() runs once per injection, so the provider's binding decides whether
    // fragments share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
