/*
 * Connects the larger-picture presenter to LargerPictureActivity, using an app-level component and
 * a PayContract.View2 supplied through the builder's viewModule setter. build() fails unless both
 * inputs were set, and the setters reject nulls. initialize then creates providers, with the app
 * component queried on every request and the model and presenter memoized once per component. When
 * inject first reads the presenter, the model is built through its factory, then the presenter,
 * which the activity then holds.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PayContract;
import com.solsavia.kankan4android.mvp.model.LargerPictureModel;
import com.solsavia.kankan4android.mvp.model.LargerPictureModelFactory;
import com.solsavia.kankan4android.mvp.presenter.LargerPicturePresenter;
import com.solsavia.kankan4android.mvp.presenter.LargerPicturePresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.LargerPictureActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLargerPictureComponent implements LargerPictureComponent {
  /**
   * Returns the builder's view object unchanged on every get().
   */
  private Provider<PayContract.View2> view;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Single instance per component, made on first get() from the repository manager, Gson and
   * Application providers.
   */
  private Provider<LargerPictureModel> largerPictureModel;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> extras;

  /**
   * Memoized; its first get() pulls the model too, so both exist at most once per component.
   */
  private Provider<LargerPicturePresenter> presenter;

  /**
   * Only Builder.build() calls this, after checking that both values are present.
   */
  private DaggerLargerPictureComponent(com.jess.arms.di.component.AppComponent appComponent, PayContract.View2 view) {

    initialize(appComponent, view);
  }

  /**
   * Returns a fresh, empty Builder each time.
   */
  public static LargerPictureComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: the model line needs repositoryManager, gson and application set
   * above it, and the presenter line needs all six of its inputs set, or null providers would be
   * captured.
   */
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, PayContract.View2 view) {
      this.repositoryManager = new RepositoryManagerProvider(appComponent);

      this.gson = new GsonProvider(appComponent);

      this.application = new ApplicationProvider(appComponent);

      // DoubleCheck defers creation until first use and guarantees a single model under concurrent
      // access.
      this.largerPictureModel =
            dagger.internal.DoubleCheck.provider(LargerPictureModelFactory.create(repositoryManager, gson, application));

      this.view = dagger.internal.InstanceFactory.create(view);

      this.errorHandler = new ErrorHandlerProvider(appComponent);

      this.imageLoader = new ImageLoaderProvider(appComponent);

      this.extras = new ExtrasProvider(appComponent);

      // The error handler, image loader and extras providers are not memoized, so the presenter
      // factory gets whatever the app component returns when it reads them.
      this.presenter =
            dagger.internal.DoubleCheck.provider(
                    LargerPicturePresenterFactory.create(
                          (Provider) largerPictureModel, this.view, errorHandler, application, imageLoader, extras));

  }

  /**
   * Two inject calls on one component set the same presenter on both activities.
   */
  @Override
  public void inject(LargerPictureActivity activity) {
    injectActivity(activity);
  }

  private LargerPictureActivity injectActivity(LargerPictureActivity instance) {
    // Construction of model and presenter happens on this first get(); later injections reuse the
    // cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * The view setter is named viewModule here; order of setter calls does not matter and a repeat
   * call overwrites.
   */
  private static final class Builder implements LargerPictureComponent.Builder {
    private PayContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public LargerPictureComponent.Builder viewModule(PayContract.View2 view) {
          // Rejects null with NullPointerException at call time.
          this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LargerPictureComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
          // Rejects a null app component the same way.
          this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LargerPictureComponent build() {
          // The view is checked before the app component; a missing one throws
          // IllegalStateException naming its type.
          dagger.internal.Preconditions.checkBuilderRequirement(view, PayContract.View2.class);
          dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);

          // Each build returns a separate component with its own model and presenter.
          return new DaggerLargerPictureComponent(appComponent, view);
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get() rather than once at construction, so callers see
   * whatever the app component returns at that moment.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.integration.IRepositoryManager get() {
          return provideRepositoryManager();
      }

      public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
          // The message states the rule: repositoryManager() on the app component must not return null.
          return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
  }

  /**
   * Same per-call pattern, reading gson(); the Gson passed to the model factory comes from here.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
          return provideGson();
      }

      public Gson provideGson() {
          return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
  }

  /**
   * Same per-call pattern, reading application(); this provider feeds both the model and presenter
   * factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public Application get() {
          return provideApplication();
      }

      public Application provideApplication() {
          return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
  }

  /**
   * Same per-call pattern, reading rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
          return provideErrorHandler();
      }

      public RxErrorHandler provideErrorHandler() {
          return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
  }

  /**
   * Same per-call pattern, reading imageLoader().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.http.imageloader.ImageLoader get() {
          return provideImageLoader();
      }

      public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
          return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
  }

  /**
   * Same per-call pattern, reading appManager(), which the presenter factory receives as extras.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
          this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.integration.AppManager get() {
          return provideExtras();
      }

      public com.jess.arms.integration.AppManager provideExtras() {
          return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
  }
}
