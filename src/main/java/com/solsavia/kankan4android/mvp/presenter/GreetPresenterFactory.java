/*
 * Produces GreetPresenter objects for dependency injection from a FeedbackContract2 model and
 * View2 view. After construction, GreetPresenterMembersInjector's static setters fill in the error
 * handler, Application, image loader and app manager. The class implements raw Factory, so get
 * hands back Object. newInstance offers construction without the field step.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.FeedbackContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GreetPresenterFactory implements Factory {
    /**
     * The first two providers go to the constructor, and the last four go to field injection.
     */
    private final Provider<FeedbackContract2.Model> model;
    private final Provider<FeedbackContract2.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public GreetPresenterFactory(Provider<FeedbackContract2.Model> model, Provider<FeedbackContract2.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.view = view;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Field injection happens only after the constructor returns, so GreetPresenter's constructor
     * sees those four fields unset. A new presenter comes back from every call, and all providers
     * are queried each time.
     */
    public GreetPresenter createPresenter() {
        GreetPresenter presenter = new GreetPresenter(this.model.get(), this.view.get());
        GreetPresenterMembersInjector.injectRxErrorHandler(presenter, this.rxErrorHandler.get());
        GreetPresenterMembersInjector.injectApplication(presenter, this.application.get());
        GreetPresenterMembersInjector.injectImageLoader(presenter, this.imageLoader.get());
        GreetPresenterMembersInjector.injectAppManager(presenter, this.appManager.get());
        return presenter;
    }

    public static GreetPresenterFactory create(Provider<FeedbackContract2.Model> model, Provider<FeedbackContract2.View2> view, Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new GreetPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Does not use the stored providers, so the presenter it returns lacks errorHandler,
     * application, imageLoader and appManager.
     */
    public static GreetPresenter newInstance(FeedbackContract2.Model model, FeedbackContract2.View2 view) {
        return new GreetPresenter(model, view);
    }

    /**
     * Delegates to createPresenter; the caller must cast the Object result.
     */
    @Override
    public Object get() {
        return this.createPresenter();
    }
}
