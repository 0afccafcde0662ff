/*
 * Assigns the four field dependencies of an already constructed MineDynamicPresenter.
 * injectMembers takes one value from each provider and passes it to a static setter.
 * MineDynamicPresenterFactory.get calls those same setters, so both construction paths fill fields
 * identically. The setters write presenter fields directly, which requires those fields to be
 * accessible from this package.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineDynamicPresenterMembersInjector implements MembersInjector<MineDynamicPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MineDynamicPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProviderIn, Provider<Application> applicationProviderIn, Provider<ImageLoader> imageLoaderProviderIn, Provider<AppManager> appManagerProviderIn) {
        this.rxErrorHandlerProvider = rxErrorHandlerProviderIn;
        this.applicationProvider = applicationProviderIn;
        this.imageLoaderProvider = imageLoaderProviderIn;
        this.appManagerProvider = appManagerProviderIn;
    }

    public static MembersInjector<MineDynamicPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MineDynamicPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MineDynamicPresenter instance) {
        setRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Static so the factory can call it without an injector. It stores the given handler without
     * checks, so null is stored as null.
     */
    public static void setRxErrorHandler(MineDynamicPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(MineDynamicPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MineDynamicPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MineDynamicPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
