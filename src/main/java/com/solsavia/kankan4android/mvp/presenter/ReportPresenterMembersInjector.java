/*
 * Fills the error handler, application, image loader and app manager of a ReportPresenter that has
 * already been constructed. injectMembers forwards to injectPresenter, which reads each provider
 * once and passes the value to a static setter. ReportPresenterFactory calls those setters itself
 * right after building the presenter.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterMembersInjector implements MembersInjector<ReportPresenter> {
    /**
     * These providers are queried on each injection; no value is held here.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ReportPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ReportPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ReportPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Provider reads happen in a fixed order: error handler, application, image loader, app
     * manager. An exception partway leaves the later fields unassigned.
     */
    public void injectPresenter(ReportPresenter instance) {
        injectRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Interface entry point that only forwards to injectPresenter.
     */
    @Override
    public void injectMembers(ReportPresenter instance) {
        this.injectPresenter(instance);
    }

    /**
     * Writes the field directly, so it must be visible from this package. A second call overwrites
     * the earlier handler.
     */
    public static void injectRxErrorHandler(ReportPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ReportPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ReportPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ReportPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
