/*
 * Builds ChatDetailPresenter objects for injection from six Providers, one per dependency. get()
 * takes the model and the view from their providers to call the constructor. It then fills the
 * four remaining fields through the static methods of ChatDetailPresenterMembersInjector. The
 * presenter is wired to the Model and View2 types of TopicContract. newChatDetailPresenter calls
 * the constructor alone and skips the field injection.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.solsavia.kankan4android.mvp.contract.TopicContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatDetailPresenterFactory implements Factory<ChatDetailPresenter> {
  private final Provider<TopicContract.Model> modelProvider;

  private final Provider<TopicContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatDetailPresenterFactory(
      Provider<TopicContract.Model> modelProvider,
      Provider<TopicContract.View2> viewProvider,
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
  public ChatDetailPresenter get() {
    // The constructor must run first because the field writes below need an instance. Every call
    // to get() builds a new presenter and reads one value from each of the six providers.
    ChatDetailPresenter instance = new ChatDetailPresenter(modelProvider.get(), viewProvider.get());
    ChatDetailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ChatDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChatDetailPresenterFactory create(
      Provider<TopicContract.Model> modelProvider,
      Provider<TopicContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This leaves errorHandler, application, imageLoader and appManager as the constructor left
   * them. A caller that needs those fields must apply ChatDetailPresenterMembersInjector
   * afterwards.
   */
  public static ChatDetailPresenter newChatDetailPresenter(TopicContract.Model model, TopicContract.View2 rootView) {
    return new ChatDetailPresenter(model, rootView);
  }
}
