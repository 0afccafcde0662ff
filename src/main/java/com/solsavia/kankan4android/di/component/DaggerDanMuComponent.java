/*
 * Builds the dependency graph for DanMuFragment. A builder collects the fragment's view and the
 * app-wide AppComponent, initialize wires up the providers, and inject gives the fragment its
 * presenter. App services (repository manager, Gson, Application, error handler, image loader,
 * AppManager) are fetched from AppComponent through small Provider adapters each time they are
 * requested. The model and presenter providers are wrapped in DoubleCheck, so one component
 * instance yields a single DanMuModel and a single DanMuPresenter. The constructor is private, so
 * instances come only from builder().build().
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.solsavia.kankan4android.mvp.model.DanMuModel;
import com.solsavia.kankan4android.mvp.model.DanMuModelFactory;
import com.solsavia.kankan4android.mvp.presenter.DanMuPresenter;
import com.solsavia.kankan4android.mvp.presenter.DanMuPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.fragment.DanMuFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDanMuComponent implements DanMuComponent {
  /**
   * Memoized by DoubleCheck in initialize, so every consumer inside one component instance shares
   * the same model object.
   */
  private Provider<DanMuModel> danMuModel;

  /**
   * Wraps the view given to the builder and returns that same instance on every get().
   */
  private Provider<MapMoodContract.View2> danMuView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> extras;

  private Provider<DanMuPresenter> danMuPresenter;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private DaggerDanMuComponent(AppComponent appComponentParam, MapMoodContract.View2 danMuViewParam) {
    initialize(appComponentParam, danMuViewParam);
  }

  public static DanMuComponent.Builder builder() {
    return new DaggerDanMuComponentBuilder();
  }

  /**
   * Order matters here. Each factory receives the provider objects held in the fields at the
   * moment it is created. So repositoryManager, gson and application must be assigned before the
   * model factory, and the model, view and service providers before the presenter factory.
   * Reordering would pass null where a provider is expected.
   */
  private void initialize(final AppComponent appComponentParam, final MapMoodContract.View2 danMuViewParam) {
	this.repositoryManager = new DanMuRepositoryManagerFactory(appComponentParam);
    this.gson = new DanMuGsonFactory(appComponentParam);
    this.application = new DanMuApplicationFactory(appComponentParam);
    this.danMuModel =
        DoubleCheck.provider(
            DanMuModelFactory.create((Provider) repositoryManager, gson, application));
    this.danMuView = InstanceFactory.create(danMuViewParam);
    this.rxErrorHandler = new DanMuRxErrorHandlerFactory(appComponentParam);
    this.imageLoader = new DanMuImageLoaderFactory(appComponentParam);
    this.extras = new DanMuExtrasFactory(appComponentParam);
    // Because the presenter is memoized, every fragment injected through this component instance
    // receives the same presenter object.
    this.danMuPresenter =
        DoubleCheck.provider(
            DanMuPresenterFactory.create(
                (Provider) danMuModel, danMuView, rxErrorHandler, application, imageLoader, extras));
  }

  @Override
  public void inject(DanMuFragment danMuFragment) {
    injectDanMuFragment(danMuFragment);
  }

  /**
   * Stores the presenter in the field declared by the base fragment. The returned instance is the
   * argument itself, and inject ignores it.
   */
  private DanMuFragment injectDanMuFragment(DanMuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, danMuPresenter.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build. A setter may be called again to overwrite an
   * earlier value.
   */
  private static final class DaggerDanMuComponentBuilder implements DanMuComponent.Builder {
    private MapMoodContract.View2 danMuView;

    private AppComponent appComponent;

    /**
     * Receives the view instance that becomes the MapMoodContract.View2 binding. A null argument
     * throws NullPointerException at once rather than at build time.
     */
    @Override
    public DaggerDanMuComponentBuilder danMuModule(MapMoodContract.View2 view) {
      this.danMuView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerDanMuComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, so a half-configured builder
     * cannot produce a component.
     */
    @Override
    public DanMuComponent build() {
      Preconditions.checkBuilderRequirement(danMuView, MapMoodContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDanMuComponent(appComponent, danMuView);
    }
  }

  /**
   * This adapter and the ones below forward get() to the matching AppComponent accessor on every
   * call, with no caching. A null result becomes a NullPointerException carrying the message
   * shown.
   */
  private static class DanMuRxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    DanMuRxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DanMuApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    DanMuApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DanMuImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    DanMuImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class DanMuRepositoryManagerFactory implements Provider<IRepositoryManager> {
	    private final AppComponent appComponent;
	    DanMuRepositoryManagerFactory(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }
	    @Override
	    public IRepositoryManager get() {
	      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
	    }
	  }
  private static class DanMuGsonFactory implements Provider<Gson> {
	    private final AppComponent appComponent;
	    DanMuGsonFactory(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }
	    @Override
	    public Gson get() {
	      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
	    }
	}
  /**
   * Supplies AppManager, which initialize stores as extras and passes to the presenter factory as
   * its last argument.
   */
  private static class DanMuExtrasFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    DanMuExtrasFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
