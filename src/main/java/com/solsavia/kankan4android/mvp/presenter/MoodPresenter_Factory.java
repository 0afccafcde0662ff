/*
 * Builds MoodPresenter instances for dependency injection from six stored providers. The
 * SearchMoodContract model and View2 go into the constructor. The error handler, Application,
 * ImageLoader and AppManager are then written into the new presenter through
 * MoodPresenter_MembersInjector. Each get() asks every provider again and returns a new presenter,
 * while newInstance uses neither the providers nor field injection.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.SearchMoodContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoodPresenter_Factory implements Factory {
    private final Provider<SearchMoodContract.Model> modelProvider;
    private final Provider<SearchMoodContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MoodPresenter_Factory(Provider<SearchMoodContract.Model> modelProvider, Provider<SearchMoodContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Does the same as the constructor. Nothing is read from the providers until get() runs.
     */
    public static MoodPresenter_Factory create(Provider<SearchMoodContract.Model> modelProvider, Provider<SearchMoodContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MoodPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the constructor runs on this path, so errorHandler, application, imageLoader and
     * appManager are left for the caller to set, for example with the static
     * MoodPresenter_MembersInjector methods.
     */
    public static MoodPresenter newInstance(SearchMoodContract.Model model, SearchMoodContract.View2 view) {
        return new MoodPresenter(model, view);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used without a type argument, but the value is always
        // a new MoodPresenter.
        return createPresenter();
    }

    public MoodPresenter createPresenter() {
        MoodPresenter moodPresenter = new MoodPresenter(this.modelProvider.get(), this.viewProvider.get());
        // These four values are written into the already constructed instance in this order, with
        // one provider get() call each per presenter.
        MoodPresenter_MembersInjector.injectErrorHandler(moodPresenter, this.errorHandlerProvider.get());
        MoodPresenter_MembersInjector.injectApplication(moodPresenter, this.applicationProvider.get());
        MoodPresenter_MembersInjector.injectImageLoader(moodPresenter, this.imageLoaderProvider.get());
        MoodPresenter_MembersInjector.injectAppManager(moodPresenter, this.appManagerProvider.get());
        return moodPresenter;
    }
}
