/*
 * Creates TuiJianPresenter instances for Dagger. get builds the presenter from a UserListContract
 * model and View2, then sets its error handler, application, ImageLoader and AppManager through
 * TuiJianPresenterInjector's static setters. Each of the six stored providers is asked for a value
 * on every get call. create builds the factory from those providers, and newPresenter builds a
 * presenter whose four members are left unset.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.UserListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TuiJianPresenterFactory implements Factory<TuiJianPresenter> {
    private final Provider<UserListContract.Model> modelProvider;
    private final Provider<UserListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> extraProvider;

    public TuiJianPresenterFactory(Provider<UserListContract.Model> modelProvider, Provider<UserListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public TuiJianPresenter get() {
        // The constructor runs first, so the four members set on the following lines are not
        // visible to it.
        TuiJianPresenter instance = new TuiJianPresenter(modelProvider.get(), viewProvider.get());
        TuiJianPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        TuiJianPresenterInjector.setApplication(instance, applicationProvider.get());
        TuiJianPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        TuiJianPresenterInjector.setExtraData(instance, extraProvider.get());
        return instance;
    }

    public static TuiJianPresenterFactory create(Provider<UserListContract.Model> modelProvider, Provider<UserListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new TuiJianPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    /**
     * Constructor only; error handler, application, ImageLoader and appManager remain unset until
     * the injector or its setters run.
     */
    public static TuiJianPresenter newPresenter(UserListContract.Model model, UserListContract.View2 view) {
        return new TuiJianPresenter(model, view);
    }
}
