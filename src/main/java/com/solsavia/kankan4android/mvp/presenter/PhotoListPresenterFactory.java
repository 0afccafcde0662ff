/*
 * Builds PhotoListPresenter instances for Dagger. Each get constructs the presenter from a
 * VerifyContract model and View2, then passes the values from the other four providers to the
 * static inject methods of PhotoListPresenterMembersInjector: error handler, application, image
 * loader and app manager, in that order. Every provider is queried once per get, so whether
 * presenters share these objects depends on the providers supplied. newInstance builds the
 * presenter without those four calls.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.VerifyContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoListPresenterFactory implements Factory<PhotoListPresenter> {
    private final Provider<VerifyContract.Model> modelProvider;
    private final Provider<VerifyContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    
    public PhotoListPresenterFactory(final Provider<VerifyContract.Model> modelProvider, final Provider<VerifyContract.View2> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
            this.modelProvider = modelProvider;
            this.viewProvider = viewProvider;
            this.errorHandlerProvider = errorHandlerProvider;
            this.applicationProvider = applicationProvider;
            this.imageLoaderProvider = imageLoaderProvider;
            this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public PhotoListPresenter get() {
            // Constructor arguments are resolved first; the four inject calls happen only after
            // the object exists, so its constructor runs before any of them.
            PhotoListPresenter photoListPresenter = new PhotoListPresenter(this.modelProvider.get(), this.viewProvider.get());
            PhotoListPresenterMembersInjector.injectRxErrorHandler(photoListPresenter, this.errorHandlerProvider.get());
            PhotoListPresenterMembersInjector.injectApplication(photoListPresenter, this.applicationProvider.get());
            PhotoListPresenterMembersInjector.injectImageLoader(photoListPresenter, this.imageLoaderProvider.get());
            PhotoListPresenterMembersInjector.injectAppManager(photoListPresenter, this.appManagerProvider.get());
            return photoListPresenter;
    }
    
    /**
     * Static entry point mirroring the constructor's argument order; it only keeps the six
     * providers.
     */
    public static PhotoListPresenterFactory create(final Provider<VerifyContract.Model> provider, final Provider<VerifyContract.View2> provider2, final Provider<RxErrorHandler> provider3, final Provider<Application> provider4, final Provider<com.jess.arms.http.imageloader.ImageLoader> provider5, final Provider<com.jess.arms.integration.AppManager> provider6) {
        return new PhotoListPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
    
    /**
     * Calls only the constructor, leaving out the four inject calls made by get.
     */
    public static PhotoListPresenter newInstance(final VerifyContract.Model model, final VerifyContract.View2 view) {
        return new PhotoListPresenter(model, view);
    }
}
