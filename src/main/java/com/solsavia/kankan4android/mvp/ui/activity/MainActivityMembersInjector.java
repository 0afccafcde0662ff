/*
 * Dagger members injector for MainActivity. Each injection takes a MainPresenter from the stored
 * Provider and passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.MainPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivityMembersInjector(Provider<MainPresenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivityMembersInjector(mainPresenterProvider);
  }

  @Override public void injectMembers(MainActivity instance) {
    injectMainActivity(instance);
  }

  public void injectMainActivity(MainActivity instance) {
    // One get() per injection; the provider's scope decides if the presenter is shared.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
  }
}
