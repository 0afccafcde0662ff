/*
 * Connects MoodFragment to its presenter. Builder collects an AppComponent and a
 * SearchMoodContract.View2, and build() checks both before constructing the component, whose
 * constructor runs initialize to chain the providers. Six small provider classes forward to
 * AppComponent getters. The model provider is fed the repository manager, Gson and Application.
 * The presenter provider, built through MoodPresenter_Factory, is fed the model, the view, the
 * error handler, Application, the image loader and the app manager. inject() pulls the presenter
 * from its provider and hands it to BaseFragment_MembersInjector.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.solsavia.kankan4android.mvp.contract.SearchMoodContract;
import com.solsavia.kankan4android.mvp.model.MoodModel;
import com.solsavia.kankan4android.mvp.model.MoodModelFactory;
import com.solsavia.kankan4android.mvp.presenter.MoodPresenter;
import com.solsavia.kankan4android.mvp.presenter.MoodPresenter_Factory;
import com.solsavia.kankan4android.mvp.ui.fragment.MoodFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the MoodPresenter for one MoodFragment from the AppComponent and the given view. Each
 * component keeps one MoodModel and one MoodPresenter.
 */
public final class DaggerMoodComponentBuilder implements MoodComponentBuilder {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() returns that
   * same object.
   */
  private Provider<MoodModel> moodModelProvider;

  /**
   * Always returns the very view object that was passed to the Builder.
   */
  private Provider<SearchMoodContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, so the presenter is created on the first inject() and reused by every
   * later one.
   */
  private Provider<MoodPresenter> moodPresenterProvider;

  /**
   * Only Builder.build() calls this, after both arguments were checked, so initialize never
   * receives null.
   */
  private DaggerMoodComponentBuilder(AppComponent appComponent, SearchMoodContract.View2 view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a fresh Builder, so no state is shared between builders.
   */
  public static MoodComponentBuilder.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the providers as they are when it is created, so these lines keep their
   * order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final SearchMoodContract.View2 view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // No model is built here; DoubleCheck defers construction to the first get() and keeps the
    // result.
    this.moodModelProvider = DoubleCheck.provider(MoodModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create rejects a null view with NullPointerException; the Builder has
    // already ruled that out.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Arguments are positional and must follow the factory's parameter order: model, view, error
    // handler, Application, image loader, app manager.
    this.moodPresenterProvider = DoubleCheck.provider(MoodPresenter_Factory.create((Provider) moodModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injecting several fragments with one component gives them all the same presenter, because the
   * presenter provider caches its first result.
   */
  @Override
  public void inject(MoodFragment fragment) {
    injectMoodFragment(fragment);
  }

  private MoodFragment injectMoodFragment(MoodFragment instance) {
    // get() builds the presenter only on its first call; later calls return the cached one.
    BaseFragment_MembersInjector.injectMPresenter(instance, moodPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; calling a setter twice keeps the last value.
   */
  private static final class Builder implements MoodComponentBuilder.Builder {
    private SearchMoodContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once, so a null AppComponent fails here rather
      // than in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SearchMoodContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MoodComponentBuilder build() {
      // Throws IllegalStateException if view() was never called; because view is checked first, a
      // builder missing both inputs reports SearchMoodContract.View2.
      Preconditions.checkBuilderRequirement(view, SearchMoodContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() makes a new component with its own model and presenter, so two builds yield
      // two distinct presenters.
      return new DaggerMoodComponentBuilder(appComponent, view);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and keeps no result; only the model
   * factory receives this provider.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message instead
      // of being passed on.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() on each get(); only the model factory uses it.
   */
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
   * Given to both the model factory and the presenter factory, so both read Application from the
   * same AppComponent.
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
   * Passed only to the presenter factory; each get() asks the AppComponent again and rejects null.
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

  /**
   * Presenter-only dependency, with the same forward-and-null-check behaviour as the other
   * providers.
   */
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

  /**
   * A null AppManager from the AppComponent fails with NullPointerException when get() is called.
   */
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
