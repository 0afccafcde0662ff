/*
 * Fills the four service fields of an existing SelectPeoplePresenter through Dagger's
 * MembersInjector interface. injectMembers reads one value from each stored provider and passes it
 * to a static inject method that assigns the matching field. SelectPeoplePresenterFactory calls
 * the same static methods right after construction, so both injection paths agree.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPeoplePresenterMembersInjector implements MembersInjector<SelectPeoplePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers only; values are fetched per injectMembers call.
     */
    public SelectPeoplePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SelectPeoplePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SelectPeoplePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A second call on the same presenter overwrites all four fields with fresh provider results.
     */
    @Override
    public void injectMembers(SelectPeoplePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain field write with no null check; the presenter field must be visible within this
     * package.
     */
    public static void injectErrorHandler(SelectPeoplePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SelectPeoplePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SelectPeoplePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SelectPeoplePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
