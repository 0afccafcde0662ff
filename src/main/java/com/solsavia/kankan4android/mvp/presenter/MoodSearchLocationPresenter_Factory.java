/*
 * Builds MoodSearchLocationPresenter instances for dependency injection from six stored providers.
 * The constructor gets the CommentContract model and View2 rather than types named after the
 * presenter. The error handler, Application, ImageLoader and AppManager are then set through
 * MoodSearchLocationPresenter_MembersInjector. Each get() call fetches from every provider again
 * and returns a new presenter. newInstance skips both the providers and the field injection.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.CommentContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoodSearchLocationPresenter_Factory implements Factory {
    /**
     * Feeds the first constructor argument; viewProvider below feeds the second.
     */
    private final Provider<CommentContract.Model> modelProvider;
    private final Provider<CommentContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MoodSearchLocationPresenter_Factory(Provider<CommentContract.Model> modelProvider, Provider<CommentContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Does the same as the constructor. The providers are only read when get() runs.
     */
    public static MoodSearchLocationPresenter_Factory create(Provider<CommentContract.Model> modelProvider, Provider<CommentContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MoodSearchLocationPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the two-argument constructor runs here, so the four injected fields are not set by this
     * path and are left for the caller.
     */
    public static MoodSearchLocationPresenter newInstance(CommentContract.Model model, CommentContract.View2 view) {
        return new MoodSearchLocationPresenter(model, view);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used without a type argument, but each call yields a
        // new MoodSearchLocationPresenter.
        return createPresenter();
    }

    public MoodSearchLocationPresenter createPresenter() {
        MoodSearchLocationPresenter moodSearchLocationPresenter = new MoodSearchLocationPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Field injection comes after construction because these setters write into an existing
        // instance, with one provider get() per field per presenter.
        MoodSearchLocationPresenter_MembersInjector.injectErrorHandler(moodSearchLocationPresenter, this.errorHandlerProvider.get());
        MoodSearchLocationPresenter_MembersInjector.injectApplication(moodSearchLocationPresenter, this.applicationProvider.get());
        MoodSearchLocationPresenter_MembersInjector.injectImageLoader(moodSearchLocationPresenter, this.imageLoaderProvider.get());
        MoodSearchLocationPresenter_MembersInjector.injectAppManager(moodSearchLocationPresenter, this.appManagerProvider.get());
        return moodSearchLocationPresenter;
    }
}
