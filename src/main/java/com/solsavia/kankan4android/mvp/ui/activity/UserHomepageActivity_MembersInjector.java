/*
 * Dagger members injector for UserHomepageActivity. The static create wraps a presenter provider,
 * and injectMembers delegates to injectActivity, which assigns the presenter to the activity
 * through the base class injector.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.UserHomepagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserHomepageActivity_MembersInjector implements MembersInjector<UserHomepageActivity> {
    private final Provider<UserHomepagePresenter> presenterProvider;

    public UserHomepageActivity_MembersInjector(Provider<UserHomepagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserHomepageActivity> create(Provider<UserHomepagePresenter> presenterProvider) {
        return new UserHomepageActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserHomepageActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(UserHomepageActivity instance) {
        // get() is called on every injection, so the provider's scope decides whether the same
        // presenter is reused.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
