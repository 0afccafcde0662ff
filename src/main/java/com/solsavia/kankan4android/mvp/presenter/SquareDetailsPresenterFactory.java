/*
 * Produces SquareDetailsPresenter objects for Dagger. A MessageContract model and View2 go through
 * the constructor, and the error handler, application, ImageLoader and AppManager are then filled
 * in through SquareDetailsPresenterInjector's static setters. The factory keeps six providers and
 * asks each of them for a value on every get call. create is the static way to build the factory,
 * and newPresenter builds a presenter with no members set.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.MessageContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareDetailsPresenterFactory implements Factory<SquareDetailsPresenter> {
    private final Provider<MessageContract.Model> modelProvider;
    private final Provider<MessageContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> extraProvider;

    /**
     * Stores the providers only; none of them is queried until get runs.
     */
    public SquareDetailsPresenterFactory(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public SquareDetailsPresenter get() {
        // Constructor first, member setters after: the constructor cannot yet use the error
        // handler, application, ImageLoader or appManager members.
        SquareDetailsPresenter instance = new SquareDetailsPresenter(modelProvider.get(), viewProvider.get());
        // Setter order matches SquareDetailsPresenterInjector.injectPresenter, so both paths leave
        // a presenter in the same state.
        SquareDetailsPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        SquareDetailsPresenterInjector.setApplication(instance, applicationProvider.get());
        SquareDetailsPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        SquareDetailsPresenterInjector.setExtraData(instance, extraProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor with the same six providers in the same order.
     */
    public static SquareDetailsPresenterFactory create(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> extraProvider) {
        return new SquareDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extraProvider);
    }

    /**
     * Runs only the constructor; the four members assigned in get stay unset here.
     */
    public static SquareDetailsPresenter newPresenter(MessageContract.Model model, MessageContract.View2 view) {
        return new SquareDetailsPresenter(model, view);
    }
}
