/*
 * Creates MinePresenter instances for dependency injection. The MineContract2 model and view
 * providers go to the constructor, and four other providers fill fields afterward through
 * MinePresenterMembersInjector's static setters. create packages providers into a factory, get
 * builds a new presenter on every call, and newInstance builds one from supplied values without
 * setting the four fields. The setters must follow construction, since the fields belong to the
 * new object.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.MineContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
    private final Provider<MineContract2.Model> modelProvider;
    private final Provider<MineContract2.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MinePresenterFactory(Provider<MineContract2.Model> modelProviderIn, Provider<MineContract2.View2> viewProviderIn, Provider<RxErrorHandler> rxErrorHandlerProviderIn, Provider<Application> applicationProviderIn, Provider<ImageLoader> imageLoaderProviderIn, Provider<AppManager> appManagerProviderIn) {
        this.modelProvider = modelProviderIn;
        this.viewProvider = viewProviderIn;
        this.rxErrorHandlerProvider = rxErrorHandlerProviderIn;
        this.applicationProvider = applicationProviderIn;
        this.imageLoaderProvider = imageLoaderProviderIn;
        this.appManagerProvider = appManagerProviderIn;
    }

    @Override
    public MinePresenter get() {
        // Each get() reads every provider once and returns its own presenter; whether dependencies
        // are shared comes down to the providers.
        MinePresenter instance = new MinePresenter(this.modelProvider.get(), this.viewProvider.get());
        // Calling the static setters avoids building an injector. The four calls write independent
        // fields, so their order is free.
        MinePresenterMembersInjector.setRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        MinePresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        MinePresenterMembersInjector.setImageLoader(instance, this.imageLoaderProvider.get());
        MinePresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static MinePresenterFactory create(Provider<MineContract2.Model> modelProvider, Provider<MineContract2.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The four injected fields are not set here, so whoever calls this must supply errorHandler,
     * application, imageLoader and appManager before they are used.
     */
    public static MinePresenter newInstance(MineContract2.Model model, MineContract2.View2 rootView) {
        return new MinePresenter(model, rootView);
    }
}
