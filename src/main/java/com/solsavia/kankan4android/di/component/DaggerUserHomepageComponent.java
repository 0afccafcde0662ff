/*
 * Builds and holds the object graph for the user homepage screen. A builder takes an AppComponent
 * and a UserMoodContract.View2, the constructor wires every provider once, and each inject call
 * supplies the activity's presenter. App-level services reach the graph through adapter providers
 * that query AppComponent on each get(). The model and presenter are wrapped in DoubleCheck, so
 * each is made at most once per component, when the activity is first injected. The presenter
 * takes the model, the view and four app services, so its provider is wired after them.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.UserMoodContract;
import com.solsavia.kankan4android.mvp.model.UserHomepageModel;
import com.solsavia.kankan4android.mvp.model.UserHomepageModelFactory;
import com.solsavia.kankan4android.mvp.presenter.HomepagePresenterFactory;
import com.solsavia.kankan4android.mvp.presenter.UserHomepagePresenter;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserHomepageComponent implements UserHomepageActivityComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), passed with Gson and Application into the model
   * factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> modelProvider;

  /**
   * DoubleCheck keeps the first model it creates, so each later get() on this component returns
   * it.
   */
  private Provider<UserHomepageModel> userHomepageModelProvider;

  private Provider<UserMoodContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized the same way; one presenter is shared by every activity this component injects.
   */
  private Provider<UserHomepagePresenter> presenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Private so that build() is the only path in, after both inputs are checked.
   */
  private DaggerUserHomepageComponent(com.jess.arms.di.component.AppComponent appComponent, UserMoodContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * A fresh builder on each call, sharing nothing with earlier ones.
   */
  public static UserHomepageActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Covers the three raw Provider casts in the presenter wiring below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final UserMoodContract.View2 viewParam) {

    // Order matters: each create call receives the provider fields as they are at that point, so
    // using a field before assigning it would pass null.
    this.modelProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // DoubleCheck calls the factory only on the first get(), so the model's AppComponent lookups
    // are deferred until injection.
    this.userHomepageModelProvider =
        DoubleCheck.provider(
            UserHomepageModelFactory.create(
                modelProvider, gsonProvider, applicationProvider));

    // Presents the checked view as a Provider that returns this same instance on every get().
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Wired last, after the model and view providers it takes. The model, image-loader and
    // app-manager providers are cast to raw Provider, so the factory accepts them without a
    // compile-time check of their generic types.
    this.presenterProvider =
        DoubleCheck.provider(
            HomepagePresenterFactory.create(
                (Provider) userHomepageModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                (Provider) imageLoaderProvider,
                (Provider) appManagerProvider));
  }

  /**
   * Delegates to the private helper, dropping the returned instance.
   */
  @Override
  public void injectUserHomepageActivity(UserHomepageActivity userHomepageActivity) {
    injectUserHomepageActivity2(userHomepageActivity);
  }

  /**
   * Sets the activity's presenter field through BaseActivity's members injector. The first call
   * creates the model and presenter; repeats with the same component reuse both.
   */
  private UserHomepageActivity injectUserHomepageActivity2(
      UserHomepageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null immediately, and build() throws
   * IllegalStateException naming the type of whichever input is unset.
   */
  private static final class Builder implements UserHomepageActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private UserMoodContract.View2 viewParam;

    private Builder() {}

    @Override
    public UserHomepageActivityComponent build() {
      // With both inputs missing, the view check runs first, so the error names
      // UserMoodContract.View2.
      Preconditions.checkBuilderRequirement(viewParam, UserMoodContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerUserHomepageComponent(appComponent, viewParam);
    }

    public Builder withViewModule(UserMoodContract.View2 viewModule) {
      this.viewParam = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The interface's binding method forwards to withViewModule so the same null check applies.
     */
    @Override
    public UserHomepageActivityComponent.Builder view(UserMoodContract.View2 view) {
      return withViewModule(view);
    }

    /**
     * Forwards to withAppComponent for the same check.
     */
    @Override
    public UserHomepageActivityComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return withAppComponent(appComponent);
    }
  }

  /**
   * This adapter and its five siblings hold the AppComponent and request one service on every
   * get() without caching; a null result throws NullPointerException with the message shown.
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
