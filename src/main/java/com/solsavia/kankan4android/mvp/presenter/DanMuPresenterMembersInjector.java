/*
 * Fills the field dependencies of an existing DanMuPresenter. injectMembers takes one value from
 * each of the four Providers and passes it to the matching static setter, which assigns the
 * presenter's field. DanMuPresenterFactory.get() calls the same setters after construction, so
 * both injection paths leave errorHandler, application, imageLoader and appManager set the same
 * way.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanMuPresenterMembersInjector implements MembersInjector<DanMuPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DanMuPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DanMuPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // create() returns the MembersInjector interface, hiding this concrete class from callers.
    return new DanMuPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider
        , imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DanMuPresenter instance) {
    // Every call re-reads all providers and overwrites the four fields, so calling it again
    // replaces any earlier values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(DanMuPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * A plain assignment with no null check. The value set here is what the toast subscribers and
   * SoftInputHandler later read as presenter.application.
   */
  public static void injectApplication(DanMuPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DanMuPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DanMuPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
