/*
 * Supplies InvitationCodePresenter objects to the injection graph. Each get() call runs
 * createPresenter. createPresenter builds the presenter from a ToggleContract.Model and a
 * ToggleContract.View2, then uses the static setters of InvitationCodePresenter_MembersInjector to
 * set errorHandler, application, imageLoader and appManager. All six providers are queried again
 * on every call, so presenters are never reused. The static create method only wraps the
 * constructor. newInstance builds a presenter without those four fields.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.mvp.contract.ToggleContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uses the raw Factory type, so get() hands back Object. Callers wanting the concrete presenter
 * should call createPresenter.
 */
public final class InvitationCodePresenterFactory implements Factory {
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ToggleContract.Model> modelProvider;
    private final Provider<ToggleContract.View2> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public InvitationCodePresenterFactory(Provider<ToggleContract.Model> modelProvider, Provider<ToggleContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public InvitationCodePresenter createPresenter() {
        // Construction comes first and field injection second. The constructor of
        // InvitationCodePresenter must not rely on any of the four fields set on the following
        // lines.
        InvitationCodePresenter invitationCodePresenter = new InvitationCodePresenter(this.modelProvider.get(), this.viewProvider.get());
        InvitationCodePresenter_MembersInjector.injectErrorHandler(invitationCodePresenter, this.errorHandlerProvider.get());
        InvitationCodePresenter_MembersInjector.injectApplication(invitationCodePresenter, this.applicationProvider.get());
        InvitationCodePresenter_MembersInjector.injectImageLoader(invitationCodePresenter, this.imageLoaderProvider.get());
        InvitationCodePresenter_MembersInjector.injectAppManager(invitationCodePresenter, this.appManagerProvider.get());
        return invitationCodePresenter;
    }

    public static InvitationCodePresenterFactory create(Provider<ToggleContract.Model> modelProvider, Provider<ToggleContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new InvitationCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from the two arguments only. errorHandler, application, imageLoader and
     * appManager are not assigned here.
     */
    public static InvitationCodePresenter newInstance(ToggleContract.Model model, ToggleContract.View2 view) {
        return new InvitationCodePresenter(model, view);
    }
}
