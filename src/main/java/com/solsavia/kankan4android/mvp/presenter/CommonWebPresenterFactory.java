/*
 * Creates CommonWebPresenter objects that take the Model and View2 types of ExitContract. The
 * factory holds six Providers. get() passes the model and view values to the constructor, then
 * sets the error handler, application, image loader and app manager through
 * CommonWebPresenterMembersInjector's static methods. newCommonWebPresenter exposes the bare
 * constructor, without that second step.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.solsavia.kankan4android.mvp.contract.ExitContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonWebPresenterFactory implements Factory<CommonWebPresenter> {
  private final Provider<ExitContract.Model> modelProvider;

  private final Provider<ExitContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonWebPresenterFactory(
      Provider<ExitContract.Model> modelProvider,
      Provider<ExitContract.View2> viewProvider,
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
  public CommonWebPresenter get() {
    // The instance has to exist before its fields can be filled. Each get() returns a new
    // presenter built from one fresh read of every provider.
    CommonWebPresenter instance = new CommonWebPresenter(modelProvider.get(), viewProvider.get());
    CommonWebPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CommonWebPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommonWebPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonWebPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommonWebPresenterFactory create(
      Provider<ExitContract.Model> modelProvider,
      Provider<ExitContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommonWebPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The four injected fields remain as the constructor set them. Apply
   * CommonWebPresenterMembersInjector afterwards if the caller relies on them.
   */
  public static CommonWebPresenter newCommonWebPresenter(ExitContract.Model model, ExitContract.View2 rootView) {
    return new CommonWebPresenter(model, rootView);
  }
}
