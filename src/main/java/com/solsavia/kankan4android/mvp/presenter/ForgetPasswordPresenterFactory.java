/*
 * Creates a ForgetPasswordPresenter each time get is called. It first passes the UserLoginContract
 * model and View2 view to the constructor, then assigns the four framework fields through
 * ForgetPasswordPresenterMembersInjector's static setters. The six providers are held as fields
 * and queried once per creation. newInstance gives a bare presenter with only the constructor
 * arguments supplied.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterFactory implements Factory {
    /**
     * Model and view providers feed the constructor; the remaining four feed field injection after
     * construction.
     */
    private final Provider<UserLoginContract.Model> model;
    private final Provider<UserLoginContract.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ForgetPasswordPresenterFactory(Provider<UserLoginContract.Model> model, Provider<UserLoginContract.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.view = view;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Two-step build: the constructor runs with only model and view, and then errorHandler,
     * application, imageLoader and appManager are written. Code in the ForgetPasswordPresenter
     * constructor that reads those fields would see them unset. Each call returns a distinct
     * presenter.
     */
    public ForgetPasswordPresenter createPresenter() {
        ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(this.model.get(), this.view.get());
        ForgetPasswordPresenterMembersInjector.injectRxErrorHandler(presenter, this.rxErrorHandler.get());
        ForgetPasswordPresenterMembersInjector.injectApplication(presenter, this.application.get());
        ForgetPasswordPresenterMembersInjector.injectImageLoader(presenter, this.imageLoader.get());
        ForgetPasswordPresenterMembersInjector.injectAppManager(presenter, this.appManager.get());
        return presenter;
    }

    public static ForgetPasswordPresenterFactory create(Provider<UserLoginContract.Model> model, Provider<UserLoginContract.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new ForgetPasswordPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Does not touch the providers, so the four framework fields of the returned presenter remain
     * unset until the caller fills them.
     */
    public static ForgetPasswordPresenter newInstance(UserLoginContract.Model model, UserLoginContract.View2 view) {
        return new ForgetPasswordPresenter(model, view);
    }

    /**
     * Returns Object because Factory is used without a type argument; a caller needs a cast to
     * ForgetPasswordPresenter.
     */
    @Override
    public Object get() {
        return this.createPresenter();
    }
}
