/*
 * Creates KanKanSharePresenter objects when the injection graph asks for one. get() forwards to
 * createPresenter, which builds the presenter from a SettingsContract2.Model and a
 * SettingsContract2.View2. It then calls the static setters of
 * KanKanSharePresenter_MembersInjector to fill errorHandler, application, imageLoader and
 * appManager. Every call queries all six providers anew and returns a new presenter. create is a
 * static way to build the factory, and newInstance runs only the presenter's constructor.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.SettingsContract2;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Factory interface makes get() return Object. createPresenter gives the same result
 * already typed as KanKanSharePresenter.
 */
public final class KanKanSharePresenterFactory implements Factory {
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SettingsContract2.Model> modelProvider;
    private final Provider<SettingsContract2.View2> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public KanKanSharePresenterFactory(Provider<SettingsContract2.Model> modelProvider, Provider<SettingsContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public KanKanSharePresenter createPresenter() {
        // The constructor runs with the model and view alone. The four fields set next are still
        // unassigned while it runs, so it must not use them.
        KanKanSharePresenter kanKanSharePresenter = new KanKanSharePresenter(this.modelProvider.get(), this.viewProvider.get());
        KanKanSharePresenter_MembersInjector.injectErrorHandler(kanKanSharePresenter, this.errorHandlerProvider.get());
        KanKanSharePresenter_MembersInjector.injectApplication(kanKanSharePresenter, this.applicationProvider.get());
        KanKanSharePresenter_MembersInjector.injectImageLoader(kanKanSharePresenter, this.imageLoaderProvider.get());
        KanKanSharePresenter_MembersInjector.injectAppManager(kanKanSharePresenter, this.appManagerProvider.get());
        return kanKanSharePresenter;
    }

    public static KanKanSharePresenterFactory create(Provider<SettingsContract2.Model> modelProvider, Provider<SettingsContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new KanKanSharePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter without running any of the four injections below. The caller must set
     * those fields if the presenter needs them.
     */
    public static KanKanSharePresenter newInstance(SettingsContract2.Model model, SettingsContract2.View2 view) {
        return new KanKanSharePresenter(model, view);
    }
}
