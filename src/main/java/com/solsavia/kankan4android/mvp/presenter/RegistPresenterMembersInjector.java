/*
 * Sets the error handler, application, image loader and app manager on a RegistPresenter that has
 * already been constructed. injectMembers forwards to injectPresenter, which takes one value from
 * each provider and passes it to the matching static setter. RegistPresenterFactory uses those
 * static setters directly after construction.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegistPresenterMembersInjector implements MembersInjector<RegistPresenter> {
    /**
     * Providers, not values: every injection asks them again.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public RegistPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<RegistPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new RegistPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Fixed order of provider reads: error handler, application, image loader, app manager. A
     * provider that throws stops the sequence, and the fields after it stay unset.
     */
    public void injectPresenter(RegistPresenter instance) {
        injectRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Interface entry point; all the work happens in injectPresenter.
     */
    @Override
    public void injectMembers(RegistPresenter instance) {
        this.injectPresenter(instance);
    }

    /**
     * Assigns the field directly, which requires it to be visible from this package. Calling it
     * again replaces the value.
     */
    public static void injectRxErrorHandler(RegistPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(RegistPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RegistPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RegistPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
