/*
 * Builds SettingPresenter objects for dependency injection through Dagger's Factory interface,
 * typed on FollowStateContract's Model and View2. Each get() call constructs the presenter from
 * the model and view providers. It then passes the error handler, application, image loader and
 * app manager to four SettingPresenterInjector setters on the new object. create wraps the
 * constructor, and newFollowStatePresenter builds a presenter without calling any of those
 * setters.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.FollowStateContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {

    /**
     * Model and view go to the constructor; the other four providers feed setters after
     * construction.
     */
    private final Provider<FollowStateContract.Model> modelProvider;

    private final Provider<FollowStateContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them; resolution happens inside get().
     */
    public SettingPresenterFactory(Provider<FollowStateContract.Model> modelProvider,
                                   Provider<FollowStateContract.View2> viewProvider,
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
    public SettingPresenter get() {
        // The setters below act on an existing object, so the constructor runs before any of the
        // four services is supplied.
        SettingPresenter instance =
                new SettingPresenter(
                        modelProvider.get(),
                        viewProvider.get());

        // Each get() calls every provider again, so whether presenters share these services
        // depends on provider scoping.
        SettingPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        SettingPresenterInjector.setApplication(instance, applicationProvider.get());
        SettingPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        // The AppManager value is passed to setExtraData.
        SettingPresenterInjector.setExtraData(instance, appManagerProvider.get());
        return instance;
    }

    public static SettingPresenterFactory create(Provider<FollowStateContract.Model> modelProvider,
                                                         Provider<FollowStateContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new SettingPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Uses the given model and view directly and calls none of the SettingPresenterInjector
     * setters.
     */
    public static SettingPresenter newFollowStatePresenter(FollowStateContract.Model model,
                                                                          FollowStateContract.View2 view) {
        return new SettingPresenter(model, view);
    }
}
