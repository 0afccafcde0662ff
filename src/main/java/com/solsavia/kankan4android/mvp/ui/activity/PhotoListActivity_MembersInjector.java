/*
 * Dagger members injector for PhotoListActivity. Each injectMembers call obtains a presenter from
 * the provider and stores it through the base activity's injector. Whether that presenter is
 * shared or new depends on the provider's scope.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.PhotoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoListActivity_MembersInjector implements MembersInjector<PhotoListActivity> {
  private final Provider<PhotoListPresenter> presenterProvider;

  public PhotoListActivity_MembersInjector(Provider<PhotoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoListActivity> create(
      Provider<PhotoListPresenter> presenterProvider) {
    return new PhotoListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoListActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(PhotoListActivity instance) {
    // presenterProvider.get() runs on every injection. The result is handed to the framework's
    // base injector instead of being assigned here.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
