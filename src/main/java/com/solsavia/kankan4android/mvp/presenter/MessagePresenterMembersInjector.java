/*
 * Fills the four field dependencies of an already constructed MessagePresenter from providers.
 * injectMembers fetches one value from each provider and writes it through the static setters.
 * MessagePresenterFactory.get calls the same setters, so both paths assign fields the same way.
 * Each setter writes straight to a presenter field, which therefore has to be visible within this
 * package.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterMembersInjector implements MembersInjector<MessagePresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MessagePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProviderIn, Provider<Application> applicationProviderIn, Provider<ImageLoader> imageLoaderProviderIn, Provider<AppManager> appManagerProviderIn) {
        this.rxErrorHandlerProvider = rxErrorHandlerProviderIn;
        this.applicationProvider = applicationProviderIn;
        this.imageLoaderProvider = imageLoaderProviderIn;
        this.appManagerProvider = appManagerProviderIn;
    }

    public static MembersInjector<MessagePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MessagePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MessagePresenter instance) {
        setRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Static so the factory can reuse it without creating an injector. The value is stored as
     * given, including null.
     */
    public static void setRxErrorHandler(MessagePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(MessagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MessagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MessagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
