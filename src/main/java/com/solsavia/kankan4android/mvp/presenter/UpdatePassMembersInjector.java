/*
 * Writes four shared objects into the fields of a UserUpdatePassPresenter that already exists: the
 * error handler, application, image loader and app manager. An instance keeps one provider per
 * field and asks each provider again whenever injectMembers or injectFields runs. The static
 * setters make the same assignments for callers that already hold the values, as
 * UpdatePassPresenterFactory does right after it constructs a presenter.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePassMembersInjector implements MembersInjector<UserUpdatePassPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only. No values are fetched until an injection method runs.
     */
    public UpdatePassMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(UserUpdatePassPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static MembersInjector<UserUpdatePassPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new UpdatePassMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Makes the same four assignments, in the same order, as injectMembers.
     */
    public void injectFields(UserUpdatePassPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Each static setter assigns its argument directly, null included, with no check.
     */
    public static void injectErrorHandler(UserUpdatePassPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(UserUpdatePassPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UserUpdatePassPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(UserUpdatePassPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
