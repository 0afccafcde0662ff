/*
 * Dagger members injector for BlacklistActivity. create builds it around a presenter provider, and
 * injectMembers hands the presenter that provider yields to the base activity's injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.BlacklistPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BlacklistActivity_MembersInjector implements MembersInjector<BlacklistActivity> {
    private final Provider<BlacklistPresenter> presenterProvider;

    public BlacklistActivity_MembersInjector(Provider<BlacklistPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BlacklistActivity> create(Provider<BlacklistPresenter> presenterProvider) {
        return new BlacklistActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BlacklistActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(BlacklistActivity instance) {
        // Each injection calls get() once, so whether activities share a presenter depends on how
        // the provider was built.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
