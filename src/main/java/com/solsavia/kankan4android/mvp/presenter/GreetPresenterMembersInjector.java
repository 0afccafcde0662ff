/*
 * Writes the four framework fields into an existing GreetPresenter. inject reads one value from
 * each provider and calls the matching static setter. GreetPresenterFactory calls the same static
 * setters after it builds a presenter, so the assignments here serve both routes.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GreetPresenterMembersInjector implements MembersInjector<GreetPresenter> {
    /**
     * Held as providers; a value is requested on every injection, not once.
     */
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public GreetPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static MembersInjector<GreetPresenter> create(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new GreetPresenterMembersInjector(rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Satisfies MembersInjector by forwarding to inject.
     */
    @Override
    public void injectMembers(GreetPresenter instance) {
        this.inject(instance);
    }

    /**
     * Order: error handler, application, image loader, app manager. If a provider throws, only the
     * fields before it have been written.
     */
    public void inject(GreetPresenter gp) {
        injectRxErrorHandler(gp, this.rxErrorHandler.get());
        injectApplication(gp, this.application.get());
        injectImageLoader(gp, this.imageLoader.get());
        injectAppManager(gp, this.appManager.get());
    }

    /**
     * Direct assignment; any previous errorHandler value on the presenter is overwritten.
     */
    public static void injectRxErrorHandler(GreetPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(GreetPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GreetPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GreetPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
