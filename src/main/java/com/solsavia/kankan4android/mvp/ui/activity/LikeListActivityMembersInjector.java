/*
 * Dagger members injector for LikeListActivity: create wraps a presenter provider, and
 * injectMembers hands the presenter it yields to the base activity's injector, filling the
 * activity's presenter field.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.LikeListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LikeListActivityMembersInjector implements MembersInjector<LikeListActivity> {
  private final Provider<LikeListPresenter> presenterProvider;

  public LikeListActivityMembersInjector(Provider<LikeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LikeListActivity> create(
      Provider<LikeListPresenter> presenterProvider) {
    return new LikeListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LikeListActivity instance) {
    injectLikeListActivity(instance);
  }

  public void injectLikeListActivity(LikeListActivity instance) {
    // A new get is made per injection; the provider alone decides whether presenters are shared.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
