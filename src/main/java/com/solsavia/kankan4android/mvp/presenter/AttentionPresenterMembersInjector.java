/*
 * Fills the four framework fields of an AttentionPresenter that has already been constructed,
 * using providers stored at creation. The constructor or create captures one provider per
 * dependency. injectMembers then asks each provider for a value and passes it to the matching
 * static inject method, which assigns the presenter field directly. The static methods can also be
 * called on their own to set a single field without any provider.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionPresenterMembersInjector implements MembersInjector<AttentionPresenter> {
  /**
   * Providers are stored rather than their values, so each injectMembers call fetches a value
   * anew.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AttentionPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AttentionPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AttentionPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);}

  @Override
  public void injectMembers(AttentionPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AttentionPresenter instance, RxErrorHandler errorHandler) {
    // This is plain field assignment with no null check, so whatever the provider returned is
    // stored.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AttentionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AttentionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AttentionPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
