/*
 * Completes an existing GenderAndBirthdayPresenter by writing its four framework fields. inject
 * asks each stored provider for a value and calls the matching static setter. Those same setters
 * are called directly by GenderAndBirthdayPresenterFactory right after construction, so field
 * injection follows one path whether it goes through this injector or the factory.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GenderAndBirthdayPresenterMembersInjector implements MembersInjector<GenderAndBirthdayPresenter> {
    /**
     * No values are cached here; every inject call reads all four providers again.
     */
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public GenderAndBirthdayPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static MembersInjector<GenderAndBirthdayPresenter> create(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new GenderAndBirthdayPresenterMembersInjector(rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Bridges the MembersInjector interface to inject without adding any logic.
     */
    @Override
    public void injectMembers(GenderAndBirthdayPresenter instance) {
        this.inject(instance);
    }

    /**
     * Fields are written in this order: error handler, application, image loader, app manager. An
     * exception from a provider stops the sequence with only the earlier fields assigned.
     */
    public void inject(GenderAndBirthdayPresenter gabp) {
        injectRxErrorHandler(gabp, this.rxErrorHandler.get());
        injectApplication(gabp, this.application.get());
        injectImageLoader(gabp, this.imageLoader.get());
        injectAppManager(gabp, this.appManager.get());
    }

    /**
     * A static setter that needs no injector instance. The factory calls it right after
     * construction.
     */
    public static void injectRxErrorHandler(GenderAndBirthdayPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(GenderAndBirthdayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GenderAndBirthdayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GenderAndBirthdayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
