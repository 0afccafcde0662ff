/*
 * Builds LoginPassPresenter objects from providers. get creates one through its constructor with a
 * model and a View2 view. It then fills the error handler, application, image loader and app
 * manager fields by calling the static helpers of LoginPassPresenterMembersInjector. create only
 * wraps the constructor, and newInstance builds a presenter from a model and a view alone.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.AccountContract2;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPassPresenterFactory implements Factory<LoginPassPresenter> {
  private final Provider<AccountContract2.Model> modelProvider;

  private final Provider<AccountContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LoginPassPresenterFactory(
      Provider<AccountContract2.Model> modelProvider, Provider<AccountContract2.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a new presenter and reads each of the six providers once.
   */
  @Override
  public LoginPassPresenter get() {
    // Constructor arguments come first, so the presenter exists before any field is set. The four
    // fields are then injected in a fixed order.
    LoginPassPresenter instance = new LoginPassPresenter(modelProvider.get(), viewProvider.get());
    LoginPassPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginPassPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPassPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPassPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginPassPresenterFactory create(
      Provider<AccountContract2.Model> modelProvider, Provider<AccountContract2.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LoginPassPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No field injection happens here, so the four injected fields are left for the caller to set,
   * for example through LoginPassPresenterMembersInjector.
   */
  public static LoginPassPresenter newInstance(AccountContract2.Model model,
      AccountContract2.View2 view) {
    return new LoginPassPresenter(model, view);
  }
}
