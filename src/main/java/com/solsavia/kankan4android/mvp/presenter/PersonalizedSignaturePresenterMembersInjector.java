/*
 * Sets the four framework fields of an existing PersonalizedSignaturePresenter: errorHandler,
 * application, imageLoader and appManager. injectMembers pulls one value from each provider and
 * writes it through the static setters below. PersonalizedSignaturePresenterFactory calls those
 * same setters right after construction, so the injector path and the factory path produce the
 * same field values. Each setter is a direct field write with no checks.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalizedSignaturePresenterMembersInjector implements MembersInjector<PersonalizedSignaturePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    
    public PersonalizedSignaturePresenterMembersInjector(final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
            this.errorHandlerProvider = errorHandlerProvider;
            this.applicationProvider = applicationProvider;
            this.imageLoaderProvider = imageLoaderProvider;
            this.appManagerProvider = appManagerProvider;
    }
    
    /**
     * Wraps the four providers; no provider is called until injectMembers.
     */
    public static MembersInjector<PersonalizedSignaturePresenter> create(final Provider<RxErrorHandler> provider, final Provider<Application> provider2, final Provider<com.jess.arms.http.imageloader.ImageLoader> provider3, final Provider<com.jess.arms.integration.AppManager> provider4) {
        return new PersonalizedSignaturePresenterMembersInjector(provider, provider2, provider3, provider4);
    }
    
    /**
     * Each call fetches new values from all four providers and overwrites whatever the fields
     * held, in the order errorHandler, application, imageLoader, appManager.
     */
    @Override
    public void injectMembers(final PersonalizedSignaturePresenter personalizedSignaturePresenter) {
            setErrorHandler(personalizedSignaturePresenter, this.errorHandlerProvider.get());
            setApplication(personalizedSignaturePresenter, this.applicationProvider.get());
            setImageLoader(personalizedSignaturePresenter, this.imageLoaderProvider.get());
            setAppManager(personalizedSignaturePresenter, this.appManagerProvider.get());
    }
    
    /**
     * Static so the factory can call it without an injector instance; the value is stored exactly
     * as passed, null included.
     */
    public static void setErrorHandler(final PersonalizedSignaturePresenter personalizedSignaturePresenter, final RxErrorHandler errorHandler) {
        personalizedSignaturePresenter.errorHandler = errorHandler;
    }
    
    public static void setApplication(final PersonalizedSignaturePresenter personalizedSignaturePresenter, final Application application) {
        personalizedSignaturePresenter.application = application;
    }
    
    public static void setImageLoader(final PersonalizedSignaturePresenter personalizedSignaturePresenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        personalizedSignaturePresenter.imageLoader = imageLoader;
    }
    
    public static void setAppManager(final PersonalizedSignaturePresenter personalizedSignaturePresenter, final com.jess.arms.integration.AppManager appManager) {
        personalizedSignaturePresenter.appManager = appManager;
    }
}
