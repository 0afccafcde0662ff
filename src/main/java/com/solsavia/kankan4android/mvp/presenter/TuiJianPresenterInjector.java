/*
 * Gives an existing TuiJianPresenter its error handler, application, ImageLoader and AppManager,
 * acting as a Dagger MembersInjector. Four providers are stored at construction. injectMembers
 * delegates to injectPresenter, which draws one value per provider and hands each to a static
 * setter. TuiJianPresenterFactory calls those setters straight after construction, so both paths
 * assign the fields the same way.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TuiJianPresenterInjector implements MembersInjector<TuiJianPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Holds the AppManager source; its value ends up in the presenter's appManager field.
     */
    private final Provider<AppManager> extraProvider;

    public TuiJianPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    public static MembersInjector<TuiJianPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new TuiJianPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    @Override
    public void injectMembers(TuiJianPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Assigns the members in the order error handler, application, ImageLoader, AppManager, with
     * one get call per provider on every injection.
     */
    public void injectPresenter(TuiJianPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setExtraData(instance, extraProvider.get());
    }

    public static void setErrorHandler(TuiJianPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(TuiJianPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(TuiJianPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Despite its name, this setter stores the AppManager in appManager; the factory depends on
     * this static entry point.
     */
    public static void setExtraData(TuiJianPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
