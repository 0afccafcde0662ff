/*
 * Sets the error handler, Application, image loader and app manager fields on an existing
 * FindPresenter. inject pulls one value from each stored provider and passes it to a static
 * setter. FindPresenterFactory calls those setters directly after construction, so these setters
 * are the single place that writes the fields. Changing a setter changes both paths.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenterMembersInjector implements MembersInjector<FindPresenter> {
    /**
     * Each provider is queried on every inject call; the injector itself caches nothing.
     */
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public FindPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static MembersInjector<FindPresenter> create(Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new FindPresenterMembersInjector(rxErrorHandler, application, imageLoader, appManager);
    }

    /**
     * Interface hook that simply forwards to inject.
     */
    @Override
    public void injectMembers(FindPresenter instance) {
        this.inject(instance);
    }

    /**
     * Order is error handler, application, image loader, app manager. A failing provider leaves
     * the fields before it set and the ones after it unset.
     */
    public void inject(FindPresenter fp) {
        injectRxErrorHandler(fp, this.rxErrorHandler.get());
        injectApplication(fp, this.application.get());
        injectImageLoader(fp, this.imageLoader.get());
        injectAppManager(fp, this.appManager.get());
    }

    /**
     * Static so the factory can reuse it without building an injector. It overwrites whatever
     * errorHandler already held.
     */
    public static void injectRxErrorHandler(FindPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(FindPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FindPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FindPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
