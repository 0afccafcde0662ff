/*
 * Supplies RegistActivity with its presenter. A builder takes a BindPhoneContract.View2 and a
 * jess.arms AppComponent, and initialize links them into a set of providers. Six nested factories
 * forward requests to the AppComponent for the repository manager, Gson, application, error
 * handler, image loader and app manager, without caching. The RegistModel and RegistPresenter
 * providers are memoized, so a component creates each at most once. inject assigns that single
 * presenter to the activity.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.BindPhoneContract;
import com.solsavia.kankan4android.mvp.model.RegistModel;
import com.solsavia.kankan4android.mvp.model.RegistModelFactory;
import com.solsavia.kankan4android.mvp.presenter.RegistPresenter;
import com.solsavia.kankan4android.mvp.presenter.RegistPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.RegistActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Created only by Builder.build(), since the constructor is private.
 */
public final class RegistComponent implements RegistComponent2 {
  /**
   * Assigned before the model provider because RegistModelFactory receives this provider object,
   * not a value.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() builds one RegistModel, and every later get() reuses it.
   */
  private Provider<RegistModel> registModelProvider;

  /**
   * Returns the exact view given to the builder on each get().
   */
  private Provider<BindPhoneContract.View2> activityModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * One RegistPresenter per component, reused by every inject call made through it.
   */
  private Provider<RegistPresenter> registPresenterProvider;

  /**
   * All argument checks happen in the builder; this constructor only runs initialize.
   */
  private RegistComponent(
      com.jess.arms.di.component.AppComponent appComponent, BindPhoneContract.View2 view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a new builder each call. Both setters are required before build().
   */
  public static RegistComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters: providers must exist before the factories that capture them, or
   * the model and presenter would be wired to null. The suppression covers the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponent, BindPhoneContract.View2 view) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
    this.gsonProvider = new GsonFactory(appComponent);
    this.applicationProvider = new ApplicationFactory(appComponent);
    // DoubleCheck delays calling RegistModelFactory until the first get().
    this.registModelProvider =
        DoubleCheck.provider(
            RegistModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.activityModuleProvider = InstanceFactory.create(view);
    this.errorHandlerProvider = new ErrorHandlerFactory(appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(appComponent);
    this.appManagerProvider = new AppManagerFactory(appComponent);
    // The raw (Provider) cast strips the generic type from the model provider when passing it to
    // RegistPresenterFactory.
    this.registPresenterProvider =
        DoubleCheck.provider(
            RegistPresenterFactory.create(
                (Provider) registModelProvider,
                activityModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The activity injected by this call is returned from injectActivity, but that result is
   * discarded.
   */
  @Override
  public void inject(RegistActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call triggers creation of the presenter. The presenter is stored via
   * BaseActivity_MembersInjector.injectMPresenter, and the activity is returned.
   */
  private RegistActivity injectActivity(RegistActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, registPresenterProvider.get());
    return instance;
  }

  /**
   * The two setters may be called in any order, and a later call replaces an earlier value.
   */
  private static final class Builder implements RegistComponent2.Builder {
    private BindPhoneContract.View2 activityModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(BindPhoneContract.View2 view) {
      // A null argument throws NullPointerException immediately instead of at build().
      this.activityModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegistComponent2 build() {
      // A never-set input triggers IllegalStateException naming its type. Every build() gives a
      // separate component with separate cached objects.
      Preconditions.checkBuilderRequirement(activityModule, BindPhoneContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new RegistComponent(appComponent, activityModule);
    }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager() again. A null result throws
   * NullPointerException with the message below.
   */
  private static class RepositoryManagerFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * All nested factories here share the single AppComponent passed to initialize.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideRepositoryManager();
    }

    /**
     * Because the null check happens on get() rather than at build(), a null from the parent
     * appears only at first use.
     */
    public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.gson() on each call.
   */
  private static class GsonFactory implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    /**
     * In initialize, the Gson provider goes only to the model factory.
     */
    public Gson provideGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.application() on each call.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    /**
     * The model and the presenter factories both receive this provider, yet each get() re-asks the
     * parent.
     */
    public Application provideApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.rxErrorHandler() on each call.
   */
  private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    /**
     * The error handler provider reaches only the presenter factory.
     */
    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.imageLoader() on each call.
   */
  private static class ImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideImageLoader();
    }

    /**
     * The image loader provider is also passed only to the presenter factory.
     */
    public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.appManager() on each call.
   */
  private static class AppManagerFactory implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideAppManager();
    }

    /**
     * This is the last parent-backed presenter input, with the same per-call lookup and null
     * check.
     */
    public com.jess.arms.integration.AppManager provideAppManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
