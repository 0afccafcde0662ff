/*
 * Builds SendLocationPresenter objects for dependency injection through Dagger's Factory
 * interface, typed on PhotoContract's Model and View2. Each get() call constructs the presenter
 * from the model and view providers. It then assigns errorHandler, application, imageLoader and
 * appManager through the static inject methods of SendLocationPresenterMembersInjector, in that
 * order. create wraps the constructor, and newPhotoPresenter returns a presenter whose four
 * service fields are never assigned.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PhotoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendLocationPresenterFactory implements Factory<SendLocationPresenter> {

    /**
     * Model and view feed the constructor; the other four providers are applied as fields
     * afterwards.
     */
    private final Provider<PhotoContract.Model> modelProvider;

    private final Provider<PhotoContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps references to the providers; no dependency is resolved here.
     */
    public SendLocationPresenterFactory(Provider<PhotoContract.Model> modelProvider,
                                                    Provider<PhotoContract.View2> viewProvider,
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
    public SendLocationPresenter get() {
        // Construction precedes injection because the inject methods write into an existing
        // object, so the constructor cannot use the four injected fields.
        SendLocationPresenter instance =
                new SendLocationPresenter(
                        modelProvider.get(),
                        viewProvider.get());

        // Each get() asks every provider again; whether presenters end up sharing these services
        // depends on provider scoping.
        SendLocationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SendLocationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SendLocationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SendLocationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static SendLocationPresenterFactory create(Provider<PhotoContract.Model> modelProvider,
                                                                Provider<PhotoContract.View2> viewProvider,
                                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                                Provider<Application> applicationProvider,
                                                                Provider<ImageLoader> imageLoaderProvider,
                                                                Provider<AppManager> appManagerProvider) {
        return new SendLocationPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Takes a ready model and view and skips field injection, so errorHandler, application,
     * imageLoader and appManager keep their constructor-time values.
     */
    public static SendLocationPresenter newPhotoPresenter(PhotoContract.Model model, PhotoContract.View2 view) {
        return new SendLocationPresenter(model, view);
    }
}
