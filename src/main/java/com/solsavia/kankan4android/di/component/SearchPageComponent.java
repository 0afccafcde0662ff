/*
 * Connects Dagger providers so SearchPageActivity gets its presenter injected. A Builder gathers a
 * HotSpotsContract.View2 instance and the shared AppComponent, build() verifies both were
 * supplied, and the constructor calls initialize() once to link the graph. The model is assembled
 * from the repository manager, Gson and Application, and the presenter from that model, the view
 * and four AppComponent services. Model and presenter are single per component and created lazily,
 * whereas the nested providers ask AppComponent again on each call.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.HotSpotsContract;
import com.solsavia.kankan4android.mvp.model.SearchPageModel;
import com.solsavia.kankan4android.mvp.model.SearchPageModelFactory;
import com.solsavia.kankan4android.mvp.presenter.SearchPagePresenter;
import com.solsavia.kankan4android.mvp.presenter.SearchPagePresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.SearchPageActivity;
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

public final class SearchPageComponent implements SearchPageComponent2 {
  private Provider<IRepositoryManager> cacheProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * Memoized: the first get() builds the model and every later call returns it.
   */
  private Provider<SearchPageModel> modelProvider;
  private Provider<HotSpotsContract.View2> moduleInstance;
  private Provider<RxErrorHandler> errorHandlerProvider;
  /**
   * Memoized as well, so all inject() calls on one component share one presenter.
   */
  private Provider<SearchPagePresenter> presenterProvider;
  private Provider<AppManager> extrasProvider;
  private Provider<Gson> gsonProvider;

  /**
   * Reachable only from Builder.build(), which has already ensured both arguments are present.
   */
  private SearchPageComponent(AppComponent appComponent, HotSpotsContract.View2 module) {
    initialize(appComponent, module);
  }

  public static SearchPageComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: the factories capture the provider objects when create() runs,
   * so a provider still unassigned at that point would be passed as null. The suppression covers
   * the unchecked raw cast further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final HotSpotsContract.View2 module) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Example: the first get() creates one model from the repository-manager, Gson and Application
    // providers; any later get() on this component returns that instance rather than a new one.
    this.modelProvider = DoubleCheck.provider(
        SearchPageModelFactory.create(
            cacheProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    // Casting to raw Provider removes the model provider's type argument so it fits the factory
    // parameter whatever model type that declares. DoubleCheck builds the presenter on the first
    // get() and reuses it afterwards.
    this.presenterProvider = DoubleCheck.provider(
        SearchPagePresenterFactory.create(
            (Provider) modelProvider,
            moduleInstance,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            extrasProvider));
  }

  @Override
  public void inject(SearchPageActivity searchPageActivity) {
    injectSearchPageActivity(searchPageActivity);
  }

  private SearchPageActivity injectSearchPageActivity(
      SearchPageActivity instance) {
    // This is the only read of presenterProvider, so the first inject() creates the presenter; the
    // injector then stores it in the activity's base-class presenter field.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately with NullPointerException; a repeated call simply overwrites
   * the stored value.
   */
  private static final class Builder implements SearchPageComponent2.Builder {
    private HotSpotsContract.View2 module;

    private AppComponent appComponent;

    @Override
    public SearchPageComponent2.Builder activity(HotSpotsContract.View2 module) {
      return setModule(module);
    }

    @Override
    public SearchPageComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public SearchPageComponent2 build() {
      // IllegalStateException naming the type is thrown here if activity() or appComponent() was
      // skipped.
      Preconditions.checkBuilderRequirement(module, HotSpotsContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchPageComponent(appComponent, module);
    }

    public Builder setModule(HotSpotsContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These nested providers hold the AppComponent and call its accessor on every get(), caching
   * nothing; a null return raises NullPointerException with the message given.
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
