package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PayContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LargerPicturePresenter for Dagger. Every get() call creates a new instance, so any
 * sharing or scoping is up to the holder of this factory.
 */
public final class LargerPicturePresenterFactory implements Factory<LargerPicturePresenter> {
    private final Provider<PayContract.Model> model;

    private final Provider<PayContract.View2> view;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Only stores the providers. None is asked for a value until get() runs.
     */
    public LargerPicturePresenterFactory(
            Provider<PayContract.Model> modelProvider,
            Provider<PayContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public LargerPicturePresenter get() {
        // The PayContract model and view are constructor arguments. The four fields below are
        // assigned afterwards, so the constructor cannot use them.
        LargerPicturePresenter instance = new LargerPicturePresenter(model.get(), view.get());
        LargerPicturePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        LargerPicturePresenterMembersInjector.injectApplication(instance, application.get());
        LargerPicturePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        LargerPicturePresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static LargerPicturePresenterFactory create(
            Provider<PayContract.Model> modelProvider,
            Provider<PayContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LargerPicturePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Calls the constructor alone. errorHandler, application, imageLoader and appManager stay
     * unset unless LargerPicturePresenterMembersInjector is applied.
     */
    public static LargerPicturePresenter newLargerPicturePresenter(PayContract.Model model, PayContract.View2 view) {
        return new LargerPicturePresenter(model, view);
    }
}
