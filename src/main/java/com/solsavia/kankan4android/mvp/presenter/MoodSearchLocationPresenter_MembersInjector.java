/*
 * Sets the RxErrorHandler, Application, ImageLoader and AppManager fields of an existing
 * MoodSearchLocationPresenter. injectMembers pulls one value from each stored provider and
 * forwards it to the matching static setter. MoodSearchLocationPresenter_Factory calls the same
 * setters itself right after constructing a presenter. Each setter is a plain field assignment, so
 * the presenter's fields must stay reachable from this package.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoodSearchLocationPresenter_MembersInjector implements MembersInjector<MoodSearchLocationPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MoodSearchLocationPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Does the same as the constructor. No provider is read until injectMembers is called.
     */
    public static MembersInjector<MoodSearchLocationPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MoodSearchLocationPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MoodSearchLocationPresenter instance) {
        // Running injectMembers twice on one presenter asks the providers again and replaces all
        // four fields.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * No null check is made, so passing null stores null.
     */
    public static void injectErrorHandler(MoodSearchLocationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MoodSearchLocationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MoodSearchLocationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MoodSearchLocationPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
