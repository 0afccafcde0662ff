/*
 * Builds PersonalizedSignaturePresenter instances for Dagger. The presenter is constructed from a
 * ModifyPasswordContract model and View2, and then errorHandler, application, imageLoader and
 * appManager are set through the static setters of PersonalizedSignaturePresenterMembersInjector.
 * Each of the six providers is queried once per get, so sharing of these objects between
 * presenters is decided by the providers, not by this class. newInstance gives the constructor
 * path alone.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalizedSignaturePresenterFactory implements Factory<PersonalizedSignaturePresenter> {
    private final Provider<ModifyPasswordContract.Model> modelProvider;
    private final Provider<ModifyPasswordContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    
    public PersonalizedSignaturePresenterFactory(final Provider<ModifyPasswordContract.Model> modelProvider, final Provider<ModifyPasswordContract.View2> viewProvider, final Provider<RxErrorHandler> errorHandlerProvider, final Provider<Application> applicationProvider, final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
            this.modelProvider = modelProvider;
            this.viewProvider = viewProvider;
            this.errorHandlerProvider = errorHandlerProvider;
            this.applicationProvider = applicationProvider;
            this.imageLoaderProvider = imageLoaderProvider;
            this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public PersonalizedSignaturePresenter get() {
            // Construction comes first and the four setter calls follow, so nothing in the
            // presenter's constructor can see those four values.
            PersonalizedSignaturePresenter personalizedSignaturePresenter = new PersonalizedSignaturePresenter(this.modelProvider.get(), this.viewProvider.get());
            // The setters run in a fixed order, each fed by a fresh call to its provider; a
            // provider that returns null leaves that field null.
            PersonalizedSignaturePresenterMembersInjector.setErrorHandler(personalizedSignaturePresenter, this.errorHandlerProvider.get());
            PersonalizedSignaturePresenterMembersInjector.setApplication(personalizedSignaturePresenter, this.applicationProvider.get());
            PersonalizedSignaturePresenterMembersInjector.setImageLoader(personalizedSignaturePresenter, this.imageLoaderProvider.get());
            PersonalizedSignaturePresenterMembersInjector.setAppManager(personalizedSignaturePresenter, this.appManagerProvider.get());
            return personalizedSignaturePresenter;
    }
    
    /**
     * Static creation path with the constructor's argument order; it stores the providers without
     * calling any of them.
     */
    public static PersonalizedSignaturePresenterFactory create(final Provider<ModifyPasswordContract.Model> provider, final Provider<ModifyPasswordContract.View2> provider2, final Provider<RxErrorHandler> provider3, final Provider<Application> provider4, final Provider<com.jess.arms.http.imageloader.ImageLoader> provider5, final Provider<com.jess.arms.integration.AppManager> provider6) {
        return new PersonalizedSignaturePresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
    
    /**
     * Skips the four setter calls made in get, so errorHandler, application, imageLoader and
     * appManager stay as the constructor leaves them until set some other way.
     */
    public static PersonalizedSignaturePresenter newInstance(final ModifyPasswordContract.Model model, final ModifyPasswordContract.View2 view) {
        return new PersonalizedSignaturePresenter(model, view);
    }
}
