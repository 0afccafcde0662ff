/*
 * Creates DanMessagePresenter objects for Dagger from six stored Providers. get() obtains a
 * DanMessageContract model and view for the constructor, then writes the other four dependencies
 * with DanMessagePresenterMembersInjector's static setters, the same ones its injectMembers uses.
 * newInstance() offers the constructor alone, and create() just wraps the six providers in a new
 * factory.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.DanMessageContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanMessagePresenterFactory implements Factory<DanMessagePresenter> {
  /**
   * Nothing is resolved at construction; each provider is consulted only inside get().
   */
  private final Provider<DanMessageContract.Model> modelProvider;

  private final Provider<DanMessageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DanMessagePresenterFactory(Provider<DanMessageContract.Model> modelProvider,
      Provider<DanMessageContract.View2> viewProvider,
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
  public DanMessagePresenter get() {
    // Construction comes before member injection because the setters write into the new instance.
    // Each get() returns a different presenter.
    DanMessagePresenter instance = new DanMessagePresenter(modelProvider.get(), viewProvider.get());
    DanMessagePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DanMessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DanMessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // After this line all four field dependencies are in place, so the instance is ready to
    // return.
    DanMessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DanMessagePresenterFactory create(Provider<DanMessageContract.Model> modelProvider,
      Provider<DanMessageContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DanMessagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose errorHandler, application, imageLoader and appManager are still
   * unset, since no member setter is called.
   */
  public static DanMessagePresenter newInstance(DanMessageContract.Model model,
      DanMessageContract.View2 rootView) {
    return new DanMessagePresenter(model, rootView);
  }
}
