/*
 * Builds and holds the object graph for the password-update screen. A builder collects an
 * AppComponent and an AccountContract.View2, the constructor wires every provider once, and each
 * inject call hands the activity its presenter. Services from AppComponent come through adapter
 * providers that ask for them on each get(). The model and presenter are wrapped in DoubleCheck,
 * so each is created at most once per component, on first injection. The presenter takes the
 * model, the view and four app services, so it is wired after all of them.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.AccountContract;
import com.solsavia.kankan4android.mvp.model.UserUpdatePassModel;
import com.solsavia.kankan4android.mvp.model.UserUpdatePassModelFactory;
import com.solsavia.kankan4android.mvp.presenter.UpdatePassPresenterFactory;
import com.solsavia.kankan4android.mvp.presenter.UserUpdatePassPresenter;
import com.solsavia.kankan4android.mvp.ui.activity.UserUpdatePassActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserUpdatePassComponent implements UserUpdatePassActivityComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); one of the three providers the model factory
   * receives.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> modelProvider;

  /**
   * DoubleCheck memoizes the model, so one component never builds it twice.
   */
  private Provider<UserUpdatePassModel> userUpdatePassModelProvider;

  private Provider<AccountContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized as well; every activity injected by this component gets the same presenter.
   */
  private Provider<UserUpdatePassPresenter> presenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Only build() calls this, after it has confirmed both inputs are present.
   */
  private DaggerUserUpdatePassComponent(com.jess.arms.di.component.AppComponent appComponent, AccountContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Returns a new builder on each call, with no state shared between builders.
   */
  public static UserUpdatePassActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Covers the three raw Provider casts in the presenter wiring below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final AccountContract.View2 viewParam) {

    // Each provider is assigned before any factory reads it, because a create call captures the
    // field's current value and would capture null for an unassigned field.
    this.modelProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // The factory is not called until the first get() on the DoubleCheck wrapper, so the model's
    // lookups wait until injection.
    this.userUpdatePassModelProvider =
        DoubleCheck.provider(
            UserUpdatePassModelFactory.create(
                modelProvider, gsonProvider, applicationProvider));

    // Turns the checked view into a Provider whose get() always returns this instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Wired last, since it needs the model and view providers. The model, image-loader and
    // app-manager providers are cast to raw Provider so the factory takes them without a
    // compile-time generic check.
    this.presenterProvider =
        DoubleCheck.provider(
            UpdatePassPresenterFactory.create(
                (Provider) userUpdatePassModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                (Provider) imageLoaderProvider,
                (Provider) appManagerProvider));
  }

  /**
   * Delegates to the private helper and discards its result.
   */
  @Override
  public void injectUserUpdatePassActivity(UserUpdatePassActivity userUpdatePassActivity) {
    injectUserUpdatePassActivity2(userUpdatePassActivity);
  }

  /**
   * Sets the activity's presenter field via BaseActivity's members injector. The first call
   * creates the model and presenter; later calls on this component reuse them.
   */
  private UserUpdatePassActivity injectUserUpdatePassActivity2(
      UserUpdatePassActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null immediately; build() throws
   * IllegalStateException naming the type of any input left unset.
   */
  private static final class Builder implements UserUpdatePassActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private AccountContract.View2 viewParam;

    private Builder() {}

    @Override
    public UserUpdatePassActivityComponent build() {
      // The view is checked first, so when both are missing the error names AccountContract.View2.
      Preconditions.checkBuilderRequirement(viewParam, AccountContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerUserUpdatePassComponent(appComponent, viewParam);
    }

    public Builder withViewModule(AccountContract.View2 viewModule) {
      this.viewParam = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The interface's binding method forwards to withViewModule so its null check is not skipped.
     */
    @Override
    public UserUpdatePassActivityComponent.Builder view(AccountContract.View2 view) {
      return withViewModule(view);
    }

    /**
     * Forwards to withAppComponent for the same check.
     */
    @Override
    public UserUpdatePassActivityComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return withAppComponent(appComponent);
    }
  }

  /**
   * This adapter and the five that follow keep the AppComponent and fetch one service per get(),
   * caching nothing; a null answer throws NullPointerException with the message shown.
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
