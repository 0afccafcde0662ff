/*
 * Builds the object graph for NewHomeFragment from a FollowContract.View2 and an AppComponent,
 * both collected by a Builder. The constructor wires thin providers that pull shared services from
 * the AppComponent. The model is built from the repository manager, Gson and Application
 * providers. The presenter is built from the model, the view, the error handler, Application, the
 * image loader and the app manager. Each component instance caches one model and one presenter,
 * and inject hands that presenter to the fragment. Create instances only through builder(), with
 * both values set.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.model.NewHomeModel;
import com.solsavia.kankan4android.mvp.model.NewHomeModelFactory;
import com.solsavia.kankan4android.mvp.presenter.NewHomePresenter;
import com.solsavia.kankan4android.mvp.presenter.NewHomePresenter_Factory;
import com.solsavia.kankan4android.mvp.ui.fragment.NewHomeFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewHomeComponentImpl implements NewHomeFragmentComponent {
    /**
     * Every AppComponent-backed provider in this class calls the AppComponent again on each get()
     * and keeps no copy of the result.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Wrapped in DoubleCheck, so this component builds at most one NewHomeModel, on the first
     * get(), and returns that same object afterwards.
     */
    private Provider<NewHomeModel> model;
    /**
     * Despite its name, this holds the view given to the builder, and every get() returns that
     * same instance.
     */
    private Provider<com.solsavia.kankan4android.mvp.contract.FollowContract.View2> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Also memoized; its first get() builds the presenter and, through the model provider, the
     * model, so neither exists until the first injection.
     */
    private Provider<NewHomePresenter> presenter;

    private NewHomeComponentImpl(com.jess.arms.di.component.AppComponent appComponent, com.solsavia.kankan4android.mvp.contract.FollowContract.View2 viewModule) {
        initialize(appComponent, viewModule);
    }

    public static NewHomeFragmentComponent.Builder builder(){
        return new Builder();
    }

    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, com.solsavia.kankan4android.mvp.contract.FollowContract.View2 viewModule) {
        // The three providers the model needs are assigned first, since the model factory receives
        // the field values at the moment of the call; assigning them later would hand it null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.model = dagger.internal.DoubleCheck.provider(NewHomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // The builder has already rejected a null view, so this wrapper always holds a real
        // instance.
        this.module = dagger.internal.InstanceFactory.create(viewModule);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Created last because it takes the model and view providers; applicationProvider is the
        // same object already handed to the model factory.
        this.presenter = dagger.internal.DoubleCheck.provider(NewHomePresenter_Factory.create((Provider) model, module, errorHandlerProvider, applicationProvider, (Provider) imageLoaderProvider, appManagerProvider));

    }

    @Override
    public void inject(NewHomeFragment fragment) {
        // Each call gives the fragment the one cached presenter, e.g. two fragments injected by
        // the same component share a single NewHomePresenter.
        injectNewHomeFragment(fragment);
    }

    private NewHomeFragment injectNewHomeFragment(NewHomeFragment instance) {
        // The first presenter.get() here triggers creation of both the presenter and the model.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Setters reject null at once with NullPointerException; build() then rejects any value that
     * was never set.
     */
    private static final class Builder implements NewHomeFragmentComponent.Builder {
        private com.solsavia.kankan4android.mvp.contract.FollowContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(com.solsavia.kankan4android.mvp.contract.FollowContract.View2 view) {
            this.module = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public NewHomeFragmentComponent build() {
            // A missing view throws IllegalStateException naming View2; because that check runs
            // first, a builder lacking both values reports the view.
            dagger.internal.Preconditions.checkBuilderRequirement(module, com.solsavia.kankan4android.mvp.contract.FollowContract.View2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new NewHomeComponentImpl(appComponent, module);
        }
    }

    /**
     * Each nested provider adapts one AppComponent method to a Provider; a null return throws
     * NullPointerException with the message shown.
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
     * Passed only to the presenter factory.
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
     * Supplies the error handler that the presenter receives.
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
     * One instance is shared by the model and presenter factories.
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
     * Used only by the model factory.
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
     * Used only by the model factory; its check runs when the model is first built.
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
