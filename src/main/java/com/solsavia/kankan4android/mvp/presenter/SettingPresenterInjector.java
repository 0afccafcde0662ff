/*
 * Fills the four framework members of a SettingPresenter after it has been constructed, acting as
 * a Dagger MembersInjector. The four providers are captured once, through the constructor or
 * create, and each injectMembers call is routed to injectPresenter. injectPresenter pulls one
 * value from every provider and hands it to the matching static setter. The setters write straight
 * into the presenter's fields, so other code can set a single member without building an injector.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterInjector implements MembersInjector<SettingPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Supplies the AppManager that setExtraData stores in the presenter's appManager field.
     */
    private final Provider<AppManager> extraProvider;

    public SettingPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    public static MembersInjector<SettingPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new SettingPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Sets the members in a fixed order: error handler, application, ImageLoader, AppManager. It
     * calls get once on each provider per injection, so a provider that throws leaves the later
     * members unset.
     */
    public void injectPresenter(SettingPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setExtraData(instance, extraProvider.get());
    }

    public static void setErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(SettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setExtraData(SettingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
