/*
 * Creates MyTextPresenter instances for dependency injection from six stored providers. The
 * ShareContract model and View2 are passed to the constructor. The error handler, Application,
 * ImageLoader and AppManager are then written in through MyTextPresenter_MembersInjector. Every
 * get() fetches again from each provider and returns a new presenter. newInstance bypasses both
 * the providers and the field injection.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ShareContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTextPresenter_Factory implements Factory {
    private final Provider<ShareContract.Model> modelProvider;
    private final Provider<ShareContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MyTextPresenter_Factory(Provider<ShareContract.Model> modelProvider, Provider<ShareContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Does the same as the constructor. The providers are not read until get().
     */
    public static MyTextPresenter_Factory create(Provider<ShareContract.Model> modelProvider, Provider<ShareContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MyTextPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the constructor runs, so errorHandler, application, imageLoader and appManager are not
     * set here and are left for the caller, for example through MyTextPresenter_MembersInjector.
     */
    public static MyTextPresenter newInstance(ShareContract.Model model, ShareContract.View2 view) {
        return new MyTextPresenter(model, view);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used without a type argument, but the value is always
        // a new MyTextPresenter.
        return createPresenter();
    }

    public MyTextPresenter createPresenter() {
        MyTextPresenter myTextPresenter = new MyTextPresenter(this.modelProvider.get(), this.viewProvider.get());
        // These writes need an already built instance, hence they follow the constructor. Each
        // provider is asked once per presenter.
        MyTextPresenter_MembersInjector.injectErrorHandler(myTextPresenter, this.errorHandlerProvider.get());
        MyTextPresenter_MembersInjector.injectApplication(myTextPresenter, this.applicationProvider.get());
        MyTextPresenter_MembersInjector.injectImageLoader(myTextPresenter, this.imageLoaderProvider.get());
        MyTextPresenter_MembersInjector.injectAppManager(myTextPresenter, this.appManagerProvider.get());
        return myTextPresenter;
    }
}
