/*
 * Builds NewHomePresenter instances for dependency injection from six stored providers. The
 * FollowContract model and View2 are passed to the constructor. The error handler, Application,
 * ImageLoader and AppManager are then written in through NewHomePresenter_MembersInjector. Each
 * get() fetches anew from every provider and returns a new presenter. newInstance skips both the
 * providers and the field injection.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.FollowContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewHomePresenter_Factory implements Factory {
    private final Provider<FollowContract.Model> modelProvider;
    private final Provider<FollowContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public NewHomePresenter_Factory(Provider<FollowContract.Model> modelProvider, Provider<FollowContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Does the same as the constructor. The providers are only read when get() runs.
     */
    public static NewHomePresenter_Factory create(Provider<FollowContract.Model> modelProvider, Provider<FollowContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new NewHomePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the constructor runs, so errorHandler, application, imageLoader and appManager are not
     * set on this path and are left for the caller.
     */
    public static NewHomePresenter newInstance(FollowContract.Model model, FollowContract.View2 view) {
        return new NewHomePresenter(model, view);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used without a type argument, but the value is always
        // a new NewHomePresenter.
        return createPresenter();
    }

    public NewHomePresenter createPresenter() {
        NewHomePresenter newHomePresenter = new NewHomePresenter(this.modelProvider.get(), this.viewProvider.get());
        // These setters write into the instance just built, so they must come after the
        // constructor. Each provider is asked once per presenter.
        NewHomePresenter_MembersInjector.injectErrorHandler(newHomePresenter, this.errorHandlerProvider.get());
        NewHomePresenter_MembersInjector.injectApplication(newHomePresenter, this.applicationProvider.get());
        NewHomePresenter_MembersInjector.injectImageLoader(newHomePresenter, this.imageLoaderProvider.get());
        NewHomePresenter_MembersInjector.injectAppManager(newHomePresenter, this.appManagerProvider.get());
        return newHomePresenter;
    }
}
