/*
 * Fills the four framework fields of an existing PhonePrefixPresenter (errorHandler, application,
 * imageLoader, appManager). injectMembers takes one value from each provider and writes it through
 * the static setters. PhonePrefixPresenterFactory calls the same setters after construction, so
 * both paths end with the same assignments. The setters store values as given, with no null check.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhonePrefixPresenterMembersInjector implements MembersInjector<PhonePrefixPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    
    public PhonePrefixPresenterMembersInjector(final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
            this.errorHandlerProvider = errorHandlerProvider;
            this.applicationProvider = applicationProvider;
            this.imageLoaderProvider = imageLoaderProvider;
            this.appManagerProvider = appManagerProvider;
    }
    
    /**
     * Stores the four providers without calling them.
     */
    public static MembersInjector<PhonePrefixPresenter> create(final Provider<RxErrorHandler> provider, final Provider<Application> provider2, final Provider<com.jess.arms.http.imageloader.ImageLoader> provider3, final Provider<com.jess.arms.integration.AppManager> provider4) {
        return new PhonePrefixPresenterMembersInjector(provider, provider2, provider3, provider4);
    }
    
    /**
     * Calls each provider once and assigns in the order errorHandler, application, imageLoader,
     * appManager; calling it again on the same presenter replaces the earlier values.
     */
    @Override
    public void injectMembers(final PhonePrefixPresenter phonePrefixPresenter) {
            setErrorHandler(phonePrefixPresenter, this.errorHandlerProvider.get());
            setApplication(phonePrefixPresenter, this.applicationProvider.get());
            setImageLoader(phonePrefixPresenter, this.imageLoaderProvider.get());
            setAppManager(phonePrefixPresenter, this.appManagerProvider.get());
    }
    
    /**
     * Static so the factory can use it without an injector instance.
     */
    public static void setErrorHandler(final PhonePrefixPresenter phonePrefixPresenter, final RxErrorHandler errorHandler) {
        phonePrefixPresenter.errorHandler = errorHandler;
    }
    
    public static void setApplication(final PhonePrefixPresenter phonePrefixPresenter, final Application application) {
        phonePrefixPresenter.application = application;
    }
    
    public static void setImageLoader(final PhonePrefixPresenter phonePrefixPresenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        phonePrefixPresenter.imageLoader = imageLoader;
    }
    
    public static void setAppManager(final PhonePrefixPresenter phonePrefixPresenter, final com.jess.arms.integration.AppManager appManager) {
        phonePrefixPresenter.appManager = appManager;
    }
}
