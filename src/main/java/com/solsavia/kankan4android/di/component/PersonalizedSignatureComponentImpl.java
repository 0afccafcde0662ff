/*
 * Assembles the graph for PersonalizedSignatureActivity from a ModifyPasswordContract.View2 and an
 * AppComponent gathered by a Builder. The constructor first creates one thin provider for each
 * AppComponent service. It then creates a cached model from the repository manager, Gson and
 * Application. Last comes a cached presenter from the model, the view, the error handler,
 * Application, the image loader and the app manager. inject hands the activity that presenter,
 * creating it and the model on the first call. Each component built keeps its own model and
 * presenter, so separate components never share them.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.model.PersonalizedSignatureModel;
import com.solsavia.kankan4android.mvp.model.PersonalizedSignatureModelFactory;
import com.solsavia.kankan4android.mvp.presenter.PersonalizedSignaturePresenter;
import com.solsavia.kankan4android.mvp.presenter.PersonalizedSignaturePresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.PersonalizedSignatureActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalizedSignatureComponentImpl implements PersonalizedSignatureComponent {
    /**
     * Holds no repository manager itself; each get() asks the AppComponent.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Becomes a single shared PersonalizedSignatureModel for this component once DoubleCheck has
     * created it on first use.
     */
    private Provider<PersonalizedSignatureModel> model;
    /**
     * Named module but carries the ModifyPasswordContract.View2 passed to the builder's view()
     * method.
     */
    private Provider<com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract.View2> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * The presenter is created once, lazily, and every later get() returns the same object.
     */
    private Provider<PersonalizedSignaturePresenter> presenter;

    private PersonalizedSignatureComponentImpl(com.jess.arms.di.component.AppComponent appComponent, com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract.View2 viewModule) {
        // Only wiring happens at construction; no model or presenter is built yet.
        initialize(appComponent, viewModule);
    }

    public static PersonalizedSignatureComponent.Builder builder(){
        return new Builder();
    }

    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract.View2 viewModule) {
        // These must exist before the model factory call below, which receives whatever the fields
        // hold at that moment.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.model = dagger.internal.DoubleCheck.provider(PersonalizedSignatureModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // The builder guarantees a non-null view, so the wrapper can hold it for the life of the
        // component.
        this.module = dagger.internal.InstanceFactory.create(viewModule);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Built after every provider it needs is assigned; it shares applicationProvider and the
        // cached model with the model wiring above.
        this.presenter = dagger.internal.DoubleCheck.provider(PersonalizedSignaturePresenterFactory.create((Provider) model, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    }

    @Override
    public void inject(PersonalizedSignatureActivity activity) {
        // For example, injecting one activity twice with this component sets the same presenter
        // both times.
        injectPersonalizedSignatureActivity(activity);
    }

    private PersonalizedSignatureActivity injectPersonalizedSignatureActivity(PersonalizedSignatureActivity instance) {
        // presenter.get() creates the presenter on the first injection only.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Each setter throws NullPointerException on null; build() checks that neither value was left
     * unset.
     */
    private static final class Builder implements PersonalizedSignatureComponent.Builder {
        private com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract.View2 view) {
            this.module = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PersonalizedSignatureComponent build() {
            // If view() was never called this throws IllegalStateException for View2 before the
            // AppComponent is even checked.
            dagger.internal.Preconditions.checkBuilderRequirement(module, com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract.View2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The constructor takes the AppComponent first and the view second.
            return new PersonalizedSignatureComponentImpl(appComponent, module);
        }
    }

    /**
     * Wraps appComponent.appManager(); a null result fails with the shown message instead of
     * reaching the presenter.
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
     * Feeds the presenter factory with the image loader on each get().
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
     * Delegates to appComponent.rxErrorHandler() on every call.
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
     * Used by both the model and presenter factories through this one provider.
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
     * Needed only by the model factory.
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
     * Needed only by the model factory; it is called again whenever a get() occurs.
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
