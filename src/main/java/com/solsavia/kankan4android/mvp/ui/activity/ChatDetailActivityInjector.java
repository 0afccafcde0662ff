/*
 * Dagger members injector for ChatDetailActivity that takes a ChatDetailPresenter from its
 * provider and sets it on the activity through the base activity's presenter injector.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.ChatDetailPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link ChatDetailActivity}.
 */
public final class ChatDetailActivityInjector implements dagger.MembersInjector<ChatDetailActivity> {
  private final Provider<ChatDetailPresenter> presenterProvider;

  public ChatDetailActivityInjector(Provider<ChatDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatDetailActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Static factory used in place of the constructor; it only wraps the provider, and nothing is
   * fetched until injectMembers runs.
   */
  public static dagger.MembersInjector<ChatDetailActivity> create(
      Provider<ChatDetailPresenter> presenterProvider) {
    return new ChatDetailActivityInjector(presenterProvider);
  }

  public void injectPresenter(ChatDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
