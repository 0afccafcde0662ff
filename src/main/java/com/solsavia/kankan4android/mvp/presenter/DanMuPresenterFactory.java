/*
 * Supplies DanMuPresenter instances for Dagger, typed on MapMoodContract's model and view. get()
 * builds the presenter from those two providers and then fills its error handler, application,
 * image loader and app manager through DanMuPresenterMembersInjector's static setters. The
 * subscribers, listener and handler in this package reach the view and application through the
 * presenter built here.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanMuPresenterFactory implements Factory<DanMuPresenter> {
  /**
   * Stored as given; resolution is deferred to each get() call.
   */
  private final Provider<MapMoodContract.Model> modelProvider;

  private final Provider<MapMoodContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DanMuPresenterFactory(Provider<MapMoodContract.Model> modelProvider,
      Provider<MapMoodContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DanMuPresenter get() {
    // Creates a new DanMuPresenter on each call. The model and view come first because the
    // constructor takes them.
    DanMuPresenter instance = new DanMuPresenter(modelProvider.get(), viewProvider.get());
    DanMuPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    // This is the context the package's toast subscribers and SoftInputHandler read through
    // presenter.application.
    DanMuPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DanMuPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DanMuPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DanMuPresenterFactory create(Provider<MapMoodContract.Model> modelProvider,
      Provider<MapMoodContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DanMuPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only: the four field dependencies stay unset, so code that toasts or reaches the
   * input method through presenter.application cannot use such an instance as is.
   */
  public static DanMuPresenter newInstance(MapMoodContract.Model model,
      MapMoodContract.View2 rootView) {
    return new DanMuPresenter(model, rootView);
  }
}
