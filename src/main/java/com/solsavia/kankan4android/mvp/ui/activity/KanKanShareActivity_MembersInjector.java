/*
 * Dagger members injector for the share activity: create wraps a presenter provider, and
 * injectMembers takes one presenter and passes it to the base activity's presenter setter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.KanKanSharePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class KanKanShareActivity_MembersInjector implements MembersInjector<KanKanShareActivity> {
  private final Provider<KanKanSharePresenter> presenterProvider;

  public KanKanShareActivity_MembersInjector(Provider<KanKanSharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KanKanShareActivity> create(
      Provider<KanKanSharePresenter> presenterProvider) {
    return new KanKanShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KanKanShareActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(KanKanShareActivity instance) {
    // Each injection calls get() again, so the provider's scope decides whether the same presenter
    // comes back.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
