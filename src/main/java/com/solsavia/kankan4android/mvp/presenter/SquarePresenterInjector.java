/*
 * Supplies an already constructed SquarePresenter with its error handler, application, ImageLoader
 * and AppManager, acting as a Dagger MembersInjector. The providers are fixed at construction.
 * injectMembers forwards to injectPresenter, which fetches one value per provider and passes it to
 * the matching static setter. SquarePresenterFactory reuses these setters after calling the
 * constructor, so both creation paths write the same four fields.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquarePresenterInjector implements MembersInjector<SquarePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Yields the AppManager that setExtraData puts in the presenter's appManager field.
     */
    private final Provider<AppManager> extraProvider;

    public SquarePresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    public static MembersInjector<SquarePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new SquarePresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    @Override
    public void injectMembers(SquarePresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Calls each provider's get exactly once per injection, in the order error handler,
     * application, ImageLoader, AppManager.
     */
    public void injectPresenter(SquarePresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setExtraData(instance, extraProvider.get());
    }

    /**
     * Static so the factory can call it on a freshly built presenter without creating an injector.
     */
    public static void setErrorHandler(SquarePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(SquarePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Assigns straight to the field, so imageLoader must stay non-private and type-compatible with
     * ImageLoader.
     */
    public static void setImageLoader(SquarePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setExtraData(SquarePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
