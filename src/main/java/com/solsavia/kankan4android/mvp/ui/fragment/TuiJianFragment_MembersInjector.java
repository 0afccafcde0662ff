/*
 * Dagger members injector for TuiJianFragment. It asks the provider for a TuiJianPresenter and
 * injects it into BaseFragment's presenter field.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.TuiJianPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiJianFragment_MembersInjector implements MembersInjector<TuiJianFragment> {
  private final Provider<TuiJianPresenter> provider;

  public TuiJianFragment_MembersInjector(Provider<TuiJianPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TuiJianFragment> create(Provider<TuiJianPresenter> provider) {
    return new TuiJianFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(TuiJianFragment instance) {
    injectFields(instance);
  }

  public void injectFields(TuiJianFragment instance) {
    // provider.get() runs on each call, so whether fragments share a presenter depends on the
    // binding's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
