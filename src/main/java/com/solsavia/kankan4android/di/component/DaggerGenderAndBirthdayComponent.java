/*
 * Wires GenderAndBirthdayActivity to its presenter. A Builder takes a ReportContract2.View2 and an
 * AppComponent; the constructor converts both into providers, and inject() hands the activity a
 * presenter. Objects owned by the AppComponent (repository manager, Gson, Application,
 * RxErrorHandler, image loader and app manager) are looked up again on every get() by nested
 * adapter classes, whereas the GenderAndBirthdayModel and GenderAndBirthdayPresenter providers are
 * DoubleCheck-wrapped and build a single instance per component the first time they are asked.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ReportContract2;
import com.solsavia.kankan4android.mvp.model.GenderAndBirthdayModel;
import com.solsavia.kankan4android.mvp.model.GenderAndBirthdayModelFactory;
import com.solsavia.kankan4android.mvp.presenter.GenderAndBirthdayPresenter;
import com.solsavia.kankan4android.mvp.presenter.GenderAndBirthdayPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.GenderAndBirthdayActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerGenderAndBirthdayComponent implements GenderAndBirthdayComponent {
  // Lazily built, then cached: every get() after the first yields the same GenderAndBirthdayModel.
  private Provider<GenderAndBirthdayModel> genderAndBirthdayModelProvider;

  private Provider<ReportContract2.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> serviceProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<GenderAndBirthdayPresenter> presenterProvider;

  // Only Builder.build() can call this, after both arguments have passed its null checks.
  private DaggerGenderAndBirthdayComponent(com.jess.arms.di.component.AppComponent appComponent, ReportContract2.View2 viewParam) {

    initialize(appComponent,viewParam);
  }

  public static GenderAndBirthdayComponent.Builder builder() {
    return new Builder();
  }

  // Fields are filled in dependency order: the model factory receives appManagerProvider,
  // gsonProvider and applicationProvider as they stand at that moment, and the presenter factory
  // receives the model, view, errorHandler, application, imageLoader and service providers, so
  // moving an assignment below its consumer would hand a null provider to that factory.
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final ReportContract2.View2 viewParam) {    this.appManagerProvider = new ProvideAppManagerProvider(appComponent);
    this.gsonProvider = new ProvideGsonProvider(appComponent);
    this.applicationProvider = new ProvideApplicationProvider(appComponent);
    // Wrapping in DoubleCheck means the model is constructed on the first get(), not here.
    this.genderAndBirthdayModelProvider = DoubleCheck.provider(GenderAndBirthdayModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped as-is; get() always returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ProvideErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ProvideImageLoaderProvider(appComponent);
    this.serviceProvider = new ProvideServiceProvider(appComponent);
    // The model provider is cast to raw Provider before being handed over; the presenter it builds
    // is likewise cached per component.
    this.presenterProvider = DoubleCheck.provider(GenderAndBirthdayPresenterFactory.create(
            (Provider) genderAndBirthdayModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, serviceProvider));
  }

  @Override
  public void inject(GenderAndBirthdayActivity activity) {
    injectGenderAndBirthdayActivity(activity);
  }

  private GenderAndBirthdayActivity injectGenderAndBirthdayActivity(GenderAndBirthdayActivity instance) {
    // presenterProvider.get() creates the presenter on the first injection; a later inject()
    // through this component receives the identical object.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements GenderAndBirthdayComponent.Builder {
    private ReportContract2.View2 viewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public GenderAndBirthdayComponent.Builder view(ReportContract2.View2 viewParam) {
      // Rejects a null view immediately with NullPointerException.
      this.viewModule = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public GenderAndBirthdayComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GenderAndBirthdayComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException before any component is constructed.
      Preconditions.checkBuilderRequirement(viewModule, ReportContract2.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes the AppComponent first and the view second.
      return new DaggerGenderAndBirthdayComponent(appComponent,viewModule);
    }
  }

  // No caching: every get() calls appComponent.appManager() and throws NullPointerException with
  // the message below if it returns null.
  private static class ProvideServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProvideServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Image loader adapter, queried afresh from the AppComponent for each get().
  private static class ProvideImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProvideImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Error handler adapter with the same null check as its siblings.
  private static class ProvideErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProvideErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The Application from here feeds both the model factory and the presenter factory.
  private static class ProvideApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProvideApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson supplier consumed by the model factory alone in this component.
  private static class ProvideGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProvideGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the IRepositoryManager through appComponent.repositoryManager(), again checked for
  // null on every call.
  private static class ProvideAppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProvideAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
