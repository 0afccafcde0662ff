/*
 * Builds a new UpdateBirthdayPresenter each time get() is called. The SettingsContract Model and
 * View2 go into the constructor. The remaining four dependencies are then set through
 * UpdateBirthdayPresenterMembersInjector's static setters, so the field-writing code lives in one
 * place. Only Providers are stored, so every dependency is fetched when get() runs, not when the
 * factory is built. create() and the public constructor build equal factories.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.SettingsContract.Model;
import com.solsavia.kankan4android.mvp.contract.SettingsContract.View2;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateBirthdayPresenterFactory implements Factory<UpdateBirthdayPresenter> {
    /**
     * Model and View2 here are the SettingsContract types, not those of any other contract.
     */
    private final Provider<Model> modelProvider;

    private final Provider<View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    /**
     * Supplies the AppManager that setAppUtils stores in the presenter's appManager field.
     */
    private final Provider<com.jess.arms.integration.AppManager> appUtilsProvider;

    public UpdateBirthdayPresenterFactory(Provider<Model> modelProvider,
                                          Provider<View2> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                          Provider<com.jess.arms.integration.AppManager> appUtilsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appUtilsProvider = appUtilsProvider;
    }

    /**
     * The order matters: newInstance must build the presenter first, because the four setters can
     * only write fields on an existing instance. Since newInstance always calls new, two get()
     * calls return two separate presenters.
     */
    @Override
    public UpdateBirthdayPresenter get() {
        // modelProvider and viewProvider are each queried once per get().
        UpdateBirthdayPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        UpdateBirthdayPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        UpdateBirthdayPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        UpdateBirthdayPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        UpdateBirthdayPresenterMembersInjector.setAppUtils(instance, appUtilsProvider.get());
        return instance;
    }

    public static UpdateBirthdayPresenterFactory create(Provider<Model> modelProvider,
                                                        Provider<View2> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                        Provider<com.jess.arms.integration.AppManager> appUtilsProvider) {
        return new UpdateBirthdayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appUtilsProvider);
    }

    /**
     * Only runs the constructor, so errorHandler, application, imageLoader and appManager are not
     * set here. get() sets them right after this call.
     */
    public static UpdateBirthdayPresenter newInstance(Model model, View2 view) {
        return new UpdateBirthdayPresenter(model, view);
    }
}
