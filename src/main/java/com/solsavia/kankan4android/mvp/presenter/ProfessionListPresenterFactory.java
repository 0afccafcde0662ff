/*
 * Builds a ProfessionListPresenter in two steps. It first constructs the presenter from a
 * ProfessionContract model and View2 view. It then assigns the error handler, application, image
 * loader and app manager through the static setters of ProfessionListPresenterMembersInjector.
 * Every dependency comes from a Provider stored at construction, and no result is cached, so each
 * get() returns a new presenter and calls every provider again.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ProfessionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfessionListPresenterFactory implements Factory<ProfessionListPresenter> {
    /**
     * Six providers, one per dependency. The model and view providers feed the constructor; the
     * other four feed field injection.
     */
    private final Provider<ProfessionContract.Model> modelProvider;
    private final Provider<ProfessionContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ProfessionListPresenterFactory(Provider<ProfessionContract.Model> modelProvider, Provider<ProfessionContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The constructor runs before field injection, so until the four inject calls finish,
     * errorHandler, application, imageLoader and appManager are unset. Code inside the presenter's
     * constructor cannot use them. Each provider's get() is called once per presenter.
     */
    public ProfessionListPresenter createPresenter() {
        ProfessionListPresenter presenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
        ProfessionListPresenterMembersInjector.injectRxErrorHandler(presenter, this.rxErrorHandlerProvider.get());
        ProfessionListPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        ProfessionListPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        ProfessionListPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Delegates to createPresenter, so two calls give two distinct presenters.
     */
    @Override
    public ProfessionListPresenter get() {
        return this.createPresenter();
    }

    /**
     * Static equivalent of the constructor; it stores the providers and calls none of them.
     */
    public static ProfessionListPresenterFactory create(Provider<ProfessionContract.Model> modelProvider, Provider<ProfessionContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ProfessionListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips the providers and the field setters, so the presenter it returns has only its model
     * and view set.
     */
    public static ProfessionListPresenter newInstance(ProfessionContract.Model model, ProfessionContract.View2 rootView) {
        return new ProfessionListPresenter(model, rootView);
    }
}
