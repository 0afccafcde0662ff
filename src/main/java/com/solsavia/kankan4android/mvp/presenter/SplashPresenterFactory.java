/*
 * Builds SplashPresenter instances for Dagger. get constructs the presenter from a
 * DynamicDataContract model and View2, then reuses SplashPresenterInjector's static setters to
 * fill the error handler, application, ImageLoader and AppManager members. The six providers are
 * held from construction on and queried afresh on each get call. Whether two presenters share a
 * dependency therefore depends on how each provider is bound. newPresenter offers the bare
 * constructor path without any member setters.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.DynamicDataContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<DynamicDataContract.Model> modelProvider;
    private final Provider<DynamicDataContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> extraProvider;

    public SplashPresenterFactory(Provider<DynamicDataContract.Model> modelProvider, Provider<DynamicDataContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public SplashPresenter get() {
        // Model and view are the only values the constructor receives; the four members below are
        // assigned only after it returns, so the constructor sees them unset.
        SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
        SplashPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        SplashPresenterInjector.setApplication(instance, applicationProvider.get());
        SplashPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        SplashPresenterInjector.setExtraData(instance, extraProvider.get());
        return instance;
    }

    public static SplashPresenterFactory create(Provider<DynamicDataContract.Model> modelProvider, Provider<DynamicDataContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    /**
     * The returned presenter keeps its error handler, application, ImageLoader and appManager
     * unset until SplashPresenterInjector or its setters are applied.
     */
    public static SplashPresenter newPresenter(DynamicDataContract.Model model, DynamicDataContract.View2 view) {
        return new SplashPresenter(model, view);
    }
}
