/*
 * Builds AboutKKPresenter objects for Dagger. It keeps one Provider per dependency, and get()
 * takes a model and a view from them for the constructor. It then sets the error handler,
 * application, image loader and app manager through AboutKKPresenterMembersInjector's static
 * setters. create() is the static way to obtain a factory, while newInstance() runs only the
 * constructor.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.CommonContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutKKPresenterFactory implements Factory<AboutKKPresenter> {
  /**
   * The providers are kept unresolved, so no dependency is fetched until get() is called.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutKKPresenterFactory(Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View2> viewProvider,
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
  public AboutKKPresenter get() {
    // Every call builds a new presenter and asks each provider again. The constructor must run
    // first because the member setters need an existing instance.
    AboutKKPresenter instance = new AboutKKPresenter(modelProvider.get(), viewProvider.get());
    // Until these four setters run, the presenter's injected fields are unset.
    AboutKKPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AboutKKPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutKKPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutKKPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutKKPresenterFactory create(Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutKKPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the providers and member injection, so a presenter built here has no error handler,
   * application, image loader or app manager until a caller sets them.
   */
  public static AboutKKPresenter newInstance(CommonContract.Model model,
      CommonContract.View2 rootView) {
    return new AboutKKPresenter(model, rootView);
  }
}
