/*
 * Dagger members injector that gives a LargerPictureActivity its presenter: create wraps a
 * presenter provider, and injectMembers delegates to injectLargerPictureActivity, which passes the
 * provided presenter to the base activity's injector.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.LargerPicturePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LargerPictureActivityMembersInjector implements MembersInjector<LargerPictureActivity> {
  private final Provider<LargerPicturePresenter> presenterProvider;

  public LargerPictureActivityMembersInjector(Provider<LargerPicturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LargerPictureActivity> create(
      Provider<LargerPicturePresenter> presenterProvider) {
    return new LargerPictureActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LargerPictureActivity instance) {
    injectLargerPictureActivity(instance);
  }

  public void injectLargerPictureActivity(LargerPictureActivity instance) {
    // get is called on every injection, so whether two activities share one presenter depends on
    // the provider passed to create.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
