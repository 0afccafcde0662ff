/*
 * Dagger members injector for NewHomeFragment. It places a NewHomePresenter from the provider into
 * BaseFragment's presenter field, and the fragment's mPresenter reads that field.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.NewHomePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
  private final Provider<NewHomePresenter> provider;

  public NewHomeFragment_MembersInjector(Provider<NewHomePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<NewHomeFragment> create(Provider<NewHomePresenter> provider) {
    return new NewHomeFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    injectFields(instance);
  }

  public void injectFields(NewHomeFragment instance) {
    // The provider is queried on each call, so the binding's scope decides whether the presenter
    // is reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
