/*
 * Wires the dependencies of PerfectUserInfoActivity: a Builder takes an UploadAvatarContract.View2
 * and an AppComponent, and the constructor turns them into providers. Gson, the repository
 * manager, the Application and the other services come from the AppComponent on demand. The model
 * is built from three of those services, and the presenter from the model, the view and four
 * AppComponent services. One model and one presenter are cached per component instance, and inject
 * hands that presenter to the activity. Obtain instances only through builder(), since the
 * constructor is private.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.model.PerfectUserInfoModel;
import com.solsavia.kankan4android.mvp.model.PerfectUserInfoModelFactory;
import com.solsavia.kankan4android.mvp.presenter.PerfectUserInfoPresenter;
import com.solsavia.kankan4android.mvp.presenter.PerfectUserInfoPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.PerfectUserInfoActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectUserInfoComponentImpl implements PerfectUserInfoComponent {
    /**
     * Calls through to appComponent.repositoryManager() on every get(); nothing is stored here.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck makes this return one PerfectUserInfoModel per component, created on first
     * request.
     */
    private Provider<PerfectUserInfoModel> model;
    /**
     * Holds the view instance supplied to viewModule(); get() never makes a new object.
     */
    private Provider<com.solsavia.kankan4android.mvp.contract.UploadAvatarContract.View2> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Cached the same way as the model; asking for it forces the model to be built too.
     */
    private Provider<PerfectUserInfoPresenter> presenter;

    private PerfectUserInfoComponentImpl(com.jess.arms.di.component.AppComponent appComponent, com.solsavia.kankan4android.mvp.contract.UploadAvatarContract.View2 viewModule) {
        // Constructing the component does not create the model or presenter; only the providers
        // are set up here.
        initialize(appComponent, viewModule);
    }

    public static PerfectUserInfoComponent.Builder builder(){
        return new Builder();
    }

    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, com.solsavia.kankan4android.mvp.contract.UploadAvatarContract.View2 viewModule) {
        // Order matters: the model factory takes these three fields when it is called, so they
        // must already be set or it would keep nulls.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.model = dagger.internal.DoubleCheck.provider(PerfectUserInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Non-null here because the builder checked the view before calling the constructor.
        this.module = dagger.internal.InstanceFactory.create(viewModule);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The model provider and applicationProvider passed here are the same objects used above,
        // so the presenter gets the same cached model.
        this.presenter = dagger.internal.DoubleCheck.provider(PerfectUserInfoPresenterFactory.create((Provider) model, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    }

    @Override
    public void inject(PerfectUserInfoActivity activity) {
        // Repeated calls, even with different activities, reuse the one cached presenter of this
        // component.
        injectPerfectUserInfoActivity(activity);
    }

    private PerfectUserInfoActivity injectPerfectUserInfoActivity(PerfectUserInfoActivity instance) {
        // Sets the activity's presenter through the base activity's members injector.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Collects both required values; each setter fails fast on null and returns this for chaining.
     */
    private static final class Builder implements PerfectUserInfoComponent.Builder {
        private com.solsavia.kankan4android.mvp.contract.UploadAvatarContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder viewModule(com.solsavia.kankan4android.mvp.contract.UploadAvatarContract.View2 view) {
            this.module = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PerfectUserInfoComponent build() {
            // Throws IllegalStateException if viewModule() was skipped; the AppComponent is
            // checked second, so a missing AppComponent is reported only once a view is set.
            dagger.internal.Preconditions.checkBuilderRequirement(module, com.solsavia.kankan4android.mvp.contract.UploadAvatarContract.View2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new PerfectUserInfoComponentImpl(appComponent, module);
        }
    }

    /**
     * Throws NullPointerException with the given message if appManager() returns null, rather than
     * passing null into the presenter.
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
     * Follows the same pattern for imageLoader(); each get() asks the AppComponent again.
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
     * Looked up from appComponent.rxErrorHandler() on each get().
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
     * One instance serves both the model and presenter factories.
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
     * Consumed by the model factory only.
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
     * Consumed by the model factory only; its null check runs when the model is first built.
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
