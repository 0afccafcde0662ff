/*
 * Builds SearchLocationPresenter objects for dependency injection through Dagger's Factory
 * interface, typed on FeedbackContract's Model and View2. Each get() call constructs the presenter
 * from the model and view providers. It then fills the errorHandler, application, imageLoader and
 * appManager fields, in that order, through the static inject methods of
 * SearchLocationPresenterMembersInjector. create wraps the constructor, and newPhotoPresenter
 * builds an instance with those four fields left unassigned.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.FeedbackContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchLocationPresenterFactory implements Factory<SearchLocationPresenter> {

    /**
     * Model and view go to the constructor; the remaining four providers reach fields only after
     * construction.
     */
    private final Provider<FeedbackContract.Model> modelProvider;

    private final Provider<FeedbackContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public SearchLocationPresenterFactory(Provider<FeedbackContract.Model> modelProvider,
                                          Provider<FeedbackContract.View2> viewProvider,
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
    public SearchLocationPresenter get() {
        // Built first because the inject methods write fields on an existing instance, so the
        // constructor runs while those fields are still unassigned.
        SearchLocationPresenter instance =
                new SearchLocationPresenter(
                        modelProvider.get(),
                        viewProvider.get());

        // Each provider is asked again on every get() call, so whether presenters share these
        // objects depends on provider scoping.
        SearchLocationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchLocationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SearchLocationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchLocationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static SearchLocationPresenterFactory create(Provider<FeedbackContract.Model> modelProvider,
                                                   Provider<FeedbackContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        return new SearchLocationPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Bypasses providers and injection: the caller passes a ready model and view, and the four
     * service fields keep whatever the constructor gives them.
     */
    public static SearchLocationPresenter newPhotoPresenter(FeedbackContract.Model model, FeedbackContract.View2 view) {
        return new SearchLocationPresenter(model, view);
    }
}
