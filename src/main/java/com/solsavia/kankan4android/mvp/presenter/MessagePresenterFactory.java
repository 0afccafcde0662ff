/*
 * Builds MessagePresenter instances for dependency injection from six providers. Two providers
 * feed the constructor and four fill fields afterward through MessagePresenterMembersInjector's
 * static setters. create wraps a set of providers in a factory, get makes a new presenter on each
 * call, and newInstance builds one from ready values without touching the four fields.
 * Construction has to come before the setters because the fields can only be assigned once the
 * object exists.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.MessageContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    private final Provider<MessageContract2.Model> modelProvider;
    private final Provider<MessageContract2.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MessagePresenterFactory(Provider<MessageContract2.Model> modelProviderIn, Provider<MessageContract2.View2> viewProviderIn, Provider<RxErrorHandler> rxErrorHandlerProviderIn, Provider<Application> applicationProviderIn, Provider<ImageLoader> imageLoaderProviderIn, Provider<AppManager> appManagerProviderIn) {
        this.modelProvider = modelProviderIn;
        this.viewProvider = viewProviderIn;
        this.rxErrorHandlerProvider = rxErrorHandlerProviderIn;
        this.applicationProvider = applicationProviderIn;
        this.imageLoaderProvider = imageLoaderProviderIn;
        this.appManagerProvider = appManagerProviderIn;
    }

    @Override
    public MessagePresenter get() {
        // Each get() pulls one value from every provider and returns a new presenter; whether
        // those values are shared between presenters depends on the providers.
        MessagePresenter instance = new MessagePresenter(this.modelProvider.get(), this.viewProvider.get());
        // The static setters are called directly, so no injector object is needed. Their order
        // does not matter, since each one writes a separate field.
        MessagePresenterMembersInjector.setRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        MessagePresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        MessagePresenterMembersInjector.setImageLoader(instance, this.imageLoaderProvider.get());
        MessagePresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static MessagePresenterFactory create(Provider<MessageContract2.Model> modelProvider, Provider<MessageContract2.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MessagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * errorHandler, application, imageLoader and appManager are not assigned here, so a caller
     * using this path must inject them itself.
     */
    public static MessagePresenter newInstance(MessageContract2.Model model, MessageContract2.View2 rootView) {
        return new MessagePresenter(model, rootView);
    }
}
