/*
 * Produces ChatPresenter objects bound to the Model and View2 types of ChatContract. The factory
 * stores six Providers. get() builds the presenter from the model and view values, then assigns
 * the error handler, application, image loader and app manager through the static methods of
 * ChatPresenterMembersInjector. newChatPresenter covers callers that want only the constructor,
 * without those field assignments.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.solsavia.kankan4android.mvp.contract.ChatContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final Provider<ChatContract.Model> modelProvider;

  private final Provider<ChatContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatPresenterFactory(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View2> viewProvider,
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
  public ChatPresenter get() {
    // The fields can only be set once the object exists, hence this order. Each get() creates a
    // separate presenter and draws a value from every provider.
    ChatPresenter instance = new ChatPresenter(modelProvider.get(), viewProvider.get());
    ChatPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChatPresenterFactory create(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * None of the four injected fields are assigned here. Run ChatPresenterMembersInjector on the
   * result if they are needed.
   */
  public static ChatPresenter newChatPresenter(ChatContract.Model model, ChatContract.View2 rootView) {
    return new ChatPresenter(model, rootView);
  }
}
