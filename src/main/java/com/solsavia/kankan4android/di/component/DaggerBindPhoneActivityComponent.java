/*
 * Assembles the phone-binding screen's dependencies: its Builder takes a RegisterContract.View2
 * and an AppComponent, build() validates them, and initialize connects delegating providers for
 * the app component's repository manager, Gson, Application, error handler, image loader and
 * AppManager to the model and presenter factories. DoubleCheck keeps one BindPhoneModel and one
 * BindPhonePresenter per component, each created on first demand. inject stores that presenter in
 * the activity's mPresenter field via BaseActivity_MembersInjector.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.RegisterContract;
import com.solsavia.kankan4android.mvp.model.BindPhoneModel;
import com.solsavia.kankan4android.mvp.model.BindPhoneModelFactory;
import com.solsavia.kankan4android.mvp.presenter.BindPhonePresenter;
import com.solsavia.kankan4android.mvp.presenter.BindPhonePresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.BindPhoneActivity;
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

public final class DaggerBindPhoneActivityComponent implements BindPhoneComponent {
    /**
     * Delegates to repositoryManager(); feeds only the model factory.
     */
    private Provider<IRepositoryManager> cacheManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Per-component single model, created on the first get().
     */
    private Provider<BindPhoneModel> bindPhoneModel;

    /**
     * Constant provider around the builder's view.
     */
    private Provider<RegisterContract.View2> bindPhoneView;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Per-component single presenter, created lazily on the first get().
     */
    private Provider<BindPhonePresenter> bindPhonePresenter;

    /**
     * Private; Builder.build() is the only caller in this class, after both null checks.
     */
    private DaggerBindPhoneActivityComponent(AppComponent appComponent, RegisterContract.View2 view) {
        initialize(appComponent, view);
    }

    /**
     * Returns a new builder each time; builders share no state.
     */
    public static BindPhoneComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies: repository manager, Gson and Application first
     * because the model factory captures them, then view, error handler, image loader and
     * AppManager before the presenter factory captures those along with the model provider. A
     * provider assigned after its consumer would be captured as null.
     */
    private void initialize(final AppComponent appComponent, final RegisterContract.View2 view) {
        this.cacheManagerProvider = new CacheManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Model inputs are repository manager, Gson and Application; DoubleCheck makes later get()
        // calls return the first model.
        this.bindPhoneModel = DoubleCheck.provider(BindPhoneModelFactory.create((Provider) cacheManagerProvider, gsonProvider, applicationProvider));
        this.bindPhoneView = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Six inputs in factory order: model, view, error handler, Application, image loader,
        // AppManager; applicationProvider is the same object the model received.
        this.bindPhonePresenter =
                DoubleCheck.provider(
                        BindPhonePresenterFactory.create(
                                (Provider) bindPhoneModel,
                                bindPhoneView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                (Provider) imageLoaderProvider,
                                (Provider) appManagerProvider));
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        injectActivity(activity);
    }

    private BindPhoneActivity injectActivity(BindPhoneActivity instance) {
        // Resolving the presenter here also resolves the model on first use; the activity then
        // holds the component's shared presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, bindPhonePresenter.get());
        return instance;
    }

    /**
     * Collects the inputs for build(); setView and setAppComponent are the interface entry points
     * and forward to view and appComponent.
     */
    private static final class Builder implements BindPhoneComponent.Builder {
        private RegisterContract.View2 view;

        private AppComponent appComponent;

        @Override
        public BindPhoneComponent.Builder setView(RegisterContract.View2 view) {
            return view(view);
        }

        @Override
        public BindPhoneComponent.Builder setAppComponent(AppComponent appComponent) {
            return appComponent(appComponent);
        }

        public Builder view(RegisterContract.View2 view) {
            // Rejects null immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BindPhoneComponent build() {
            // A builder with either field unset fails here with IllegalStateException; setting
            // only the app component, for example, reports RegisterContract.View2 as missing.
            Preconditions.checkBuilderRequirement(view, RegisterContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBindPhoneActivityComponent(appComponent, view);
        }
    }

    /**
     * Uncached adapter: each get() calls repositoryManager() anew.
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
            // Turns a null from the app component into an immediate NullPointerException carrying
            // this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over gson(), used by the model factory.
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
     * Uncached adapter over application(); this one provider object is shared by model and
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
     * Uncached adapter over rxErrorHandler() for the presenter.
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
     * Uncached adapter over imageLoader() for the presenter.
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
     * Uncached adapter over appManager() for the presenter.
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
