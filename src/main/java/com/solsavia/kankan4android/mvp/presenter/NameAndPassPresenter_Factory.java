/*
 * Produces NameAndPassPresenter instances for dependency injection from six stored providers. The
 * LoginContract model and View2 go to the constructor. The error handler, Application, ImageLoader
 * and AppManager are then assigned through NameAndPassPresenter_MembersInjector. Each get() call
 * reads every provider again and returns a new presenter. newInstance uses neither the providers
 * nor the field injection, leaving those fields to the caller.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameAndPassPresenter_Factory implements Factory {
    private final Provider<LoginContract.Model> modelProvider;
    /**
     * Supplies the View2 that the presenter's subscribers, such as LoginNameAndPassSubscriber,
     * call showLogin and showError on.
     */
    private final Provider<LoginContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public NameAndPassPresenter_Factory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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
    public static NameAndPassPresenter_Factory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new NameAndPassPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor, so the four injected fields are not set on this path.
     */
    public static NameAndPassPresenter newInstance(LoginContract.Model model, LoginContract.View2 view) {
        return new NameAndPassPresenter(model, view);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used without a type argument, but every call yields a
        // new NameAndPassPresenter.
        return createPresenter();
    }

    public NameAndPassPresenter createPresenter() {
        NameAndPassPresenter nameAndPassPresenter = new NameAndPassPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Field injection follows construction because these setters write into an existing
        // instance, with one provider get() per field per presenter.
        NameAndPassPresenter_MembersInjector.injectErrorHandler(nameAndPassPresenter, this.errorHandlerProvider.get());
        NameAndPassPresenter_MembersInjector.injectApplication(nameAndPassPresenter, this.applicationProvider.get());
        NameAndPassPresenter_MembersInjector.injectImageLoader(nameAndPassPresenter, this.imageLoaderProvider.get());
        NameAndPassPresenter_MembersInjector.injectAppManager(nameAndPassPresenter, this.appManagerProvider.get());
        return nameAndPassPresenter;
    }
}
