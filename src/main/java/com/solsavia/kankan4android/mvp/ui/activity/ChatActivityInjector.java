/*
 * Dagger members injector for ChatActivity: each injection asks the provider for a ChatPresenter
 * and passes it to the base activity's presenter setter, so the activity never constructs its own
 * presenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.ChatPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link ChatActivity}.
 */
public final class ChatActivityInjector implements dagger.MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> presenterProvider;

  public ChatActivityInjector(Provider<ChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectPresenter(instance);
  }

  public static dagger.MembersInjector<ChatActivity> create(Provider<ChatPresenter> presenterProvider) {
    return new ChatActivityInjector(presenterProvider);
  }

  public void injectPresenter(ChatActivity instance) {
    // get() is called once per injection, so whether activities share one presenter depends on the
    // provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
