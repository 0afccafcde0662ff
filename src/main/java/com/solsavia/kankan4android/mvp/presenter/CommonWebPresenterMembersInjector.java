/*
 * Assigns four dependencies to a CommonWebPresenter after construction: the error handler,
 * application, image loader and app manager. injectMembers reads each stored Provider once and
 * forwards the value to a static method that writes the field. CommonWebPresenterFactory reuses
 * those static methods, so presenters made either way end up with the same fields set.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonWebPresenterMembersInjector implements MembersInjector<CommonWebPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonWebPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CommonWebPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommonWebPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommonWebPresenter instance) {
    // Repeating this call on one presenter replaces all four fields with whatever the providers
    // return at that moment.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(CommonWebPresenter instance, RxErrorHandler errorHandler) {
    // This is a direct assignment without validation, and it requires the presenter's field to be
    // accessible from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommonWebPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommonWebPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommonWebPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
