/*
 * Produces LoginPresenter objects for the LoginVerifyContract screen. get pulls a model and a
 * View2 view from their providers and passes them to the constructor. It then sets the four
 * remaining fields through the static methods of LoginPresenterMembersInjector. create wraps the
 * constructor, and newInstance builds a presenter without providers or field injection.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.LoginVerifyContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginVerifyContract.Model> modelProvider;

  private final Provider<LoginVerifyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LoginPresenterFactory(Provider<LoginVerifyContract.Model> modelProvider,
      Provider<LoginVerifyContract.View2> viewProvider,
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
   * Each get call yields a new LoginPresenter and reads all six providers once. The model and view
   * come first because the constructor needs them.
   */
  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // These four fields are written after the constructor returns, so on this path the factory has
    // not yet set them while the constructor runs.
    LoginPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginPresenterFactory create(
      Provider<LoginVerifyContract.Model> modelProvider,
      Provider<LoginVerifyContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields this method has not set. The caller must inject
   * them.
   */
  public static LoginPresenter newInstance(LoginVerifyContract.Model model,
      LoginVerifyContract.View2 view) {
    return new LoginPresenter(model, view);
  }
}
