/*
 * Assigns the error handler, application, ImageLoader and AppManager members of an already built
 * SquareDetailsPresenter, acting as a Dagger MembersInjector. Four providers are stored when the
 * injector is made. On each injectMembers call, injectPresenter takes one value from each provider
 * and routes it through a static setter. SquareDetailsPresenterFactory calls those same setters
 * after constructing a presenter, so the field writes live in one place.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareDetailsPresenterInjector implements MembersInjector<SquareDetailsPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Provides the AppManager written to the presenter's appManager field by setExtraData.
     */
    private final Provider<AppManager> extraProvider;

    public SquareDetailsPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    public static MembersInjector<SquareDetailsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new SquareDetailsPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    @Override
    public void injectMembers(SquareDetailsPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Order is error handler, application, ImageLoader, AppManager. If a provider get throws, the
     * members after it keep their previous values.
     */
    public void injectPresenter(SquareDetailsPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setExtraData(instance, extraProvider.get());
    }

    public static void setErrorHandler(SquareDetailsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(SquareDetailsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SquareDetailsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Named setExtraData, but the value it writes is the AppManager into appManager.
     */
    public static void setExtraData(SquareDetailsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
