/*
 * Implements CommonWebActivityComponent for a CommonWebActivity whose view is typed
 * ExitContract.View2. The nested Builder takes the AppComponent and that view through
 * setAppComponent and setView, and build() checks both before constructing. initialize() links
 * providers so the CommonWebModel gets the repository manager, Gson and Application from the
 * AppComponent, and the CommonWebPresenter gets that model plus the view, error handler,
 * Application, image loader and app manager. injectCommonWebActivity passes the presenter on via
 * BaseActivity_MembersInjector.injectMPresenter. Each of the six nested provider classes forwards
 * one AppComponent accessor per get() and rejects null.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.solsavia.kankan4android.mvp.contract.ExitContract;
import com.solsavia.kankan4android.mvp.model.CommonWebModel;
import com.solsavia.kankan4android.mvp.model.CommonWebModelFactory;
import com.solsavia.kankan4android.mvp.presenter.CommonWebPresenter;
import com.solsavia.kankan4android.mvp.presenter.CommonWebPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.CommonWebActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the CommonWebPresenter for one CommonWebActivity from the AppComponent and the given
 * view. Each component keeps one CommonWebModel and one CommonWebPresenter.
 */
public final class DaggerCommonWebActivityComponent implements CommonWebActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the first get() create the CommonWebModel, and each later get() on this
   * component returns that same object.
   */
  private Provider<CommonWebModel> commonWebModelProvider;

  /**
   * Always returns the very ExitContract.View2 object passed to the builder.
   */
  private Provider<ExitContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Also wrapped in DoubleCheck, so a component produces a single CommonWebPresenter across all
   * its injections.
   */
  private Provider<CommonWebPresenter> commonWebPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both arguments have passed its
   * checks.
   */
  private DaggerCommonWebActivityComponent(AppComponent appComponent, ExitContract.View2 view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a new, empty Builder each time it is called.
   */
  public static CommonWebActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the providers as they are when it is created, so these lines keep their
   * order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ExitContract.View2 view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The factory captures the three providers assigned just above; if moved ahead of them, it
    // would capture null fields.
    this.commonWebModelProvider = DoubleCheck.provider(CommonWebModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view as a Provider, so the presenter factory takes it in the same form
    // as its other inputs.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Must follow the model line because it uses the scoped model provider; the raw Provider cast
    // is what the unchecked suppression on initialize() covers.
    this.commonWebPresenterProvider = DoubleCheck.provider(CommonWebPresenterFactory.create((Provider) commonWebModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void injectCommonWebActivity(CommonWebActivity activity) {
    injectCommonWebActivity2(activity);
  }

  /**
   * get() constructs the presenter on the first injection only, so two activities injected through
   * one component share the same CommonWebPresenter.
   */
  private CommonWebActivity injectCommonWebActivity2(CommonWebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, commonWebPresenterProvider.get());
    return instance;
  }

  /**
   * Keeps the two inputs until build(); a later setter call replaces the earlier value, and a null
   * argument throws NullPointerException straight away.
   */
  private static final class Builder implements CommonWebActivityComponent.Builder {
    private ExitContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(ExitContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommonWebActivityComponent build() {
      // The view is checked before the AppComponent, so with neither set the IllegalStateException
      // names ExitContract.View2, and with only the view set it names AppComponent.
      Preconditions.checkBuilderRequirement(view, ExitContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonWebActivityComponent(appComponent, view);
    }
  }

  /**
   * Asks the AppComponent anew on each get() and holds nothing itself.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException with this message at
      // this point, before it can reach the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * One shared provider instance serves both the model factory and the presenter factory.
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

  /**
   * Only the presenter factory uses this provider, together with the image loader and app manager
   * providers below.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
