/*
 * Dagger members injector for MineFragment. Each injectMembers call takes one MinePresenter from
 * the provider and stores it as the fragment's presenter through the base fragment injector.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.MinePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectMineFragment(instance);
  }

  public void injectMineFragment(MineFragment instance) {
    // get() is called on every injection, so whether a presenter instance is shared depends on the
    // provider's scope.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
