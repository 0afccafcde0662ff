/*
 * Builds UserHomepagePresenter objects for Dagger. The model and view from their providers go to
 * the constructor. The error handler, application, image loader and app manager are then set on
 * the new object through the static setters of HomepagePresenterMembersInjector. Each call to
 * get() or createPresenter() asks each of the six providers once and returns a new presenter. The
 * static create() bundles the providers into a factory, and newInstance() runs only the
 * constructor.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.UserMoodContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomepagePresenterFactory implements Factory<UserHomepagePresenter> {
    private final Provider<UserMoodContract.Model> modelProvider;
    private final Provider<UserMoodContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers. No provider is asked for a value until a presenter is built.
     */
    public HomepagePresenterFactory(Provider<UserMoodContract.Model> modelProvider, Provider<UserMoodContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UserHomepagePresenter get() {
        // Injection happens after the constructor returns, so the constructor body cannot use
        // rxErrorHandler, application, imageLoader or appManager. They are set only by the next
        // four calls.
        UserHomepagePresenter instance = new UserHomepagePresenter(modelProvider.get(), viewProvider.get());
        HomepagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomepagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomepagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomepagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }


    /**
     * Builds a presenter exactly as get() does: it runs the constructor, then performs the same
     * four injections in the same order.
     */
    public UserHomepagePresenter createPresenter() {
        UserHomepagePresenter instance = new UserHomepagePresenter(modelProvider.get(), viewProvider.get());
        HomepagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomepagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomepagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomepagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static HomepagePresenterFactory create(Provider<UserMoodContract.Model> modelProvider, Provider<UserMoodContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HomepagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor. The four fields set by the injector setters are left as the
     * constructor leaves them, so a caller that needs them has to inject them itself.
     */
    public static UserHomepagePresenter newInstance(UserMoodContract.Model model, UserMoodContract.View2 view) {
        return new UserHomepagePresenter(model, view);
    }
}
