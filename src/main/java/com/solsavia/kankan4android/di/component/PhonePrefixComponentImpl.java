/*
 * Provides the dependency graph for PhonePrefixActivity. A Builder gathers a
 * PhonePrefixContract.View2 and an AppComponent, and the private constructor wraps AppComponent
 * services in providers. It memoizes a PhonePrefixModel built from the repository manager, Gson
 * and Application, and a PhonePrefixPresenter built from that model, the view and four
 * AppComponent services. Calling inject gives the activity the component's single presenter,
 * building the presenter and the model on the first call. Use builder(), set both values, call
 * build(), then inject.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.model.PhonePrefixModel;
import com.solsavia.kankan4android.mvp.model.PhonePrefixModelFactory;
import com.solsavia.kankan4android.mvp.presenter.PhonePrefixPresenter;
import com.solsavia.kankan4android.mvp.presenter.PhonePrefixPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.PhonePrefixActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhonePrefixComponentImpl implements PhonePrefixComponent {
    /**
     * Forwards to the AppComponent on each get() and keeps nothing.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck limits this to one PhonePrefixModel per component, made on first request.
     */
    private Provider<PhonePrefixModel> model;
    /**
     * Holds the view passed to the builder; every get() returns that exact instance.
     */
    private Provider<com.solsavia.kankan4android.mvp.contract.PhonePrefixContract.View2> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Memoized as well; the first request also causes the model to be built through its provider.
     */
    private Provider<PhonePrefixPresenter> presenter;

    private PhonePrefixComponentImpl(com.jess.arms.di.component.AppComponent appComponent, com.solsavia.kankan4android.mvp.contract.PhonePrefixContract.View2 viewModule) {
        // Sets up providers only, so building the component stays cheap until inject is called.
        initialize(appComponent, viewModule);
    }

    public static PhonePrefixComponent.Builder builder(){
        return new Builder();
    }

    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, com.solsavia.kankan4android.mvp.contract.PhonePrefixContract.View2 viewModule) {
        // Assigned before the model factory call because that call receives the current field
        // values; moving them after it would pass nulls.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.model = dagger.internal.DoubleCheck.provider(PhonePrefixModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // The view was checked non-null in the builder, which is the only caller of the
        // constructor.
        this.module = dagger.internal.InstanceFactory.create(viewModule);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Assembled last, reusing applicationProvider and the cached model provider so the
        // presenter and model share them.
        this.presenter = dagger.internal.DoubleCheck.provider(PhonePrefixPresenterFactory.create((Provider) model, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    }

    @Override
    public void inject(PhonePrefixActivity activity) {
        // Two activities injected with one component both receive the same PhonePrefixPresenter.
        injectPhonePrefixActivity(activity);
    }

    private PhonePrefixActivity injectPhonePrefixActivity(PhonePrefixActivity instance) {
        // The first call to presenter.get() builds the presenter and model; later calls return the
        // cached presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Setters reject null immediately with NullPointerException and return this for chaining.
     */
    private static final class Builder implements PhonePrefixComponent.Builder {
        private com.solsavia.kankan4android.mvp.contract.PhonePrefixContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(com.solsavia.kankan4android.mvp.contract.PhonePrefixContract.View2 view) {
            this.module = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PhonePrefixComponent build() {
            // A skipped view() call raises IllegalStateException here first; only after that is a
            // missing AppComponent reported.
            dagger.internal.Preconditions.checkBuilderRequirement(module, com.solsavia.kankan4android.mvp.contract.PhonePrefixContract.View2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The arguments go in the constructor's order: AppComponent, then view.
            return new PhonePrefixComponentImpl(appComponent, module);
        }
    }

    /**
     * Turns appComponent.appManager() into a Provider; a null result throws NullPointerException
     * with the given message.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Asks appComponent.imageLoader() again on each get(); only the presenter factory uses it.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the presenter's error handler from the AppComponent.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The model and presenter factories share this single provider.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the model factory receives this provider.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the model factory receives this one; its check runs when the model is first built.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
