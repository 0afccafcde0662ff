package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.TableTypeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LabelSelectPresenter for Dagger. Every get() call creates a new instance, so any
 * sharing or scoping is up to whoever holds this factory.
 */
public final class LabelSelectPresenterFactory implements Factory<LabelSelectPresenter> {
    private final Provider<TableTypeContract.Model> model;

    private final Provider<TableTypeContract.View2> view;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Only stores the providers. Nothing is resolved until get(), so a failing provider fails at
     * that call, not here.
     */
    public LabelSelectPresenterFactory(
            Provider<TableTypeContract.Model> modelProvider,
            Provider<TableTypeContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public LabelSelectPresenter get() {
        // Model and view go in through the constructor. The four fields below are set only
        // afterwards, so the constructor cannot rely on them.
        LabelSelectPresenter instance = new LabelSelectPresenter(model.get(), view.get());
        LabelSelectPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        LabelSelectPresenterMembersInjector.injectApplication(instance, application.get());
        LabelSelectPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        LabelSelectPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static LabelSelectPresenterFactory create(
            Provider<TableTypeContract.Model> modelProvider,
            Provider<TableTypeContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LabelSelectPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Calls the constructor only. The four injected fields stay unset unless the caller fills them
     * through LabelSelectPresenterMembersInjector.
     */
    public static LabelSelectPresenter newLabelSelectPresenter(TableTypeContract.Model model, TableTypeContract.View2 view) {
        return new LabelSelectPresenter(model, view);
    }
}
