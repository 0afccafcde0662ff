/*
 * Produces HomePresenter objects on request. get() delegates to createPresenter, which takes a
 * model and a HomeContract.View2 from their providers and calls the constructor. It then writes
 * errorHandler, application, imageLoader and appManager through the static setters of
 * HomePresenter_MembersInjector. No instance is kept, so each get() yields a new presenter and
 * asks every provider again. create is a static alias for the constructor, and newInstance only
 * runs the constructor.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.HomeContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory type: get() is typed Object. Use createPresenter when a HomePresenter is needed
 * without a cast.
 */
public final class HomePresenterFactory implements Factory {
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<HomeContract.Model> modelProvider;
    private final Provider<HomeContract.View2> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public HomePresenterFactory(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public HomePresenter createPresenter() {
        // The four field assignments follow construction. HomePresenter's constructor therefore
        // runs before errorHandler, application, imageLoader and appManager are set, and must not
        // read them.
        HomePresenter homePresenter = new HomePresenter(this.modelProvider.get(), this.viewProvider.get());
        HomePresenter_MembersInjector.injectErrorHandler(homePresenter, this.errorHandlerProvider.get());
        HomePresenter_MembersInjector.injectApplication(homePresenter, this.applicationProvider.get());
        HomePresenter_MembersInjector.injectImageLoader(homePresenter, this.imageLoaderProvider.get());
        HomePresenter_MembersInjector.injectAppManager(homePresenter, this.appManagerProvider.get());
        return homePresenter;
    }

    public static HomePresenterFactory create(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Leaves errorHandler, application, imageLoader and appManager as the constructor left them;
     * nothing is injected.
     */
    public static HomePresenter newInstance(HomeContract.Model model, HomeContract.View2 view) {
        return new HomePresenter(model, view);
    }
}
