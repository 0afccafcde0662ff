/*
 * Completes a SplashPresenter after construction by assigning its error handler, application,
 * ImageLoader and AppManager members from four Dagger providers. injectMembers delegates to
 * injectPresenter, which asks each provider for one value and passes it to the matching static
 * setter. SplashPresenterFactory calls the same static setters directly. As a result, a presenter
 * built through the factory and one injected here receive their members the same way.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterInjector implements MembersInjector<SplashPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Source of the AppManager; setExtraData stores it in the presenter's appManager field.
     */
    private final Provider<AppManager> extraProvider;

    public SplashPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    public static MembersInjector<SplashPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new SplashPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    @Override
    public void injectMembers(SplashPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Runs the four setters in the order error handler, application, ImageLoader, AppManager, with
     * one provider get call for each member.
     */
    public void injectPresenter(SplashPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setExtraData(instance, extraProvider.get());
    }

    /**
     * Public and static so SplashPresenterFactory.get can set the field on a presenter it has just
     * created, without holding an injector instance.
     */
    public static void setErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(SplashPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setExtraData(SplashPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
