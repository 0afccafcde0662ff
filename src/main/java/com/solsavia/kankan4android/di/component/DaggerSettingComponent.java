/*
 * build() hands the AppComponent and FollowStateContract.View2 held by the Builder to
 * initialize(), which links providers. Six non-caching adapters read from the AppComponent.
 * SettingModelFactory uses three of them. SettingPresenterFactory uses the cached model, the view
 * and four adapters. inject() takes the presenter from that chain and gives it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity. No presenter exists until
 * inject() is first called.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.solsavia.kankan4android.mvp.contract.FollowStateContract;
import com.solsavia.kankan4android.mvp.model.SettingModel;
import com.solsavia.kankan4android.mvp.model.SettingModelFactory;
import com.solsavia.kankan4android.mvp.presenter.SettingPresenter;
import com.solsavia.kankan4android.mvp.presenter.SettingPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.activity.SettingActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the SettingPresenter for one SettingActivity from the AppComponent and the given view.
 * Each component keeps one SettingModel and one SettingPresenter.
 */
public final class DaggerSettingComponent implements SettingComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the model and every later get() on this
   * component returns that same object.
   */
  private Provider<SettingModel> settingModelProvider;

  /**
   * Returns, on every get(), the view instance that was passed to the Builder.
   */
  private Provider<FollowStateContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached like the model provider; it is read only by injectSettingActivity.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Only Builder.build() can call this, and build() has already verified that both arguments are
   * present.
   */
  private DaggerSettingComponent(AppComponent appComponent, FollowStateContract.View2 view) {
    initialize(appComponent, view);
  }

  /**
   * Every call starts a fresh Builder; a component built from it keeps its own cached model and
   * presenter.
   */
  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the providers as they are when it is created, so these lines keep their
   * order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FollowStateContract.View2 view) {
    // None of these adapters stores a result; each get() calls the matching AppComponent method
    // again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    // The same applicationProvider object goes to both factories below, so it has to be assigned
    // before the first of them.
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.settingModelProvider = DoubleCheck.provider(SettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Because settingModelProvider is the DoubleCheck wrapper, the presenter receives the model
    // cached by this component. The raw cast here is why unchecked warnings are suppressed for the
    // method.
    this.settingPresenterProvider = DoubleCheck.provider(SettingPresenterFactory.create((Provider) settingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    // Injects only the presenter; the activity's other members are left alone.
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // The first call makes DoubleCheck create the presenter; a second SettingActivity injected
    // through the same component receives that identical presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  /**
   * build() fails unless both view() and appComponent() were called; they may be called in any
   * order, and the last value wins.
   */
  private static final class Builder implements SettingComponent.Builder {
    private FollowStateContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException instead of leaving the field unset.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FollowStateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SettingComponent build() {
      // IllegalStateException is thrown for the first unset value found, and the view is checked
      // before the AppComponent.
      Preconditions.checkBuilderRequirement(view, FollowStateContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(appComponent, view);
    }
  }

  /**
   * Lets the model factory receive the AppComponent's repository manager through the same Provider
   * interface as its other inputs.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // rather than passing null on.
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
   * Used only by the presenter factory, as are the image loader and app manager adapters below.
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
