/*
 * Assigns the four framework values (errorHandler, application, imageLoader, appManager) to an
 * already constructed PerfectUserInfoPresenter. injectMembers pulls one value from each provider
 * and writes it through the static setters. The matching factory calls those same setters directly
 * after construction, so both paths leave the presenter in the same state. The setters write the
 * fields directly, with no null check or other validation.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectUserInfoPresenterMembersInjector implements MembersInjector<PerfectUserInfoPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    
    public PerfectUserInfoPresenterMembersInjector(final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
            this.errorHandlerProvider = errorHandlerProvider;
            this.applicationProvider = applicationProvider;
            this.imageLoaderProvider = imageLoaderProvider;
            this.appManagerProvider = appManagerProvider;
    }
    
    /**
     * Only wraps the four providers; none of them is called until injectMembers runs.
     */
    public static MembersInjector<PerfectUserInfoPresenter> create(final Provider<RxErrorHandler> provider, final Provider<Application> provider2, final Provider<com.jess.arms.http.imageloader.ImageLoader> provider3, final Provider<com.jess.arms.integration.AppManager> provider4) {
        return new PerfectUserInfoPresenterMembersInjector(provider, provider2, provider3, provider4);
    }
    
    /**
     * Assigns in the order errorHandler, application, imageLoader, appManager, calling each
     * provider's get once per call. Injecting the same presenter twice overwrites the earlier
     * values.
     */
    @Override
    public void injectMembers(final PerfectUserInfoPresenter perfectUserInfoPresenter) {
            setErrorHandler(perfectUserInfoPresenter, this.errorHandlerProvider.get());
            setApplication(perfectUserInfoPresenter, this.applicationProvider.get());
            setImageLoader(perfectUserInfoPresenter, this.imageLoaderProvider.get());
            setAppManager(perfectUserInfoPresenter, this.appManagerProvider.get());
    }
    
    /**
     * Static so the factory can reuse it without an injector instance; whatever value is passed,
     * null included, is stored as given.
     */
    public static void setErrorHandler(final PerfectUserInfoPresenter perfectUserInfoPresenter, final RxErrorHandler errorHandler) {
        perfectUserInfoPresenter.errorHandler = errorHandler;
    }
    
    public static void setApplication(final PerfectUserInfoPresenter perfectUserInfoPresenter, final Application application) {
        perfectUserInfoPresenter.application = application;
    }
    
    public static void setImageLoader(final PerfectUserInfoPresenter perfectUserInfoPresenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        perfectUserInfoPresenter.imageLoader = imageLoader;
    }
    
    public static void setAppManager(final PerfectUserInfoPresenter perfectUserInfoPresenter, final com.jess.arms.integration.AppManager appManager) {
        perfectUserInfoPresenter.appManager = appManager;
    }
}
