/*
 * Dagger members injector for UserUpdatePassActivity. create builds one around a presenter
 * provider, and injectMembers passes the presenter that provider yields to the base activity's
 * injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.UserUpdatePassPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserUpdatePassActivity_MembersInjector implements MembersInjector<UserUpdatePassActivity> {
    private final Provider<UserUpdatePassPresenter> presenterProvider;

    public UserUpdatePassActivity_MembersInjector(Provider<UserUpdatePassPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserUpdatePassActivity> create(Provider<UserUpdatePassPresenter> presenterProvider) {
        return new UserUpdatePassActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserUpdatePassActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(UserUpdatePassActivity instance) {
        // One get() per injection; the provider's binding decides whether that is a fresh or a
        // shared presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
