/*
 * Sets the four injectable fields of an existing InvitationCodePresenter: errorHandler,
 * application, imageLoader and appManager. injectMembers reads one value from each stored provider
 * and passes it to the matching static setter, always in the same order.
 * InvitationCodePresenterFactory skips creating an injector and calls those static setters
 * directly after construction. Each setter writes the field directly, which works because this
 * class sits in the presenter's package.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers, not resolved values, so each dependency is fetched only when injectMembers is
 * called.
 */
public final class InvitationCodePresenter_MembersInjector implements MembersInjector<InvitationCodePresenter> {
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public InvitationCodePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<InvitationCodePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new InvitationCodePresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(InvitationCodePresenter invitationCodePresenter) {
        // The values come from the providers at this moment. A second injectMembers call can
        // replace the fields with different objects if the providers are unscoped.
        injectErrorHandler(invitationCodePresenter, this.errorHandlerProvider.get());
        injectApplication(invitationCodePresenter, this.applicationProvider.get());
        injectImageLoader(invitationCodePresenter, this.imageLoaderProvider.get());
        injectAppManager(invitationCodePresenter, this.appManagerProvider.get());
    }

    /**
     * Assigns without checking for null, so a null argument leaves the field null.
     */
    public static void injectErrorHandler(InvitationCodePresenter invitationCodePresenter, RxErrorHandler rxErrorHandler) {
        invitationCodePresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(InvitationCodePresenter invitationCodePresenter, Application application) {
        invitationCodePresenter.application = application;
    }

    public static void injectImageLoader(InvitationCodePresenter invitationCodePresenter, ImageLoader imageLoader) {
        invitationCodePresenter.imageLoader = imageLoader;
    }

    /**
     * Like the other setters, this overwrites any app manager already stored on the presenter.
     */
    public static void injectAppManager(InvitationCodePresenter invitationCodePresenter, com.jess.arms.integration.AppManager appManager) {
        invitationCodePresenter.appManager = appManager;
    }
}
