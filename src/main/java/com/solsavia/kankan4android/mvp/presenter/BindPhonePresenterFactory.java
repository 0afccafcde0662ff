/*
 * Builds BindPhonePresenter objects for dependency injection through Dagger's Factory interface.
 * The six providers are stored when the factory is made. Each get() call pulls a model and a view
 * into the presenter's constructor. It then pulls the four shared services and passes them to
 * BindPhonePresenterMembersInjector setters on the finished object. The static create method wraps
 * the constructor, and newAddBulletPresenter builds a presenter with none of those setters
 * applied.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.RegisterContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {

    /**
     * The model and view providers feed the constructor; the other four feed setters after
     * construction.
     */
    private final Provider<RegisterContract.Model> modelProvider;

    private final Provider<RegisterContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers, so no dependency is resolved until get() runs.
     */
    public BindPhonePresenterFactory(Provider<RegisterContract.Model> modelProvider,
                                              Provider<RegisterContract.View2> viewProvider,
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
    public BindPhonePresenter get() {
        // The constructor runs before any setter below, so it cannot yet use the error handler,
        // application, image loader or app manager.
        BindPhonePresenter instance =
                new BindPhonePresenter(
                        modelProvider.get(),
                        viewProvider.get());

        // Every provider is asked again on each get() call, so whether two presenters share these
        // objects depends on how the providers are scoped.
        BindPhonePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        BindPhonePresenterMembersInjector.setApplication(instance, applicationProvider.get());
        BindPhonePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        BindPhonePresenterMembersInjector.setAppUtils(instance, appManagerProvider.get());
        return instance;
    }

    public static BindPhonePresenterFactory create(Provider<RegisterContract.Model> modelProvider,
                                                            Provider<RegisterContract.View2> viewProvider,
                                                            Provider<RxErrorHandler> errorHandlerProvider,
                                                            Provider<Application> applicationProvider,
                                                            Provider<ImageLoader> imageLoaderProvider,
                                                            Provider<AppManager> appManagerProvider) {
        return new BindPhonePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Takes ready values instead of providers and skips the four setters, so the service fields
     * stay as the constructor leaves them.
     */
    public static BindPhonePresenter newAddBulletPresenter(RegisterContract.Model model, RegisterContract.View2 view) {
        return new BindPhonePresenter(model, view);
    }
}
