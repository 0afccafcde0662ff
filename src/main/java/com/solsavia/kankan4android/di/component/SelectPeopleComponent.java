/*
 * Sets up Dagger providers so SelectPeopleActivity is injected with its presenter. The Builder
 * takes a BulletTagContract.View2 instance and the application-level AppComponent, build()
 * confirms both were given, and the constructor invokes initialize() once to wire the graph. The
 * model depends on the repository manager, Gson and Application; the presenter depends on that
 * model, the view and four AppComponent services. Model and presenter are created on first use and
 * kept for this component's lifetime, while the nested providers re-query AppComponent whenever
 * called.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.BulletTagContract;
import com.solsavia.kankan4android.mvp.model.SelectPeopleModel;
import com.solsavia.kankan4android.mvp.model.SelectPeopleModelFactory;
import com.solsavia.kankan4android.mvp.presenter.SelectPeoplePresenter;
import com.solsavia.kankan4android.mvp.presenter.SelectPeoplePresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.SelectPeopleActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPeopleComponent implements SelectPeopleComponent2 {
  private Provider<IRepositoryManager> cacheProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * Memoizing provider: one model is created on the first get() and returned on every later call.
   */
  private Provider<SelectPeopleModel> modelProvider;
  private Provider<BulletTagContract.View2> moduleInstance;
  private Provider<RxErrorHandler> errorHandlerProvider;
  /**
   * Memoized too, so a single component hands out one presenter only.
   */
  private Provider<SelectPeoplePresenter> presenterProvider;
  private Provider<AppManager> extrasProvider;
  private Provider<Gson> gsonProvider;

  /**
   * Private; only Builder.build() calls it, once both arguments are known to be set.
   */
  private SelectPeopleComponent(AppComponent appComponent, BulletTagContract.View2 module) {
    initialize(appComponent, module);
  }

  public static SelectPeopleComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The sequence matters because each factory stores the provider objects passed to create(); a
   * provider not yet assigned would reach it as null. The unchecked suppression exists for the raw
   * cast of the model provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final BulletTagContract.View2 module) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Example: the first get() makes the model from the repository-manager, Gson and Application
    // providers; a later get() yields that identical model with no second construction.
    this.modelProvider = DoubleCheck.provider(
        SelectPeopleModelFactory.create(
            cacheProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    // The raw cast strips the model provider's type argument so the factory takes it whatever
    // model type its parameter names. Through DoubleCheck the first get() constructs the presenter
    // and later calls return it.
    this.presenterProvider = DoubleCheck.provider(
        SelectPeoplePresenterFactory.create(
            (Provider) modelProvider,
            moduleInstance,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            extrasProvider));
  }

  @Override
  public void inject(SelectPeopleActivity selectPeopleActivity) {
    injectSelectPeopleActivity(selectPeopleActivity);
  }

  private SelectPeopleActivity injectSelectPeopleActivity(
      SelectPeopleActivity instance) {
    // presenterProvider is used only here, so the first inject() triggers presenter creation; the
    // injector writes the result into the activity's base-class presenter field.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * A null argument to either setter fails at once with NullPointerException; calling a setter
   * twice keeps the later value.
   */
  private static final class Builder implements SelectPeopleComponent2.Builder {
    private BulletTagContract.View2 module;

    private AppComponent appComponent;

    @Override
    public SelectPeopleComponent2.Builder activity(BulletTagContract.View2 module) {
      return setModule(module);
    }

    @Override
    public SelectPeopleComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public SelectPeopleComponent2 build() {
      // Throws IllegalStateException naming the missing type if activity() or appComponent() was
      // never invoked.
      Preconditions.checkBuilderRequirement(module, BulletTagContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectPeopleComponent(appComponent, module);
    }

    public Builder setModule(BulletTagContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider stores the AppComponent and queries its accessor on each get() without
   * caching; a null answer throws NullPointerException carrying the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;
    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtrasProvider implements Provider<AppManager> {
    private final AppComponent appComponent;
    ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;
    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
