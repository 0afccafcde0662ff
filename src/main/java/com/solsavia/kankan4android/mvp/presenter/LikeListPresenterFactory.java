package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ChatLikeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LikeListPresenter for Dagger. Every get() call creates a new instance, so any scoping
 * is left to the holder of this factory.
 */
public final class LikeListPresenterFactory implements Factory<LikeListPresenter> {
    private final Provider<ChatLikeContract.Model> model;

    private final Provider<ChatLikeContract.View2> view;

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Only keeps the providers. Values are fetched later, inside get().
     */
    public LikeListPresenterFactory(
            Provider<ChatLikeContract.Model> modelProvider,
            Provider<ChatLikeContract.View2> viewProvider,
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
    public LikeListPresenter get() {
        // The ChatLikeContract model and view go through the constructor. The four fields below
        // are set after it returns, so the constructor cannot use them.
        LikeListPresenter instance = new LikeListPresenter(model.get(), view.get());
        LikeListPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
        LikeListPresenterMembersInjector.injectApplication(instance, application.get());
        LikeListPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        LikeListPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    public static LikeListPresenterFactory create(
            Provider<ChatLikeContract.Model> modelProvider,
            Provider<ChatLikeContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LikeListPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Constructor only. The four injected fields stay unset unless
     * LikeListPresenterMembersInjector is applied afterwards.
     */
    public static LikeListPresenter newLikeListPresenter(ChatLikeContract.Model model, ChatLikeContract.View2 view) {
        return new LikeListPresenter(model, view);
    }
}
