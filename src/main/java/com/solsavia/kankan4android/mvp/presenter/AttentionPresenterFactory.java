/*
 * Builds AttentionPresenter objects for dependency injection. The constructor stores six
 * providers, and each get() call goes to createPresenter. createPresenter builds the presenter
 * from a model and a GroupContract.View2, then sets four more dependencies through
 * AttentionPresenterMembersInjector. Nothing is cached, so every call asks each provider again and
 * returns a new presenter. The static create method does the same work as the constructor.
 * newInstance builds a presenter without the four member injections.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.GroupContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Declared against the raw Factory type, so get() returns Object and callers need a cast. Call
 * createPresenter directly to get a typed AttentionPresenter.
 */
public final class AttentionPresenterFactory implements Factory {
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<GroupContract.Model> modelProvider;
    private final Provider<GroupContract.View2> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public AttentionPresenterFactory(Provider<GroupContract.Model> modelProvider, Provider<GroupContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public AttentionPresenter createPresenter() {
        // The four inject calls below run only after the constructor returns. The presenter's
        // constructor therefore must not use the error handler, application, image loader or app
        // manager.
        AttentionPresenter attentionPresenter = new AttentionPresenter(this.modelProvider.get(), this.viewProvider.get());
        AttentionPresenterMembersInjector.injectErrorHandler(attentionPresenter, this.errorHandlerProvider.get());
        AttentionPresenterMembersInjector.injectApplication(attentionPresenter, this.applicationProvider.get());
        AttentionPresenterMembersInjector.injectImageLoader(attentionPresenter, this.imageLoaderProvider.get());
        AttentionPresenterMembersInjector.injectAppManager(attentionPresenter, this.appManagerProvider.get());
        return attentionPresenter;
    }

    public static AttentionPresenterFactory create(Provider<GroupContract.Model> modelProvider, Provider<GroupContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new AttentionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips member injection. A presenter made here has none of the four extra dependencies unless
     * the caller sets them.
     */
    public static AttentionPresenter newInstance(GroupContract.Model model, GroupContract.View2 view) {
        return new AttentionPresenter(model, view);
    }
}
