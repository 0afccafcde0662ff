/*
 * Builds PhonePrefixPresenter instances for Dagger. Each get constructs the presenter from a
 * PhonePrefixContract model and View2 and then sets errorHandler, application, imageLoader and
 * appManager through the static setters of PhonePrefixPresenterMembersInjector. All six providers
 * are asked for a value on every get, so any sharing between presenters comes from the providers.
 * newInstance is the bare constructor path.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PhonePrefixContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhonePrefixPresenterFactory implements Factory<PhonePrefixPresenter> {
    private final Provider<PhonePrefixContract.Model> modelProvider;
    private final Provider<PhonePrefixContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    
    public PhonePrefixPresenterFactory(final Provider<PhonePrefixContract.Model> modelProvider, final Provider<PhonePrefixContract.View2> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
            this.modelProvider = modelProvider;
            this.viewProvider = viewProvider;
            this.errorHandlerProvider = errorHandlerProvider;
            this.applicationProvider = applicationProvider;
            this.imageLoaderProvider = imageLoaderProvider;
            this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public PhonePrefixPresenter get() {
            // The four setters run only after construction, so the presenter's constructor must
            // not depend on those fields.
            PhonePrefixPresenter phonePrefixPresenter = new PhonePrefixPresenter(this.modelProvider.get(), this.viewProvider.get());
            PhonePrefixPresenterMembersInjector.setErrorHandler(phonePrefixPresenter, this.errorHandlerProvider.get());
            PhonePrefixPresenterMembersInjector.setApplication(phonePrefixPresenter, this.applicationProvider.get());
            PhonePrefixPresenterMembersInjector.setImageLoader(phonePrefixPresenter, this.imageLoaderProvider.get());
            PhonePrefixPresenterMembersInjector.setAppManager(phonePrefixPresenter, this.appManagerProvider.get());
            return phonePrefixPresenter;
    }
    
    /**
     * Static counterpart of the constructor, same argument order; it only keeps the providers and
     * calls none of them.
     */
    public static PhonePrefixPresenterFactory create(final Provider<PhonePrefixContract.Model> provider, final Provider<PhonePrefixContract.View2> provider2, final Provider<RxErrorHandler> provider3, final Provider<Application> provider4, final Provider<com.jess.arms.http.imageloader.ImageLoader> provider5, final Provider<com.jess.arms.integration.AppManager> provider6) {
        return new PhonePrefixPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
    
    /**
     * Leaves out the four setter calls made in get; the presenter returned has only what its
     * constructor assigns.
     */
    public static PhonePrefixPresenter newInstance(final PhonePrefixContract.Model model, final PhonePrefixContract.View2 view) {
        return new PhonePrefixPresenter(model, view);
    }
}
