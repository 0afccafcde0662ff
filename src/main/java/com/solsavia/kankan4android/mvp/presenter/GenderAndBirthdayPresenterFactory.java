/*
 * Supplies GenderAndBirthdayPresenter instances. get constructs one from the ReportContract2 model
 * and View2 view, then writes its error handler, Application, image loader and app manager through
 * GenderAndBirthdayPresenterMembersInjector's static setters. The providers are kept as fields and
 * queried anew for every presenter built. newInstance returns a presenter built from model and
 * view only, with no field injection.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ReportContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GenderAndBirthdayPresenterFactory implements Factory {
    /**
     * The model and view providers serve the constructor; the other four serve the field setters
     * called afterwards.
     */
    private final Provider<ReportContract2.Model> model;
    private final Provider<ReportContract2.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public GenderAndBirthdayPresenterFactory(Provider<ReportContract2.Model> model, Provider<ReportContract2.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.view = view;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The constructor runs before any field setter, so GenderAndBirthdayPresenter cannot rely on
     * errorHandler, application, imageLoader or appManager inside its constructor. Each invocation
     * creates a separate presenter and performs six provider lookups.
     */
    public GenderAndBirthdayPresenter createPresenter() {
        GenderAndBirthdayPresenter presenter = new GenderAndBirthdayPresenter(this.model.get(), this.view.get());
        GenderAndBirthdayPresenterMembersInjector.injectRxErrorHandler(presenter, this.rxErrorHandler.get());
        GenderAndBirthdayPresenterMembersInjector.injectApplication(presenter, this.application.get());
        GenderAndBirthdayPresenterMembersInjector.injectImageLoader(presenter, this.imageLoader.get());
        GenderAndBirthdayPresenterMembersInjector.injectAppManager(presenter, this.appManager.get());
        return presenter;
    }

    public static GenderAndBirthdayPresenterFactory create(Provider<ReportContract2.Model> model, Provider<ReportContract2.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new GenderAndBirthdayPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Leaves the four framework fields unset; the caller is responsible for filling them, for
     * example with the GenderAndBirthdayPresenterMembersInjector setters.
     */
    public static GenderAndBirthdayPresenter newInstance(ReportContract2.Model model, ReportContract2.View2 view) {
        return new GenderAndBirthdayPresenter(model, view);
    }

    /**
     * Raw Factory method; the result is a new GenderAndBirthdayPresenter typed as Object.
     */
    @Override
    public Object get() {
        return this.createPresenter();
    }
}
