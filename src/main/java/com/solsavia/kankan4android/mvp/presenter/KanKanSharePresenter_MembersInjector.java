/*
 * Completes a KanKanSharePresenter after construction by assigning errorHandler, application,
 * imageLoader and appManager. injectMembers takes one value from each of the four stored providers
 * and hands it to the matching static setter, in a fixed order. KanKanSharePresenterFactory calls
 * the same static setters directly instead of holding an injector instance. The setters write the
 * presenter's fields directly, so this class must share the presenter's package.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers rather than objects, so nothing is resolved when the injector is built, only
 * when it injects.
 */
public final class KanKanSharePresenter_MembersInjector implements MembersInjector<KanKanSharePresenter> {
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public KanKanSharePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<KanKanSharePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new KanKanSharePresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(KanKanSharePresenter kanKanSharePresenter) {
        // Each provider is asked for a value on every call. Injecting the same presenter twice may
        // swap in new objects if the providers do not cache.
        injectErrorHandler(kanKanSharePresenter, this.errorHandlerProvider.get());
        injectApplication(kanKanSharePresenter, this.applicationProvider.get());
        injectImageLoader(kanKanSharePresenter, this.imageLoaderProvider.get());
        injectAppManager(kanKanSharePresenter, this.appManagerProvider.get());
    }

    /**
     * Direct assignment with no null check, so null is stored as given.
     */
    public static void injectErrorHandler(KanKanSharePresenter kanKanSharePresenter, RxErrorHandler rxErrorHandler) {
        kanKanSharePresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(KanKanSharePresenter kanKanSharePresenter, Application application) {
        kanKanSharePresenter.application = application;
    }

    public static void injectImageLoader(KanKanSharePresenter kanKanSharePresenter, ImageLoader imageLoader) {
        kanKanSharePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(KanKanSharePresenter kanKanSharePresenter, com.jess.arms.integration.AppManager appManager) {
        kanKanSharePresenter.appManager = appManager;
    }
}
