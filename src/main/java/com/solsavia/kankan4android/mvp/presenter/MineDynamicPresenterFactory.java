/*
 * Builds MineDynamicPresenter instances for dependency injection. The MoodLikeContract model and
 * view providers feed the constructor, and four more providers fill fields afterward through
 * MineDynamicPresenterMembersInjector's static setters. create wraps a set of providers in a
 * factory, get yields a new presenter per call, and newInstance constructs one from ready values
 * while leaving those four fields alone. The order of constructor first, then setters, is required
 * because fields cannot be written before the object exists.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.MoodLikeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineDynamicPresenterFactory implements Factory<MineDynamicPresenter> {
    private final Provider<MoodLikeContract.Model> modelProvider;
    private final Provider<MoodLikeContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MineDynamicPresenterFactory(Provider<MoodLikeContract.Model> modelProviderIn, Provider<MoodLikeContract.View2> viewProviderIn, Provider<RxErrorHandler> rxErrorHandlerProviderIn, Provider<Application> applicationProviderIn, Provider<ImageLoader> imageLoaderProviderIn, Provider<AppManager> appManagerProviderIn) {
        this.modelProvider = modelProviderIn;
        this.viewProvider = viewProviderIn;
        this.rxErrorHandlerProvider = rxErrorHandlerProviderIn;
        this.applicationProvider = applicationProviderIn;
        this.imageLoaderProvider = imageLoaderProviderIn;
        this.appManagerProvider = appManagerProviderIn;
    }

    @Override
    public MineDynamicPresenter get() {
        // Every get() call asks each provider once and produces a separate presenter; whether the
        // injected dependencies are shared is up to the providers.
        MineDynamicPresenter instance = new MineDynamicPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The four setters are static helpers on the injector, so no injector instance is built.
        // Each writes its own field, so their order is free.
        MineDynamicPresenterMembersInjector.setRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        MineDynamicPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        MineDynamicPresenterMembersInjector.setImageLoader(instance, this.imageLoaderProvider.get());
        MineDynamicPresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static MineDynamicPresenterFactory create(Provider<MoodLikeContract.Model> modelProvider, Provider<MoodLikeContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MineDynamicPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips the field setters, leaving errorHandler, application, imageLoader and appManager
     * unassigned by this method; callers must inject them before the presenter uses them.
     */
    public static MineDynamicPresenter newInstance(MoodLikeContract.Model model, MoodLikeContract.View2 rootView) {
        return new MineDynamicPresenter(model, rootView);
    }
}
