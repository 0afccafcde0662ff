/*
 * Builds PerfectUserInfoPresenter instances for Dagger. Each call to get constructs the presenter
 * from an UploadAvatarContract model and View2, then assigns four more values through the static
 * setters of PerfectUserInfoPresenterMembersInjector. Every provider is queried again on each get,
 * so whether presenters share a model, view or handler depends only on the providers passed in.
 * newInstance offers the bare constructor path without those four assignments.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.UploadAvatarContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectUserInfoPresenterFactory implements Factory<PerfectUserInfoPresenter> {
    private final Provider<UploadAvatarContract.Model> modelProvider;
    private final Provider<UploadAvatarContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    
    public PerfectUserInfoPresenterFactory(final Provider<UploadAvatarContract.Model> modelProvider, final Provider<UploadAvatarContract.View2> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
            this.modelProvider = modelProvider;
            this.viewProvider = viewProvider;
            this.errorHandlerProvider = errorHandlerProvider;
            this.applicationProvider = applicationProvider;
            this.imageLoaderProvider = imageLoaderProvider;
            this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public PerfectUserInfoPresenter get() {
            // The constructor runs before the four setters, so code in the presenter's constructor
            // cannot rely on errorHandler, application, imageLoader or appManager being set yet.
            PerfectUserInfoPresenter perfectUserInfoPresenter = new PerfectUserInfoPresenter(this.modelProvider.get(), this.viewProvider.get());
            PerfectUserInfoPresenterMembersInjector.setErrorHandler(perfectUserInfoPresenter, this.errorHandlerProvider.get());
            PerfectUserInfoPresenterMembersInjector.setApplication(perfectUserInfoPresenter, this.applicationProvider.get());
            PerfectUserInfoPresenterMembersInjector.setImageLoader(perfectUserInfoPresenter, this.imageLoaderProvider.get());
            PerfectUserInfoPresenterMembersInjector.setAppManager(perfectUserInfoPresenter, this.appManagerProvider.get());
            return perfectUserInfoPresenter;
    }
    
    /**
     * Static entry point with the same argument order as the constructor; it only stores the six
     * providers and calls none of them.
     */
    public static PerfectUserInfoPresenterFactory create(final Provider<UploadAvatarContract.Model> provider, final Provider<UploadAvatarContract.View2> provider2, final Provider<RxErrorHandler> provider3, final Provider<Application> provider4, final Provider<com.jess.arms.http.imageloader.ImageLoader> provider5, final Provider<com.jess.arms.integration.AppManager> provider6) {
        return new PerfectUserInfoPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
    
    /**
     * Builds a presenter without the four setter calls that get performs, so those fields are left
     * as the constructor leaves them unless assigned later through the members injector.
     */
    public static PerfectUserInfoPresenter newInstance(final UploadAvatarContract.Model model, final UploadAvatarContract.View2 view) {
        return new PerfectUserInfoPresenter(model, view);
    }
}
