/*
 * Produces MineMoodPresenter instances for dependency injection. The ReportContract model and view
 * providers feed the constructor, and four further providers fill fields afterward via
 * MineMoodPresenterMembersInjector's static setters. create bundles providers into a factory, get
 * returns a freshly built presenter on each call, and newInstance constructs one from given values
 * without assigning the four fields. Setters run after construction because the fields only exist
 * once the object does.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ReportContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineMoodPresenterFactory implements Factory<MineMoodPresenter> {
    private final Provider<ReportContract.Model> modelProvider;
    private final Provider<ReportContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MineMoodPresenterFactory(Provider<ReportContract.Model> modelProviderIn, Provider<ReportContract.View2> viewProviderIn, Provider<RxErrorHandler> rxErrorHandlerProviderIn, Provider<Application> applicationProviderIn, Provider<ImageLoader> imageLoaderProviderIn, Provider<AppManager> appManagerProviderIn) {
        this.modelProvider = modelProviderIn;
        this.viewProvider = viewProviderIn;
        this.rxErrorHandlerProvider = rxErrorHandlerProviderIn;
        this.applicationProvider = applicationProviderIn;
        this.imageLoaderProvider = imageLoaderProviderIn;
        this.appManagerProvider = appManagerProviderIn;
    }

    @Override
    public MineMoodPresenter get() {
        // One value is drawn from each provider per get() call, and a distinct presenter is
        // returned; sharing of those values is decided by the providers.
        MineMoodPresenter instance = new MineMoodPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The injector's static setters are used directly, so no injector object is needed. Each
        // targets a different field, so the four calls can run in any order.
        MineMoodPresenterMembersInjector.setRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        MineMoodPresenterMembersInjector.setApplication(instance, this.applicationProvider.get());
        MineMoodPresenterMembersInjector.setImageLoader(instance, this.imageLoaderProvider.get());
        MineMoodPresenterMembersInjector.setAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static MineMoodPresenterFactory create(Provider<ReportContract.Model> modelProvider, Provider<ReportContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MineMoodPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Does not call the setters, so errorHandler, application, imageLoader and appManager remain
     * for the caller to inject before the presenter relies on them.
     */
    public static MineMoodPresenter newInstance(ReportContract.Model model, ReportContract.View2 rootView) {
        return new MineMoodPresenter(model, rootView);
    }
}
