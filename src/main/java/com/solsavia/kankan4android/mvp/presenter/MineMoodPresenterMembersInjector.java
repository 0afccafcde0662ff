/*
 * Fills the four field dependencies of an existing MineMoodPresenter from providers. injectMembers
 * fetches one value per provider and routes it through the matching static setter.
 * MineMoodPresenterFactory.get uses the same setters, so field assignment is identical on both
 * paths. Each setter writes a presenter field directly, so those fields must be reachable from
 * this package.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineMoodPresenterMembersInjector implements MembersInjector<MineMoodPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MineMoodPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProviderIn, Provider<Application> applicationProviderIn, Provider<ImageLoader> imageLoaderProviderIn, Provider<AppManager> appManagerProviderIn) {
        this.rxErrorHandlerProvider = rxErrorHandlerProviderIn;
        this.applicationProvider = applicationProviderIn;
        this.imageLoaderProvider = imageLoaderProviderIn;
        this.appManagerProvider = appManagerProviderIn;
    }

    public static MembersInjector<MineMoodPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MineMoodPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MineMoodPresenter instance) {
        setRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Static so the factory can use it with no injector instance. The handler is stored as passed,
     * null included.
     */
    public static void setRxErrorHandler(MineMoodPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(MineMoodPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MineMoodPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MineMoodPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
