/*
 * Dagger members injector for MessageFragment. Each injectMembers call asks the provider for a
 * MessagePresenter and stores it as the fragment's presenter through the base fragment injector.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.mvp.presenter.MessagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> presenterProvider) {
    return new MessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectMessageFragment(instance);
  }

  public void injectMessageFragment(MessageFragment instance) {
    // The provider is queried on every injection, so whether fragments share a presenter instance
    // depends on the provider's scope.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
