/*
 * Builds SelectPeoplePresenter objects for dependency injection through Dagger's Factory
 * interface, typed on BulletTagContract's Model and View2. Each get() call passes the model and
 * view from their providers to the constructor. It then writes errorHandler, application,
 * imageLoader and appManager through the static inject methods of
 * SelectPeoplePresenterMembersInjector. create wraps the constructor, and newAddBulletPresenter
 * produces a presenter with those four fields never assigned.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.BulletTagContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPeoplePresenterFactory implements Factory<SelectPeoplePresenter> {

    /**
     * These two providers supply constructor arguments; the remaining four are applied as fields
     * after construction.
     */
    private final Provider<BulletTagContract.Model> modelProvider;

    private final Provider<BulletTagContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the providers as given; no value is fetched until get() runs.
     */
    public SelectPeoplePresenterFactory(Provider<BulletTagContract.Model> modelProvider,
                                                    Provider<BulletTagContract.View2> viewProvider,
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
    public SelectPeoplePresenter get() {
        // The instance must exist before the inject calls, so the constructor runs while
        // errorHandler, application, imageLoader and appManager are still unassigned.
        SelectPeoplePresenter instance =
                new SelectPeoplePresenter(
                        modelProvider.get(),
                        viewProvider.get());

        // Providers are queried again on every get(), so whether presenters share these services
        // depends on how the providers are scoped.
        SelectPeoplePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SelectPeoplePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SelectPeoplePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SelectPeoplePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static SelectPeoplePresenterFactory create(Provider<BulletTagContract.Model> modelProvider,
                                                                Provider<BulletTagContract.View2> viewProvider,
                                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                                Provider<Application> applicationProvider,
                                                                Provider<ImageLoader> imageLoaderProvider,
                                                                Provider<AppManager> appManagerProvider) {
        return new SelectPeoplePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Uses the given model and view directly and performs no field injection, so code that needs
     * the application field (for example a Toast in SelectPeopleTagsSubscriber) gets no value from
     * here.
     */
    public static SelectPeoplePresenter newAddBulletPresenter(BulletTagContract.Model model, BulletTagContract.View2 view) {
        return new SelectPeoplePresenter(model, view);
    }
}
