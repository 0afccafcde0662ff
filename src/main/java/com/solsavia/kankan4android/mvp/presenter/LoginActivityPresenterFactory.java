package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.LoginContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginActivityPresenter for Dagger. Every get() call creates a new instance, so any
 * sharing is up to the holder of this factory.
 */
public final class LoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {
    private final Provider<LoginContract2.Model> model;

    private final Provider<LoginContract2.View2> view;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Only stores the providers. No provider is asked for a value until get() runs.
     */
    public LoginActivityPresenterFactory(
            Provider<LoginContract2.Model> modelProvider,
            Provider<LoginContract2.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public LoginActivityPresenter get() {
        // The LoginContract2 model and view are constructor arguments. The four fields below are
        // assigned afterwards, so the constructor cannot use them.
        LoginActivityPresenter instance =
                new LoginActivityPresenter(model.get(), view.get());
        LoginActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        LoginActivityPresenterMembersInjector.injectApplication(instance, application.get());
        LoginActivityPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        LoginActivityPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static LoginActivityPresenterFactory create(
            Provider<LoginContract2.Model> modelProvider,
            Provider<LoginContract2.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LoginActivityPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Calls the constructor alone. The four injected fields remain unset unless
     * LoginActivityPresenterMembersInjector is applied.
     */
    public static LoginActivityPresenter newLoginActivityPresenter(LoginContract2.Model model, LoginContract2.View2 view) {
        return new LoginActivityPresenter(model, view);
    }
}
