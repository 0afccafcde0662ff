/*
 * Sets the four field-injected dependencies of a DanMessagePresenter. injectMembers fetches one
 * value from each Provider and hands it to the matching static setter, which writes the
 * presenter's field directly. DanMessagePresenterFactory.get() also calls these static setters
 * right after construction, so both paths fill errorHandler, application, imageLoader and
 * appManager the same way.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanMessagePresenterMembersInjector implements MembersInjector<DanMessagePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DanMessagePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<DanMessagePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DanMessagePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider
        , imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DanMessagePresenter instance) {
    // Each call asks every provider again and overwrites all four fields, so running injectMembers
    // twice replaces the earlier values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no null check; a null argument leaves that field
   * null.
   */
  public static void injectRxErrorHandler(DanMessagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(DanMessagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DanMessagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DanMessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
