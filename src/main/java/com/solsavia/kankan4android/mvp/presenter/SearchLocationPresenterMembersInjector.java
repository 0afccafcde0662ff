/*
 * Fills the four service fields of an existing SearchLocationPresenter through Dagger's
 * MembersInjector interface. injectMembers pulls one value from each stored provider and passes it
 * to a static inject method, which assigns the matching field directly.
 * SearchLocationPresenterFactory calls the same static methods after constructing a presenter, so
 * both paths set the fields the same way.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchLocationPresenterMembersInjector implements MembersInjector<SearchLocationPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers only; values are fetched anew on each injectMembers call.
     */
    public SearchLocationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SearchLocationPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SearchLocationPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calling this twice on one presenter overwrites all four fields with fresh provider results.
     */
    @Override
    public void injectMembers(SearchLocationPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null argument leaves the field null; the target
     * field must be visible within this package for this to compile.
     */
    public static void injectErrorHandler(SearchLocationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SearchLocationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SearchLocationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SearchLocationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
