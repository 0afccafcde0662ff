/*
 * Builds the dependency graph for FindFragment and exposes it through the ProfileComponent
 * interface. The builder's view and appComponent setters must both be called before build.
 * initialize then turns the AppComponent services into Provider adapters and memoizes FindModel
 * and FindPresenter with DoubleCheck. inject sets that single presenter on each fragment passed
 * in. Shared services are re-read from AppComponent on every request, while the model and
 * presenter are created once per component instance.
 */
package com.solsavia.kankan4android.di.component;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.PageContract;
import com.solsavia.kankan4android.mvp.model.FindModel;
import com.solsavia.kankan4android.mvp.model.FindModelFactory;
import com.solsavia.kankan4android.mvp.presenter.FindPresenter;
import com.solsavia.kankan4android.mvp.presenter.FindPresenterFactory;
import com.solsavia.kankan4android.mvp.ui.fragment.FindFragment;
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

public final class DaggerFindComponent implements ProfileComponent{

	/**
	 * Cached by DoubleCheck, so the presenter and any other consumer in this component see one
	 * FindModel.
	 */
	private Provider<FindModel> findModel;

	/**
	 * Constant provider around the view handed to the builder.
	 */
	private Provider<PageContract.View2> findView;

	private Provider<RxErrorHandler> rxErrorHandler;

	private Provider<Application> application;

	private Provider<ImageLoader> imageLoader;

	private Provider<AppManager> extras;

	private Provider<FindPresenter> findPresenter;

	private Provider<IRepositoryManager> repositoryManager;

	private Provider<Gson> gson;

	private DaggerFindComponent(AppComponent appComponentParam, PageContract.View2 FindViewParam) {
		initialize(appComponentParam, FindViewParam);
	}

	/**
	 * Returns the ProfileComponent builder type, so callers configure it through view(...) and
	 * appComponent(...).
	 */
	public static ProfileComponent.Builder builder() {
		return new DaggerFindComponentBuilder();
	}

	/**
	 * The assignments follow dependency order: the model factory captures the repositoryManager,
	 * gson and application fields, and the presenter factory captures the model, view and service
	 * fields. Moving a factory above the fields it reads would pass null providers into it.
	 */
	private void initialize(final AppComponent appComponentParam, final PageContract.View2 findViewParam) {
		this.repositoryManager = new FindRepositoryManagerFactory(appComponentParam);
		this.gson = new FindGsonFactory(appComponentParam);
		this.application = new FindApplicationFactory(appComponentParam);
		this.findModel =
				DoubleCheck.provider(
						FindModelFactory.create((Provider) repositoryManager, gson, application));
		this.findView = InstanceFactory.create(findViewParam);
		this.rxErrorHandler = new FindRxErrorHandlerFactory(appComponentParam);
		this.imageLoader = new FindImageLoaderFactory(appComponentParam);
		this.extras = new FindExtrasFactory(appComponentParam);
		// Raw Provider casts let these providers match the parameter types
		// FindPresenterFactory.create declares. The presenter is memoized like the model.
		this.findPresenter =
				DoubleCheck.provider(
						FindPresenterFactory.create(
								(Provider) findModel, findView, rxErrorHandler, application, (Provider) imageLoader, (Provider) extras));
	}

	@Override
	public void inject(FindFragment findFragment) {
		injectFindFragment(findFragment);
	}

	/**
	 * Each call asks findPresenter for its cached instance. Repeated injections within one
	 * component therefore share the presenter.
	 */
	private FindFragment injectFindFragment(FindFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, findPresenter.get());
		return instance;
	}

	/**
	 * A null passed to either setter throws NullPointerException immediately. Calling a setter
	 * twice keeps only the last value.
	 */
	private static final class DaggerFindComponentBuilder implements ProfileComponent.Builder {
		private PageContract.View2 findView;

		private AppComponent appComponent;

		@Override
		public DaggerFindComponentBuilder view(PageContract.View2 view) {
			this.findView = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public DaggerFindComponentBuilder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		/**
		 * checkBuilderRequirement throws IllegalStateException naming the missing type when view
		 * or appComponent was never set.
		 */
		@Override
		public ProfileComponent build() {
			Preconditions.checkBuilderRequirement(findView, PageContract.View2.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerFindComponent(appComponent, findView);
		}
	}

	/**
	 * This adapter and those below delegate to AppComponent on each get(), with no caching. They
	 * throw NullPointerException with the fixed message if the accessor returns null.
	 */
	private static class FindRxErrorHandlerFactory implements Provider<RxErrorHandler> {
		private final AppComponent appComponent;

		FindRxErrorHandlerFactory(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FindApplicationFactory implements Provider<Application> {
		private final AppComponent appComponent;

		FindApplicationFactory(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FindImageLoaderFactory implements Provider<ImageLoader> {
		private final AppComponent appComponent;

		FindImageLoaderFactory(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ImageLoader get() {
			return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
		}
	}
	private static class FindRepositoryManagerFactory implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;
		FindRepositoryManagerFactory(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		@Override
		public IRepositoryManager get() {
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
	private static class FindGsonFactory implements Provider<Gson> {
		private final AppComponent appComponent;
		FindGsonFactory(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		@Override
		public Gson get() {
			return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Provides the AppManager that initialize stores under the name extras.
	 */
	private static class FindExtrasFactory implements Provider<AppManager> {
		private final AppComponent appComponent;

		FindExtrasFactory(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
