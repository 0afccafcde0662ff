/*
 * Dagger members injector for the birthday-update activity. Every injection fetches a presenter
 * from the provider and assigns it through the base activity injector's injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.UpdateBirthdayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateBirthdayActivityMembersInjector implements MembersInjector<UpdateBirthdayActivity> {
    private final Provider<UpdateBirthdayPresenter> presenterProvider;

    public UpdateBirthdayActivityMembersInjector(Provider<UpdateBirthdayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdateBirthdayActivity> create(Provider<UpdateBirthdayPresenter> presenterProvider) {
        return new UpdateBirthdayActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UpdateBirthdayActivity instance) {
        // This only delegates, so injecting through either public method yields the same result.
        injectActivity(instance);
    }

    public void injectActivity(UpdateBirthdayActivity instance) {
        // The provider's get is called once per injection, so the provider's binding decides
        // whether activities share a presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
