/*
 * Sets the error handler, application, image loader and app manager fields on a
 * ChatDetailPresenter that already exists. injectMembers reads one value from each stored Provider
 * and hands it to a static inject method that assigns the field directly.
 * ChatDetailPresenterFactory calls these same static methods right after the constructor, so both
 * routes fill the presenter identically.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatDetailPresenterMembersInjector implements MembersInjector<ChatDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatDetailPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChatDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatDetailPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChatDetailPresenter instance) {
    // Each invocation pulls fresh values from all four providers and replaces any earlier
    // assignments on this instance.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(ChatDetailPresenter instance, RxErrorHandler errorHandler) {
    // This is a plain field write with no checks, so whatever value arrives, null included, is
    // stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChatDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChatDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChatDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
