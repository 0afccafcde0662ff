/*
 * Fills the four framework fields of an existing PhotoListPresenter: error handler, application,
 * image loader and app manager. injectMembers delegates to injectPresenter, which takes one value
 * from each provider and passes it to the matching static setter. The static setters also work
 * without an injector instance, so other code in this package can assign the same fields directly.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoListPresenterMembersInjector implements MembersInjector<PhotoListPresenter> {
    /**
     * Providers are stored, not values, and get() runs on every injection, so whether the same
     * object is reused depends on each provider.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public PhotoListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<PhotoListPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new PhotoListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls each provider's get() once, in this order: error handler, application, image loader,
     * app manager. If one provider throws, the fields after it stay unset on the instance.
     */
    public void injectPresenter(PhotoListPresenter instance) {
        injectRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * This is the MembersInjector entry point; it adds nothing to injectPresenter.
     */
    @Override
    public void injectMembers(PhotoListPresenter instance) {
        this.injectPresenter(instance);
    }

    /**
     * Writes the presenter field directly, so the field must be visible from this package. Calling
     * it again replaces the earlier value.
     */
    public static void injectRxErrorHandler(PhotoListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(PhotoListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PhotoListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PhotoListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
