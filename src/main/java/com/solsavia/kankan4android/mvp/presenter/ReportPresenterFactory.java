/*
 * Creates a ReportPresenter from an UploadImageContract model and View2 view. It then fills the
 * presenter's error handler, application, image loader and app manager through the static setters
 * of ReportPresenterMembersInjector. Providers are stored at construction and read again on every
 * get(), so each call returns a new presenter with no caching.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.UploadImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterFactory implements Factory<ReportPresenter> {
    /**
     * Model and view providers supply the constructor arguments; the other four supply the fields
     * set after construction.
     */
    private final Provider<UploadImageContract.Model> modelProvider;
    private final Provider<UploadImageContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ReportPresenterFactory(Provider<UploadImageContract.Model> modelProvider, Provider<UploadImageContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The presenter is constructed before its four fields are injected, so its constructor cannot
     * rely on errorHandler, application, imageLoader or appManager. Each provider's get() runs
     * once per presenter.
     */
    public ReportPresenter createPresenter() {
        ReportPresenter presenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
        ReportPresenterMembersInjector.injectRxErrorHandler(presenter, this.rxErrorHandlerProvider.get());
        ReportPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        ReportPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        ReportPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Delegates to createPresenter, so no instance is shared between calls.
     */
    @Override
    public ReportPresenter get() {
        return this.createPresenter();
    }

    /**
     * Static form of the constructor; it only stores the providers.
     */
    public static ReportPresenterFactory create(Provider<UploadImageContract.Model> modelProvider, Provider<UploadImageContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ReportPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Takes only the model and view; a presenter from here has none of the four injected fields
     * set.
     */
    public static ReportPresenter newInstance(UploadImageContract.Model model, UploadImageContract.View2 rootView) {
        return new ReportPresenter(model, rootView);
    }
}
