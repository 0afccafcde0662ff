/*
 * Dagger members injector for FindFragment. injectMembers calls injectFragment, which obtains a
 * FindPresenter from the provider and sets it through the base fragment's injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.FindPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<FindPresenter> presenterProvider;

  public FindFragment_MembersInjector(Provider<FindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindFragment> create(Provider<FindPresenter> presenterProvider) {
    return new FindFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(FindFragment instance) {
    // Each injection calls presenterProvider.get() once, so the provider's scope decides whether a
    // new presenter is made each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
