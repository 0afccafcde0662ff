/*
 * Creates MainPresenter objects wired for the DynamicContract model and View2 view. get obtains
 * both from providers and constructs the presenter with them. It then sets the error handler,
 * application, image loader and app manager through MainPresenterMembersInjector's static methods.
 * create just calls the constructor, and newInstance constructs from a model and a view without
 * touching the other fields.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.DynamicContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<DynamicContract.Model> modelProvider;

  private final Provider<DynamicContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MainPresenterFactory(Provider<DynamicContract.Model> modelProvider,
      Provider<DynamicContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter is built on every get call, and all six providers are read once per call in
   * the order they are declared.
   */
  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction and runs in the same order as
    // MainPresenterMembersInjector.injectMembers. Given the same providers, both paths therefore
    // set the same fields in the same order.
    MainPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(Provider<DynamicContract.Model> modelProvider,
      Provider<DynamicContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs here, and the four injected fields are left to the caller.
   */
  public static MainPresenter newInstance(DynamicContract.Model model,
      DynamicContract.View2 view) {
    return new MainPresenter(model, view);
  }
}
