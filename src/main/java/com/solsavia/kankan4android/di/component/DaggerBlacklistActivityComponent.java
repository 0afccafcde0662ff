/*
 * Wires the blacklist screen: Builder gathers a BlackListContract.View2 and an AppComponent,
 * build() confirms both, and initialize plugs lazy providers backed by the app component into
 * BlacklistModelFactory and BlacklistPresenterFactory. Because both results pass through
 * DoubleCheck, one component yields a single model and a single presenter, each made on its first
 * request. Injection assigns that presenter to the activity's mPresenter field through
 * BaseActivity_MembersInjector.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.BlackListContract;
import com.solsavia.kankan4android.mvp.model.BlacklistModel;
import com.solsavia.kankan4android.mvp.model.BlacklistModelFactory;
import com.solsavia.kankan4android.mvp.presenter.BlacklistPresenter;
import com.solsavia.kankan4android.mvp.presenter.BlacklistPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.BlacklistActivity;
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

public final class DaggerBlacklistActivityComponent implements BlacklistComponent {
    /**
     * Feeds the app component's repository manager to the model factory.
     */
    private Provider<IRepositoryManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck-backed: the first get() creates the model, later ones return it.
     */
    private Provider<BlacklistModel> blacklistModel;

    /**
     * Returns the builder's view on every get().
     */
    private Provider<BlackListContract.View2> blacklistView;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Feeds the app component's AppManager to the presenter factory.
     */
    private Provider<AppManager> appManagerProvider;

    /**
     * DoubleCheck-backed presenter shared by every inject call on this component.
     */
    private Provider<BlacklistPresenter> blacklistPresenter;

    private DaggerBlacklistActivityComponent(AppComponent appComponent, BlackListContract.View2 view) {
        initialize(appComponent, view);
    }

    /**
     * Fresh builder per call; setView and setAppComponent are both required before build().
     */
    public static BlacklistComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The factories keep the Provider objects handed to them, so every field must be assigned
     * before the create call that uses it; moving the model line above the first three would give
     * the model factory nulls. Nothing here touches the app component itself; lookups happen when
     * a provider's get() runs.
     */
    private void initialize(final AppComponent appComponent, final BlackListContract.View2 view) {
        this.cacheManagerProvider = new CacheManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Model built from repository manager, Gson and Application, memoized per component.
        this.blacklistModel = DoubleCheck.provider(BlacklistModelFactory.create((Provider) cacheManagerProvider, gsonProvider, applicationProvider));
        this.blacklistView = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Presenter inputs in order: model, view, error handler, Application, image loader,
        // AppManager.
        this.blacklistPresenter =
                DoubleCheck.provider(BlacklistPresenterFactory.create((Provider) blacklistModel, blacklistView, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(BlacklistActivity activity) {
        injectActivity(activity);
    }

    private BlacklistActivity injectActivity(BlacklistActivity instance) {
        // The first injection resolves presenter and model; later injections, for example into a
        // recreated activity with the same component, reuse both.
        BaseActivity_MembersInjector.injectMPresenter(instance, blacklistPresenter.get());
        return instance;
    }

    /**
     * Interface setters forward to view and appComponent, keeping one null check per input and
     * returning this builder.
     */
    private static final class Builder implements BlacklistComponent.Builder {
        private BlackListContract.View2 view;

        private AppComponent appComponent;

        @Override
        public BlacklistComponent.Builder setView(BlackListContract.View2 view) {
            return view(view);
        }

        @Override
        public BlacklistComponent.Builder setAppComponent(AppComponent appComponent) {
            return appComponent(appComponent);
        }

        public Builder view(BlackListContract.View2 view) {
            // Null fails right here with NullPointerException, not later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BlacklistComponent build() {
            // Missing inputs fail with IllegalStateException, the view checked first: a builder
            // given neither reports BlackListContract.View2.
            Preconditions.checkBuilderRequirement(view, BlackListContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBlacklistActivityComponent(appComponent, view);
        }
    }

    /**
     * Uncached: each get() calls repositoryManager() on the app component.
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
            // Converts a null into NullPointerException with this message before it reaches the
            // model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached delegation to gson() for the model factory.
     */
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
     * Uncached delegation to application(); this one provider object serves model and presenter.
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
     * Uncached delegation to rxErrorHandler() for the presenter.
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
     * Uncached delegation to imageLoader() for the presenter.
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
     * Uncached delegation to appManager() for the presenter.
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
