/*
 * Builds the Dagger provider graph that supplies SendLocationActivity with its presenter. The
 * Builder receives a PhotoContract.View2 instance and the global AppComponent, build() checks both
 * are present, and the constructor runs initialize() once to link everything. The model comes from
 * the repository manager, Gson and Application, and the presenter from that model, the view and
 * four AppComponent services. Model and presenter are lazily created singletons per component,
 * whereas the nested providers fetch from AppComponent on every call.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PhotoContract;
import com.solsavia.kankan4android.mvp.model.SendLocationModel;
import com.solsavia.kankan4android.mvp.model.SendLocationModelFactory;
import com.solsavia.kankan4android.mvp.presenter.SendLocationPresenter;
import com.solsavia.kankan4android.mvp.presenter.SendLocationPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.SendLocationActivity;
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

public final class SendLocationComponent implements SendLocationComponent2 {
  private Provider<IRepositoryManager> cacheProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * Memoized: the model is built once on the first get() and the same object is returned
   * thereafter.
   */
  private Provider<SendLocationModel> modelProvider;
  private Provider<PhotoContract.View2> moduleInstance;
  private Provider<RxErrorHandler> errorHandlerProvider;
  /**
   * Also memoized, so this component always injects the one presenter it first created.
   */
  private Provider<SendLocationPresenter> presenterProvider;
  private Provider<AppManager> extrasProvider;
  private Provider<Gson> gsonProvider;

  /**
   * Private so the only way in is Builder.build(), after both inputs have been checked.
   */
  private SendLocationComponent(AppComponent appComponent, PhotoContract.View2 module) {
    initialize(appComponent, module);
  }

  public static SendLocationComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that consume them because create() stores the
   * provider objects it receives; reordering could hand a null provider to a factory. The
   * suppression silences the unchecked raw cast below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final PhotoContract.View2 module) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Example: on the first get() the model is made from the repository-manager, Gson and
    // Application providers; subsequent get() calls return that same model instead of making
    // another.
    this.modelProvider = DoubleCheck.provider(
        SendLocationModelFactory.create(
            cacheProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    // The raw Provider cast discards the model provider's type argument so it matches the factory
    // parameter whatever model type that declares. DoubleCheck creates the presenter on the first
    // get() and returns it on each later one.
    this.presenterProvider = DoubleCheck.provider(
        SendLocationPresenterFactory.create(
            (Provider) modelProvider,
            moduleInstance,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            extrasProvider));
  }

  @Override
  public void inject(SendLocationActivity sendLocationActivity) {
    injectSendLocationActivity(sendLocationActivity);
  }

  private SendLocationActivity injectSendLocationActivity(
      SendLocationActivity instance) {
    // This is presenterProvider's only use, so the first inject() builds the presenter; the
    // injector assigns it to the activity's base-class presenter field.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null straight away; setting a value again replaces
   * the old one.
   */
  private static final class Builder implements SendLocationComponent2.Builder {
    private PhotoContract.View2 module;

    private AppComponent appComponent;

    @Override
    public SendLocationComponent2.Builder activity(PhotoContract.View2 module) {
      return setModule(module);
    }

    @Override
    public SendLocationComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public SendLocationComponent2 build() {
      // If activity() or appComponent() was not called, this throws IllegalStateException naming
      // that type.
      Preconditions.checkBuilderRequirement(module, PhotoContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SendLocationComponent(appComponent, module);
    }

    public Builder setModule(PhotoContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The nested providers keep the AppComponent and call its accessor each time get() runs, caching
   * nothing; a null result throws NullPointerException with the given message.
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
