/*
 * Dagger members injector for the user-info update activity. Each injection obtains a presenter
 * from the provider and stores it through the base activity injector's injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.UpdateUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoActivityMembersInjector implements MembersInjector<UpdateUserInfoActivity> {
    private final Provider<UpdateUserInfoPresenter> presenterProvider;

    public UpdateUserInfoActivityMembersInjector(Provider<UpdateUserInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdateUserInfoActivity> create(Provider<UpdateUserInfoPresenter> presenterProvider) {
        return new UpdateUserInfoActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UpdateUserInfoActivity instance) {
        // This only delegates, so injecting through either public method sets the same presenter
        // field.
        injectActivity(instance);
    }

    public void injectActivity(UpdateUserInfoActivity instance) {
        // The provider's get runs on each injection, so the provider's binding controls whether
        // presenter instances are reused.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
