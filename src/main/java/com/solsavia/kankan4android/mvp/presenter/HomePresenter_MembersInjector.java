/*
 * Fills four fields of a HomePresenter that has already been built: errorHandler, application,
 * imageLoader and appManager. injectMembers takes one value from each stored provider and writes
 * it through the matching static setter, always in that order. HomePresenterFactory does not
 * create an injector; it calls the same static setters itself. The setters assign the fields
 * directly, which relies on this class sharing HomePresenter's package.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so no dependency is resolved until injectMembers runs.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public HomePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<HomePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HomePresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(HomePresenter homePresenter) {
        // Each get() runs at injection time. A presenter injected twice may therefore receive
        // different objects, depending on how the providers scope them.
        injectErrorHandler(homePresenter, this.errorHandlerProvider.get());
        injectApplication(homePresenter, this.applicationProvider.get());
        injectImageLoader(homePresenter, this.imageLoaderProvider.get());
        injectAppManager(homePresenter, this.appManagerProvider.get());
    }

    /**
     * Plain assignment with no null check, so passing null clears the field.
     */
    public static void injectErrorHandler(HomePresenter homePresenter, RxErrorHandler rxErrorHandler) {
        homePresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(HomePresenter homePresenter, Application application) {
        homePresenter.application = application;
    }

    public static void injectImageLoader(HomePresenter homePresenter, ImageLoader imageLoader) {
        homePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomePresenter homePresenter, com.jess.arms.integration.AppManager appManager) {
        homePresenter.appManager = appManager;
    }
}
