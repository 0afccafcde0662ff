/*
 * Wires PhotoListActivity to its presenter. The builder collects a VerifyContract.View2 and a
 * jess.arms AppComponent, and the constructor runs initialize to build a graph of providers from
 * them. Six nested factories read the repository manager, Gson, application, error handler, image
 * loader and app manager from the AppComponent on every call. The model and presenter providers
 * are wrapped in DoubleCheck, so each is built once per component and then reused. inject fills
 * the activity's presenter with that cached presenter.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.VerifyContract;
import com.solsavia.kankan4android.mvp.model.PhotoListModel;
import com.solsavia.kankan4android.mvp.model.PhotoListModelFactory;
import com.solsavia.kankan4android.mvp.presenter.PhotoListPresenter;
import com.solsavia.kankan4android.mvp.presenter.PhotoListPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.PhotoListActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come only from builder() followed by build().
 */
public final class PhotoListComponent implements PhotoListComponent2 {
  /**
   * This and the next two providers must be assigned before the model provider, because the model
   * factory captures these provider objects when it is created.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes this provider: the first get() builds one PhotoListModel, and every later
   * get() on this component returns that same object.
   */
  private Provider<PhotoListModel> photoListModelProvider;

  /**
   * Always yields the exact view instance that was passed to the builder.
   */
  private Provider<VerifyContract.View2> activityModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized per component, so two activities injected through one component instance would
   * receive the same PhotoListPresenter.
   */
  private Provider<PhotoListPresenter> photoListPresenterProvider;

  /**
   * Only Builder.build() calls this, after both arguments have passed its null checks.
   */
  private PhotoListComponent(com.jess.arms.di.component.AppComponent appComponent, VerifyContract.View2 view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a fresh, empty builder. Both view() and appComponent() must be called on it
   * before build().
   */
  public static PhotoListComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives provider objects, not values. If the model line
   * ran before the first three assignments, it would capture null providers. The unchecked
   * suppression covers the raw Provider cast further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, VerifyContract.View2 view) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
    this.gsonProvider = new GsonFactory(appComponent);
    this.applicationProvider = new ApplicationFactory(appComponent);
    // Nothing is constructed here. DoubleCheck defers the call into PhotoListModelFactory until
    // the first get().
    this.photoListModelProvider =
        DoubleCheck.provider(
            PhotoListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.activityModuleProvider = InstanceFactory.create(view);
    this.errorHandlerProvider = new ErrorHandlerFactory(appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(appComponent);
    this.appManagerProvider = new AppManagerFactory(appComponent);
    // The raw (Provider) cast drops the generic type of the model provider when passing it to the
    // presenter factory.
    this.photoListPresenterProvider =
        DoubleCheck.provider(
            PhotoListPresenterFactory.create(
                (Provider) photoListModelProvider,
                activityModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The instance that injectActivity returns is discarded here, so inject has no result.
   */
  @Override
  public void inject(PhotoListActivity activity) {
    injectActivity(activity);
  }

  /**
   * On the first call, get() builds the presenter, and the presenter is stored through
   * BaseActivity_MembersInjector.injectMPresenter. Later calls reuse the cached presenter.
   */
  private PhotoListActivity injectActivity(PhotoListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, photoListPresenterProvider.get());
    return instance;
  }

  /**
   * The setters can be called in either order, and calling one again replaces the earlier value.
   */
  private static final class Builder implements PhotoListComponent2.Builder {
    private VerifyContract.View2 activityModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(VerifyContract.View2 view) {
      // checkNotNull throws NullPointerException at once for a null view, rather than deferring
      // the failure to build().
      this.activityModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhotoListComponent2 build() {
      // If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing type. Each successful build() creates a new component with its own cached
      // model and presenter.
      Preconditions.checkBuilderRequirement(activityModule, VerifyContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PhotoListComponent(appComponent, activityModule);
    }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager() again. A null result throws
   * NullPointerException with the message below.
   */
  private static class RepositoryManagerFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * This is the same parent passed to initialize, so every nested factory reads from one
     * AppComponent.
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
     * The null check runs on each get(), not at build(), so a parent that returns null fails only
     * when something first asks for the value.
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
     * In initialize, the Gson provider is handed only to the model factory.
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
     * Both the model factory and the presenter factory share this provider, yet each get() still
     * asks the parent again.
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
     * The error handler provider goes only to the presenter factory.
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
     * The image loader provider is also consumed only by the presenter factory.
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
     * This is the last of the presenter's parent-backed inputs, with the same per-call lookup and
     * null check.
     */
    public com.jess.arms.integration.AppManager provideAppManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
