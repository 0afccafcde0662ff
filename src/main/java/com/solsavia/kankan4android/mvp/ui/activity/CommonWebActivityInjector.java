/*
 * Dagger members injector that supplies CommonWebActivity with a CommonWebPresenter taken from its
 * provider, going through the base activity's presenter injector.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.CommonWebPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link CommonWebActivity}.
 */
public final class CommonWebActivityInjector implements dagger.MembersInjector<CommonWebActivity> {
  private final Provider<CommonWebPresenter> presenterProvider;

  public CommonWebActivityInjector(Provider<CommonWebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CommonWebActivity instance) {
    injectPresenter(instance);
  }

  public static dagger.MembersInjector<CommonWebActivity> create(Provider<CommonWebPresenter> presenterProvider) {
    return new CommonWebActivityInjector(presenterProvider);
  }

  public void injectPresenter(CommonWebActivity instance) {
    // A presenter is requested from the provider on every call, so injecting the same activity
    // twice asks the provider twice.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
