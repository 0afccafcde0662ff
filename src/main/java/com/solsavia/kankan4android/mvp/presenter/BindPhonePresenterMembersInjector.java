/*
 * Fills four fields of an already-built BindPhonePresenter: the RxErrorHandler, the Application,
 * the ImageLoader and the AppManager. Each value comes from a Provider that is stored when the
 * injector is created. create() is a static shortcut for the constructor. injectMembers takes one
 * value from each provider per call and passes it to the matching public static setter, which
 * writes the presenter field directly.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterMembersInjector implements MembersInjector<BindPhonePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    /**
     * Despite its name, this provider supplies the AppManager, and setAppUtils stores that value
     * in the presenter's appManager field.
     */
    private final Provider<com.jess.arms.integration.AppManager> appUtilsProvider;

    public BindPhonePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appUtilsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    public static MembersInjector<BindPhonePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appUtilsProvider) {
        return new BindPhonePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appUtilsProvider);
    }

    /**
     * get() is called again on every injection. Whether the same object comes back each time
     * depends on how each Provider is scoped. None of the setters reads another field, so the
     * order of these four calls has no effect.
     */
    @Override
    public void injectMembers(BindPhonePresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppUtils(instance, appUtilsProvider.get());
    }

    /**
     * There is no null check here or in the other setters, so whatever the provider returns,
     * including null, is stored as is.
     */
    public static void setErrorHandler(BindPhonePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(BindPhonePresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(BindPhonePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The setter is named for AppUtils but it writes the appManager field.
     */
    public static void setAppUtils(BindPhonePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
