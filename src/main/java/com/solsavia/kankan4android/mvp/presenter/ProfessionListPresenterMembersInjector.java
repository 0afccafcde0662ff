/*
 * Assigns the error handler, application, image loader and app manager to a
 * ProfessionListPresenter that has already been constructed. injectMembers goes through
 * injectPresenter, which reads each provider once and hands the value to a static setter.
 * ProfessionListPresenterFactory calls those same static setters right after construction, without
 * creating an injector.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfessionListPresenterMembersInjector implements MembersInjector<ProfessionListPresenter> {
    /**
     * Each provider is queried anew on every injection; this class keeps no values of its own.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ProfessionListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ProfessionListPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ProfessionListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Reads the providers in a fixed order: error handler, application, image loader, app manager.
     * An exception from one provider leaves the later fields unassigned.
     */
    public void injectPresenter(ProfessionListPresenter instance) {
        injectRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Entry point used through the MembersInjector interface; it only forwards.
     */
    @Override
    public void injectMembers(ProfessionListPresenter instance) {
        this.injectPresenter(instance);
    }

    /**
     * Direct field write, so the presenter field must be reachable from this package. A repeated
     * call overwrites the previous handler.
     */
    public static void injectRxErrorHandler(ProfessionListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ProfessionListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ProfessionListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ProfessionListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
