/*
 * Fills four fields of an existing BlacklistPresenter: the error handler, the application, the
 * image loader and the app manager. The injector holds one Provider per dependency. injectMembers
 * asks each provider for a value and passes it to the matching static inject method, which assigns
 * it straight to the presenter's field. Code that builds a presenter by hand can call the static
 * methods on their own, so both paths set the fields the same way.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlacklistPresenterMembersInjector implements MembersInjector<BlacklistPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlacklistPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlacklistPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlacklistPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlacklistPresenter instance) {
    // Each call takes one value from every provider, in a fixed order, and overwrites whatever the
    // fields held before, so injecting the same presenter twice leaves it with the second set of
    // values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(BlacklistPresenter instance, RxErrorHandler errorHandler) {
    // The static methods write the fields directly, so those fields must stay visible to this
    // package; making them private would break these methods.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlacklistPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BlacklistPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BlacklistPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
