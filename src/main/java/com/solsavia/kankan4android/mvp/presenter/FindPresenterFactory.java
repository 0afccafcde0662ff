/*
 * Builds FindPresenter objects for dependency injection. Each get call constructs one from the
 * PageContract model and View2 view, then sets its four framework fields through
 * FindPresenterMembersInjector's static helpers. The class implements the raw Factory type, so get
 * returns Object and callers must cast. newInstance skips field setting and returns a presenter
 * whose framework fields are still unset.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PageContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenterFactory implements Factory {
    private final Provider<PageContract.Model> model;
    private final Provider<PageContract.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public FindPresenterFactory(Provider<PageContract.Model> model, Provider<PageContract.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.view = view;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Constructor injection runs before field injection, so the FindPresenter constructor cannot
     * use errorHandler, application, imageLoader or appManager; they are still unset while it
     * runs. Every call creates a new presenter and queries all six providers again.
     */
    public FindPresenter createPresenter() {
        FindPresenter presenter = new FindPresenter(this.model.get(), this.view.get());
        FindPresenterMembersInjector.injectRxErrorHandler(presenter, this.rxErrorHandler.get());
        FindPresenterMembersInjector.injectApplication(presenter, this.application.get());
        FindPresenterMembersInjector.injectImageLoader(presenter, this.imageLoader.get());
        FindPresenterMembersInjector.injectAppManager(presenter, this.appManager.get());
        return presenter;
    }

    public static FindPresenterFactory create(Provider<PageContract.Model> model, Provider<PageContract.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new FindPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Only the model and view are supplied here. The caller must set the other four fields itself,
     * for example with the FindPresenterMembersInjector helpers.
     */
    public static FindPresenter newInstance(PageContract.Model model, PageContract.View2 view) {
        return new FindPresenter(model, view);
    }

    /**
     * Satisfies the raw Factory contract by delegating to createPresenter, which returns a new
     * instance on each call.
     */
    @Override
    public Object get() {
        return this.createPresenter();
    }
}
