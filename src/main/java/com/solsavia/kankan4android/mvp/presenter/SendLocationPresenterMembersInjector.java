/*
 * Fills the four service fields of an existing SendLocationPresenter through Dagger's
 * MembersInjector interface. injectMembers pulls one value from each stored provider and passes it
 * to a static inject method that assigns the corresponding field directly.
 * SendLocationPresenterFactory calls these same static methods after construction, so fields are
 * set identically either way.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendLocationPresenterMembersInjector implements MembersInjector<SendLocationPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers only; values are fetched anew on each injectMembers call.
     */
    public SendLocationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SendLocationPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SendLocationPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Running this twice on one presenter overwrites all four fields with new provider results.
     */
    @Override
    public void injectMembers(SendLocationPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct assignment without a null check; the field has to be accessible from this package for
     * the write to compile.
     */
    public static void injectErrorHandler(SendLocationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SendLocationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SendLocationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SendLocationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
