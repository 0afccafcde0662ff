/*
 * Builds UserUpdatePassPresenter objects for Dagger. The model and view from their providers go to
 * the constructor. The error handler, application, image loader and app manager are then set on
 * the new object through the static setters of UpdatePassMembersInjector. Each call to get() or
 * createPresenter() asks each of the six providers once and returns a new presenter. The static
 * create() bundles the providers into a factory, and newInstance() runs only the constructor.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.AccountContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePassPresenterFactory implements Factory<UserUpdatePassPresenter> {
    private final Provider<AccountContract.Model> modelProvider;
    private final Provider<AccountContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers. Nothing is requested from them until a presenter is built.
     */
    public UpdatePassPresenterFactory(Provider<AccountContract.Model> modelProvider, Provider<AccountContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UserUpdatePassPresenter get() {
        // Injection follows construction, so the constructor body cannot rely on the four injected
        // fields. They are set only by the next four calls.
        UserUpdatePassPresenter instance = new UserUpdatePassPresenter(modelProvider.get(), viewProvider.get());
        UpdatePassMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        UpdatePassMembersInjector.injectApplication(instance, applicationProvider.get());
        UpdatePassMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UpdatePassMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }


    /**
     * Builds a presenter exactly as get() does: it runs the constructor, then performs the same
     * four injections in the same order.
     */
    public UserUpdatePassPresenter createPresenter() {
        UserUpdatePassPresenter instance = new UserUpdatePassPresenter(modelProvider.get(), viewProvider.get());
        UpdatePassMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        UpdatePassMembersInjector.injectApplication(instance, applicationProvider.get());
        UpdatePassMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UpdatePassMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static UpdatePassPresenterFactory create(Provider<AccountContract.Model> modelProvider, Provider<AccountContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new UpdatePassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor. The four fields written by the injector setters are not set here,
     * so a caller that needs them has to inject them itself.
     */
    public static UserUpdatePassPresenter newInstance(AccountContract.Model model, AccountContract.View2 view) {
        return new UserUpdatePassPresenter(model, view);
    }
}
