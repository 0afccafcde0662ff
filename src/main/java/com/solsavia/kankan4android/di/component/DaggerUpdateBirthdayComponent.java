/*
 * Builds and holds the object graph for the birthday-update screen. A builder collects an
 * AppComponent and a SettingsContract.View2, the constructor wires every provider once, and each
 * inject call hands the activity its presenter. Services from AppComponent are read through small
 * adapter providers that ask on every get(). The model and presenter are wrapped in DoubleCheck,
 * so one component instance creates each at most once, on first injection. The presenter depends
 * on the model, the view and four app-level services, so its provider is wired after all of them.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.SettingsContract;
import com.solsavia.kankan4android.mvp.model.UpdateBirthdayModel;
import com.solsavia.kankan4android.mvp.model.UpdateBirthdayModelFactory;
import com.solsavia.kankan4android.mvp.presenter.UpdateBirthdayPresenter;
import com.solsavia.kankan4android.mvp.presenter.UpdateBirthdayPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.UpdateBirthdayActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUpdateBirthdayComponent implements UpdateBirthdayActivityComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), handed to the model factory along with the Gson
   * and Application providers.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> modelProvider;

  /**
   * Memoized by DoubleCheck, so every get() on one component returns the same model instance.
   */
  private Provider<UpdateBirthdayModel> updateBirthdayModelProvider;

  private Provider<SettingsContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Also memoized: every activity injected by this component receives one shared presenter.
   */
  private Provider<UpdateBirthdayPresenter> presenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Private so that instances come only from build(), which has already rejected a missing view or
   * AppComponent.
   */
  private DaggerUpdateBirthdayComponent(com.jess.arms.di.component.AppComponent appComponent, SettingsContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Each call returns a fresh, empty builder; builders share no state.
   */
  public static UpdateBirthdayActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast applied to the model provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final SettingsContract.View2 viewParam) {

    // Order matters here: each factory call receives the provider fields as they stand at that
    // moment, so a field read before its assignment would be passed as null.
    this.modelProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // DoubleCheck does not call the factory until its first get(), so no AppComponent lookup for
    // the model runs while the component is being constructed.
    this.updateBirthdayModelProvider =
        DoubleCheck.provider(
            UpdateBirthdayModelFactory.create(
                modelProvider, gsonProvider, applicationProvider));

    // Wraps the view the builder already null-checked, so the presenter factory gets it through
    // the Provider interface; every get() returns this same instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Built last because it needs the model and view providers; the raw cast drops the model
    // provider's generic type so it is accepted by the factory without a compile-time type check.
    this.presenterProvider =
        DoubleCheck.provider(
            UpdateBirthdayPresenterFactory.create(
                (Provider) updateBirthdayModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private helper and discards the instance it returns.
   */
  @Override
  public void injectUpdateBirthdayActivity(UpdateBirthdayActivity updateBirthdayActivity) {
    injectUpdateBirthdayActivity2(updateBirthdayActivity);
  }

  /**
   * Sets the activity's presenter field through BaseActivity's members injector. The first call
   * creates the model and presenter; later calls on the same component reuse both.
   */
  private UpdateBirthdayActivity injectUpdateBirthdayActivity2(
      UpdateBirthdayActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters throw NullPointerException on a null argument
   * straight away, and build() throws IllegalStateException naming the type of any input that was
   * never set.
   */
  private static final class Builder implements UpdateBirthdayActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SettingsContract.View2 viewParam;

    private Builder() {}

    @Override
    public UpdateBirthdayActivityComponent build() {
      // The view is checked first, so when both inputs are missing the error names
      // SettingsContract.View2.
      Preconditions.checkBuilderRequirement(viewParam, SettingsContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerUpdateBirthdayComponent(appComponent, viewParam);
    }

    public Builder withViewModule(SettingsContract.View2 viewModule) {
      this.viewParam = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The interface's view-binding method forwards to withViewModule, so the same null check
     * applies whichever name the caller uses.
     */
    @Override
    public UpdateBirthdayActivityComponent.Builder injectActivity(SettingsContract.View2 view) {
      return withViewModule(view);
    }

    /**
     * Forwards to withAppComponent for the same null check.
     */
    @Override
    public UpdateBirthdayActivityComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return withAppComponent(appComponent);
    }
  }

  /**
   * This adapter and the five like it keep the AppComponent and ask it for one service on each
   * get(), caching nothing; a null answer throws NullPointerException carrying the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
