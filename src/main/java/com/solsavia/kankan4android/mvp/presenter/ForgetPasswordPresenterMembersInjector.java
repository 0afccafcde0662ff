/*
 * Injects the four framework dependencies into an existing ForgetPasswordPresenter. The instance
 * path (injectMembers, then inject) reads each stored provider once per call and hands the value
 * to a static setter. ForgetPasswordPresenterFactory uses the same setters after constructing a
 * presenter, so both routes end in these assignments. The presenter fields must be accessible from
 * this package for the setters to compile.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterMembersInjector implements MembersInjector<ForgetPasswordPresenter> {
    /**
     * Stored as providers so that a fresh lookup happens on each inject rather than once at
     * construction.
     */
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ForgetPasswordPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static MembersInjector<ForgetPasswordPresenter> create(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new ForgetPasswordPresenterMembersInjector(rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Called through the MembersInjector interface; forwards to inject with no extra work.
     */
    @Override
    public void injectMembers(ForgetPasswordPresenter instance) {
        this.inject(instance);
    }

    /**
     * Assigns in a fixed sequence: error handler, application, image loader, app manager. If one
     * provider throws, the earlier fields keep their new values and the later ones are not
     * written.
     */
    public void inject(ForgetPasswordPresenter fpp) {
        injectRxErrorHandler(fpp, this.rxErrorHandler.get());
        injectApplication(fpp, this.application.get());
        injectImageLoader(fpp, this.imageLoader.get());
        injectAppManager(fpp, this.appManager.get());
    }

    /**
     * Plain field write with no null check; passing null clears the presenter's errorHandler.
     */
    public static void injectRxErrorHandler(ForgetPasswordPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ForgetPasswordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ForgetPasswordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
