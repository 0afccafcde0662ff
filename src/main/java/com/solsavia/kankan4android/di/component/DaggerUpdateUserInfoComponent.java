/*
 * Builds and holds the object graph for the user-info update screen. A builder collects an
 * AppComponent and a MineContract.View2, the constructor wires every provider once, and each
 * inject call gives the activity its presenter. App-level services come through adapter providers
 * that query AppComponent on every get(). The model and presenter are wrapped in DoubleCheck, so
 * each is created at most once per component, on first injection. The presenter needs the model,
 * the view and four app services, so it is wired after all of them.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.MineContract;
import com.solsavia.kankan4android.mvp.model.UpdateUserInfoModel;
import com.solsavia.kankan4android.mvp.model.UpdateUserInfoModelFactory;
import com.solsavia.kankan4android.mvp.presenter.UpdateUserInfoPresenter;
import com.solsavia.kankan4android.mvp.presenter.UpdateUserInfoPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.UpdateUserInfoActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUpdateUserInfoComponent implements UpdateUserInfoActivityComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), one of three inputs to the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> modelProvider;

  /**
   * DoubleCheck memoizes this, so repeated get() calls on one component yield the same model.
   */
  private Provider<UpdateUserInfoModel> updateUserInfoModelProvider;

  private Provider<MineContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized as well; all activities injected by one component share this presenter.
   */
  private Provider<UpdateUserInfoPresenter> presenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Reachable only from build(), after both inputs have passed their checks.
   */
  private DaggerUpdateUserInfoComponent(com.jess.arms.di.component.AppComponent appComponent, MineContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Returns a new, empty builder on each call.
   */
  public static UpdateUserInfoActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast on the model provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final MineContract.View2 viewParam) {

    // Fields are assigned before the factories that read them, because each create call captures
    // the current field value and would capture null for an unassigned one.
    this.modelProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // No AppComponent lookup for the model happens here: DoubleCheck waits for the first get()
    // before it calls the factory.
    this.updateUserInfoModelProvider =
        DoubleCheck.provider(
            UpdateUserInfoModelFactory.create(
                modelProvider, gsonProvider, applicationProvider));

    // Exposes the already-checked view as a Provider; every get() returns this exact instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Wired last because it takes the model and view providers; the raw cast lets the model
    // provider through without a compile-time check of its generic type.
    this.presenterProvider =
        DoubleCheck.provider(
            UpdateUserInfoPresenterFactory.create(
                (Provider) updateUserInfoModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private helper and ignores its return value.
   */
  @Override
  public void injectUpdateUserInfoActivity(UpdateUserInfoActivity updateUserInfoActivity) {
    injectUpdateUserInfoActivity2(updateUserInfoActivity);
  }

  /**
   * Injects the presenter into the activity's field from BaseActivity. The first call here creates
   * the model and presenter; later calls reuse them.
   */
  private UpdateUserInfoActivity injectUpdateUserInfoActivity2(
      UpdateUserInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null at once, and build() throws
   * IllegalStateException naming the type of any input never supplied.
   */
  private static final class Builder implements UpdateUserInfoActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private MineContract.View2 viewParam;

    private Builder() {}

    @Override
    public UpdateUserInfoActivityComponent build() {
      // The view is checked before the AppComponent, so with both missing the message names
      // MineContract.View2.
      Preconditions.checkBuilderRequirement(viewParam, MineContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerUpdateUserInfoComponent(appComponent, viewParam);
    }

    public Builder withViewModule(MineContract.View2 viewModule) {
      this.viewParam = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The interface method forwards to withViewModule, so the null check is the same by either
     * entry.
     */
    @Override
    public UpdateUserInfoActivityComponent.Builder view(MineContract.View2 view) {
      return withViewModule(view);
    }

    /**
     * Forwards to withAppComponent, keeping one null check.
     */
    @Override
    public UpdateUserInfoActivityComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return withAppComponent(appComponent);
    }
  }

  /**
   * This adapter and the five after it hold the AppComponent and fetch one service per get() with
   * no caching; a null service throws NullPointerException with the message shown.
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
