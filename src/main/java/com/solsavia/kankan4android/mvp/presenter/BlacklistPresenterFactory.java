/*
 * Builds BlacklistPresenter objects for Dagger. The model and view from their providers go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the new object through the static setters of BlacklistPresenterMembersInjector. Each call to
 * get() or createPresenter() asks each of the six providers once and returns a new presenter. The
 * static create() wraps the six providers in a factory, while newInstance() runs only the
 * constructor.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.BlackListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlacklistPresenterFactory implements Factory<BlacklistPresenter> {
    private final Provider<BlackListContract.Model> modelProvider;
    private final Provider<BlackListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers. Nothing is requested from them until a presenter is built.
     */
    public BlacklistPresenterFactory(Provider<BlackListContract.Model> modelProvider, Provider<BlackListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BlacklistPresenter get() {
        // The four fields are set after the constructor returns, so the constructor body cannot
        // see them. They hold their injected values only once the next four calls have run.
        BlacklistPresenter instance = new BlacklistPresenter(modelProvider.get(), viewProvider.get());
        BlacklistPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        BlacklistPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BlacklistPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BlacklistPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }


    /**
     * Builds a presenter exactly as get() does: it runs the constructor, then injects the same
     * four fields in the same order.
     */
    public BlacklistPresenter createPresenter() {
        BlacklistPresenter instance = new BlacklistPresenter(modelProvider.get(), viewProvider.get());
        BlacklistPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        BlacklistPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BlacklistPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BlacklistPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static BlacklistPresenterFactory create(Provider<BlackListContract.Model> modelProvider, Provider<BlackListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BlacklistPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor. The four fields written by the injector setters are not set here,
     * so a caller that needs them has to inject them itself.
     */
    public static BlacklistPresenter newInstance(BlackListContract.Model model, BlackListContract.View2 view) {
        return new BlacklistPresenter(model, view);
    }
}
