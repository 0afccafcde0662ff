/*
 * Creates HelloListPresenter instances on request. Each get builds one from the SubmitContract
 * model and View2 view, then sets the four framework fields through
 * HelloListPresenterMembersInjector's static setters. Providers are stored and consulted once per
 * created presenter, so separate calls never share a presenter object. newInstance returns a
 * presenter with only its constructor arguments.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.SubmitContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelloListPresenterFactory implements Factory {
    /**
     * The model and view providers feed the constructor; the others are used for field assignment
     * afterwards.
     */
    private final Provider<SubmitContract.Model> model;
    private final Provider<SubmitContract.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public HelloListPresenterFactory(Provider<SubmitContract.Model> model, Provider<SubmitContract.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.view = view;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The constructor comes before the field writes, so any code in the HelloListPresenter
     * constructor that touches errorHandler, application, imageLoader or appManager finds them
     * unset. Each call does six provider lookups and returns a fresh presenter.
     */
    public HelloListPresenter createPresenter() {
        HelloListPresenter presenter = new HelloListPresenter(this.model.get(), this.view.get());
        HelloListPresenterMembersInjector.injectRxErrorHandler(presenter, this.rxErrorHandler.get());
        HelloListPresenterMembersInjector.injectApplication(presenter, this.application.get());
        HelloListPresenterMembersInjector.injectImageLoader(presenter, this.imageLoader.get());
        HelloListPresenterMembersInjector.injectAppManager(presenter, this.appManager.get());
        return presenter;
    }

    public static HelloListPresenterFactory create(Provider<SubmitContract.Model> model, Provider<SubmitContract.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new HelloListPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * No field injection happens here; the four framework fields stay unset unless the caller
     * assigns them.
     */
    public static HelloListPresenter newInstance(SubmitContract.Model model, SubmitContract.View2 view) {
        return new HelloListPresenter(model, view);
    }

    /**
     * Raw Factory entry point returning a new HelloListPresenter as Object.
     */
    @Override
    public Object get() {
        return this.createPresenter();
    }
}
