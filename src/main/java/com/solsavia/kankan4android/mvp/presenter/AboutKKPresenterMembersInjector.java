/*
 * Fills the four framework fields of an already-built AboutKKPresenter (error handler,
 * Application, image loader, app manager) from injected providers. The instance form keeps the
 * providers and asks each one for a value on every inject call. The static injectX helpers each do
 * one direct field assignment, so code that already holds the values can reuse them. The presenter
 * must exist before any of these run, because they only write fields.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutKKPresenterMembersInjector implements MembersInjector<AboutKKPresenter> {
    /**
     * Providers are stored rather than their values, so each injection asks them again. Whether
     * that returns the same object every time depends on how each provider is bound.
     */
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public AboutKKPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static MembersInjector<AboutKKPresenter> create(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new AboutKKPresenterMembersInjector(rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Entry point used through the MembersInjector interface; it only forwards to inject.
     */
    @Override
    public void injectMembers(AboutKKPresenter instance) {
        this.inject(instance);
    }

    /**
     * Resolves and assigns the fields in a fixed order: error handler, application, image loader,
     * app manager. If a provider throws part way, the earlier fields are already set and the later
     * ones stay untouched.
     */
    public void inject(AboutKKPresenter akkp) {
        injectRxErrorHandler(akkp, this.rxErrorHandler.get());
        injectApplication(akkp, this.application.get());
        injectImageLoader(akkp, this.imageLoader.get());
        injectAppManager(akkp, this.appManager.get());
    }

    /**
     * Writes the presenter's errorHandler field directly, so that field must be reachable from
     * this package.
     */
    public static void injectRxErrorHandler(AboutKKPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(AboutKKPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AboutKKPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AboutKKPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
