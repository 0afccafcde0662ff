/*
 * Builds the about screen's object graph: the Builder collects a view and an AppComponent, build()
 * checks both and calls the constructor, and initialize wires one delegating provider per app
 * component object into the model and presenter factories. Model and presenter are wrapped in
 * DoubleCheck, so within one component each is created on the first get() and then reused, while
 * the view provider returns the builder's instance. inject passes that cached presenter into the
 * activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.CommonContract;
import com.solsavia.kankan4android.mvp.model.AboutKKModel;
import com.solsavia.kankan4android.mvp.model.AboutKKModelFactory;
import com.solsavia.kankan4android.mvp.presenter.AboutKKPresenter;
import com.solsavia.kankan4android.mvp.presenter.AboutKKPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.AboutKKActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAboutKKActivityComponent implements AboutKKComponent {
    /**
     * Supplies the app component's IRepositoryManager, through CacheManagerProvider, to the model
     * factory; the AppManager sits in cacheManagerProvider instead.
     */
    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized: the first get() runs the model factory, and later calls return that same model.
     */
    private Provider<AboutKKModel> aboutKKModel;

    /**
     * Always returns the exact view passed to the builder.
     */
    private Provider<CommonContract.View2> aboutKKView;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Supplies the app component's AppManager, through AppManagerProvider, to the presenter
     * factory.
     */
    private Provider<AppManager> cacheManagerProvider;

    /**
     * Memoized presenter; every injection through this component receives the same instance.
     */
    private Provider<AboutKKPresenter> aboutKKPresenter;

    private DaggerAboutKKActivityComponent(AppComponent appComponent, CommonContract.View2 view) {
        initialize(appComponent, view);
    }

    public static AboutKKComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factory call that takes it, because the factories
     * capture the Provider references given at that moment; moving a create call above its inputs
     * would hand it null fields. No app component method runs here: the delegating providers query
     * it lazily on each get().
     */
    private void initialize(final AppComponent appComponent, final CommonContract.View2 view) {
        this.appManagerProvider = new CacheManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.aboutKKModel = DoubleCheck.provider(AboutKKModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.aboutKKView = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.cacheManagerProvider = new AppManagerProvider(appComponent);
        // The presenter takes the memoized model provider, so it and any other user of
        // aboutKKModel share one model instance.
        this.aboutKKPresenter =
                DoubleCheck.provider(AboutKKPresenterFactory.create((Provider) aboutKKModel, aboutKKView, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheManagerProvider));
    }

    @Override
    public void inject(AboutKKActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first call triggers aboutKKPresenter.get(), which builds the model and presenter; a
     * later call, for example for a recreated activity using the same component, reuses the stored
     * presenter.
     */
    private AboutKKActivity injectActivity(AboutKKActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, aboutKKPresenter.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build(); the interface setters delegate to view and
     * appComponent so both paths apply the same null check and return this builder.
     */
    private static final class Builder implements AboutKKComponent.Builder {
        private CommonContract.View2 view;

        private AppComponent appComponent;

        @Override
        public AboutKKComponent.Builder setView(CommonContract.View2 view) {
            return view(view);
        }

        @Override
        public AboutKKComponent.Builder setAppComponent(AppComponent appComponent) {
            return appComponent(appComponent);
        }

        public Builder view(CommonContract.View2 view) {
            // checkNotNull throws NullPointerException here, at the call site, rather than letting
            // the failure surface in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AboutKKComponent build() {
            // Throws IllegalStateException naming the missing type if a setter was never called;
            // build() without setView, for instance, reports CommonContract.View2.
            Preconditions.checkBuilderRequirement(view, CommonContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAboutKKActivityComponent(appComponent, view);
        }
    }

    /**
     * Adapts repositoryManager() to a Provider without caching, so every get() asks the app
     * component again; any single-instance behaviour comes from the app component.
     */
    private static class CacheManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        CacheManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return getCacheManager();
        }

        public IRepositoryManager getCacheManager() {
            // A null result throws NullPointerException with this message instead of reaching the
            // model factory.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return getGson();
        }

        public Gson getGson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached pattern for the Application; this one provider object feeds both model and
     * presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return getApplication();
        }

        public Application getApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to rxErrorHandler(), used only by the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return getRxErrorHandler();
        }

        public RxErrorHandler getRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to imageLoader() for the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return getImageLoader();
        }

        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to appManager(); its provider lands in the field named cacheManagerProvider.
     */
    private static class AppManagerProvider implements Provider<AppManager> {

        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return getAppManager();
        }

        public AppManager getAppManager() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
