/*
 * Builds SearchPagePresenter objects for dependency injection through Dagger's Factory interface,
 * typed on HotSpotsContract's Model and View2. A get() call first constructs the presenter from
 * the model and view providers. It then sets errorHandler, application, imageLoader and appManager
 * through the static inject methods of SearchPagePresenterMembersInjector. create wraps the
 * constructor, and newPhotoPresenter returns a presenter without those four fields assigned.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.HotSpotsContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPagePresenterFactory implements Factory<SearchPagePresenter> {

    /**
     * Model and view are constructor arguments; the other four providers are applied as fields
     * afterwards.
     */
    private final Provider<HotSpotsContract.Model> modelProvider;

    private final Provider<HotSpotsContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved; each is queried only inside get().
     */
    public SearchPagePresenterFactory(Provider<HotSpotsContract.Model> modelProvider,
                                          Provider<HotSpotsContract.View2> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider,
                                          Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SearchPagePresenter get() {
        // Construction must come first because the inject calls need an existing instance, so the
        // constructor cannot rely on the four injected fields.
        SearchPagePresenter instance =
                new SearchPagePresenter(
                        modelProvider.get(),
                        viewProvider.get());

        // Fresh provider calls on every get(), so sharing of these services across presenters
        // depends on provider scoping.
        SearchPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SearchPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static SearchPagePresenterFactory create(Provider<HotSpotsContract.Model> modelProvider,
                                                   Provider<HotSpotsContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        return new SearchPagePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Skips providers and field injection entirely; only the given model and view are applied.
     */
    public static SearchPagePresenter newPhotoPresenter(HotSpotsContract.Model model, HotSpotsContract.View2 view) {
        return new SearchPagePresenter(model, view);
    }
}
