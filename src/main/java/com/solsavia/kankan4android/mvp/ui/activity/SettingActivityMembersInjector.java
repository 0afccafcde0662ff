/*
 * Dagger members injector for the settings activity. Each injection pulls a presenter from the
 * provider and stores it through the base activity injector's injectMPresenter.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<SettingPresenter> presenterProvider;

    public SettingActivityMembersInjector(Provider<SettingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> presenterProvider) {
        return new SettingActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // This only delegates, so injecting through either entry point sets the same presenter
        // field.
        injectActivity(instance);
    }

    public void injectActivity(SettingActivity instance) {
        // The provider's get is called on every injection, so the provider's binding decides
        // whether instances repeat.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
