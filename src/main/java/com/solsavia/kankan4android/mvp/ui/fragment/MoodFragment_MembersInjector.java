/*
 * Dagger members injector for MoodFragment. Each injection takes a MoodPresenter from the provider
 * and stores it in the presenter field declared by BaseFragment.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.MoodPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodFragment_MembersInjector implements MembersInjector<MoodFragment> {
  private final Provider<MoodPresenter> provider;

  public MoodFragment_MembersInjector(Provider<MoodPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MoodFragment> create(Provider<MoodPresenter> provider) {
    return new MoodFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MoodFragment instance) {
    injectFields(instance);
  }

  public void injectFields(MoodFragment instance) {
    // Calling provider.get() per injection lets the binding's scope decide whether instances are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
