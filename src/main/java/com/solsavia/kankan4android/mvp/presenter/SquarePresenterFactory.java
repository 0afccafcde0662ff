/*
 * Builds SquarePresenter objects for Dagger. get first runs the constructor with a
 * ChatEmptyContract model and View2, then fills the error handler, application, ImageLoader and
 * AppManager members through SquarePresenterInjector's static setters. Six providers are captured
 * at construction, and each get call queries every one of them again. create wraps the constructor
 * for callers holding the providers, while newPresenter skips the member setters entirely.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ChatEmptyContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquarePresenterFactory implements Factory<SquarePresenter> {
    private final Provider<ChatEmptyContract.Model> modelProvider;
    private final Provider<ChatEmptyContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> extraProvider;

    /**
     * Only stores the providers; no value is fetched before get runs.
     */
    public SquarePresenterFactory(Provider<ChatEmptyContract.Model> modelProvider, Provider<ChatEmptyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public SquarePresenter get() {
        // Model and view reach the presenter through its constructor, while the remaining members
        // arrive only after it returns. Code run inside the constructor therefore finds them
        // unset.
        SquarePresenter instance = new SquarePresenter(modelProvider.get(), viewProvider.get());
        SquarePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        SquarePresenterInjector.setApplication(instance, applicationProvider.get());
        SquarePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        SquarePresenterInjector.setExtraData(instance, extraProvider.get());
        return instance;
    }

    /**
     * Takes the six providers in the same order as the constructor: model, view, error handler,
     * application, ImageLoader, AppManager.
     */
    public static SquarePresenterFactory create(Provider<ChatEmptyContract.Model> modelProvider, Provider<ChatEmptyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new SquarePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    /**
     * Constructor only: the error handler, application, ImageLoader and appManager members are left for
     * the caller to assign.
     */
    public static SquarePresenter newPresenter(ChatEmptyContract.Model model, ChatEmptyContract.View2 view) {
        return new SquarePresenter(model, view);
    }
}
