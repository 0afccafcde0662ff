/*
 * Wires Dagger providers so SearchLocationFragment receives its presenter. The Builder collects a
 * FeedbackContract.View2 instance and the app-wide AppComponent, build() checks that both were
 * set, and the constructor runs initialize() once to connect the graph. The model is built from
 * the repository manager, Gson and Application, and the presenter from that model, the view and
 * four AppComponent services. Model and presenter are each created on first request and reused for
 * the life of this component, while the nested providers query AppComponent on every call.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.FeedbackContract;
import com.solsavia.kankan4android.mvp.model.SearchLocationModel;
import com.solsavia.kankan4android.mvp.model.SearchLocationModelFactory;
import com.solsavia.kankan4android.mvp.presenter.SearchLocationPresenter;
import com.solsavia.kankan4android.mvp.presenter.SearchLocationPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.fragment.SearchLocationFragment;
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

public final class SearchLocationComponent implements SearchLocationFragmentComponent {
  private Provider<IRepositoryManager> cacheProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * Memoizing wrapper: the first get() builds one model and later calls return that same object.
   */
  private Provider<SearchLocationModel> modelProvider;
  private Provider<FeedbackContract.View2> moduleInstance;
  private Provider<RxErrorHandler> errorHandlerProvider;
  /**
   * Also memoized, so one component yields one presenter however many times it injects.
   */
  private Provider<SearchLocationPresenter> presenterProvider;
  private Provider<AppManager> extrasProvider;
  private Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only through Builder.build(), after both arguments have passed the
   * presence checks.
   */
  private SearchLocationComponent(AppComponent appComponent, FeedbackContract.View2 module) {
    initialize(appComponent, module);
  }

  public static SearchLocationFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider objects at create() time, so every provider must
   * be assigned first; building the model factory before the Gson or repository-manager provider
   * is set would pass null into it. The unchecked suppression covers the raw cast of the model
   * provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FeedbackContract.View2 module) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Example: the first get() here creates the model from the repository-manager, Gson and
    // Application providers; a second get() returns that same model without creating another.
    this.modelProvider = DoubleCheck.provider(
        SearchLocationModelFactory.create(
            cacheProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    // The raw Provider cast drops the model provider's type argument so the factory accepts it
    // whatever model type its parameter declares. DoubleCheck makes the first get() build the
    // presenter and every later call return it.
    this.presenterProvider = DoubleCheck.provider(
        SearchLocationPresenterFactory.create(
            (Provider) modelProvider,
            moduleInstance,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            extrasProvider));
  }

  @Override
  public void inject(SearchLocationFragment searchLocationFragment) {
    injectSearchLocationFragment(searchLocationFragment);
  }

  private SearchLocationFragment injectSearchLocationFragment(
      SearchLocationFragment instance) {
    // presenterProvider is read only here, so the first inject() is what creates the presenter,
    // which the injector stores in the fragment's base-class presenter field.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on a null argument at once; calling one again replaces the
   * earlier value.
   */
  private static final class Builder implements SearchLocationFragmentComponent.Builder {
    private FeedbackContract.View2 module;

    private AppComponent appComponent;

    @Override
    public SearchLocationFragmentComponent.Builder view(FeedbackContract.View2 module) {
      return setModule(module);
    }

    @Override
    public SearchLocationFragmentComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public SearchLocationFragmentComponent build() {
      // These throw IllegalStateException naming the type when view() or appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(module, FeedbackContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchLocationComponent(appComponent, module);
    }

    public Builder setModule(FeedbackContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent and calls its accessor anew on every get(),
   * caching nothing; a null result throws NullPointerException with the message shown.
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
