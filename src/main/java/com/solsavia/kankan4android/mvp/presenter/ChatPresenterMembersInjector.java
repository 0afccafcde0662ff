/*
 * Supplies the error handler, application, image loader and app manager to a ChatPresenter after
 * it has been constructed. Every stored Provider yields one value per injectMembers call, and each
 * value is passed to a static method that writes the matching presenter field. The same static
 * methods serve ChatPresenterFactory, which keeps construction and field setup consistent.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // Calling this again on the same presenter overwrites all four fields with the providers'
    // current results.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
    // This writes the field directly, so the presenter's fields must remain reachable from this
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
