/*
 * Builds a RegistPresenter from a BindPhoneContract model and View2 view. It then fills the
 * presenter's error handler, application, image loader and app manager through the static setters
 * of RegistPresenterMembersInjector. All six dependencies come from stored providers and nothing
 * is cached, so each get() builds a new presenter and calls each provider once more.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegistPresenterFactory implements Factory<RegistPresenter> {
    /**
     * The first two providers feed the presenter's constructor; the remaining four feed the fields
     * set after it.
     */
    private final Provider<BindPhoneContract.Model> modelProvider;
    private final Provider<BindPhoneContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public RegistPresenterFactory(Provider<BindPhoneContract.Model> modelProvider, Provider<BindPhoneContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Order matters: the presenter exists before its four injected fields are set, so nothing in
     * the RegistPresenter constructor can use errorHandler, application, imageLoader or
     * appManager. Each provider is read exactly once per call.
     */
    public RegistPresenter createPresenter() {
        RegistPresenter presenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
        RegistPresenterMembersInjector.injectRxErrorHandler(presenter, this.rxErrorHandlerProvider.get());
        RegistPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        RegistPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        RegistPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Each call delegates to createPresenter and returns a new RegistPresenter.
     */
    @Override
    public RegistPresenter get() {
        return this.createPresenter();
    }

    /**
     * Static factory equal to the constructor; no provider is read here.
     */
    public static RegistPresenterFactory create(Provider<BindPhoneContract.Model> modelProvider, Provider<BindPhoneContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new RegistPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Uses only the model and view; the four injected fields remain unset on the result.
     */
    public static RegistPresenter newInstance(BindPhoneContract.Model model, BindPhoneContract.View2 rootView) {
        return new RegistPresenter(model, rootView);
    }
}
