/*
 * Puts a presenter into a MoodSearchLocationActivity: injectMembers goes through injectActivity,
 * which asks the provider for a MoodSearchLocationPresenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter to be set on the activity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.solsavia.kankan4android.mvp.presenter.MoodSearchLocationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A MembersInjector&lt;MoodSearchLocationActivity&gt;.
 */
public final class MoodSearchLocationActivity_MembersInjector implements MembersInjector<MoodSearchLocationActivity> {
  /**
   * get() is called once per injection, so whether activities share one presenter depends on how
   * the provider is scoped.
   */
  private final Provider<MoodSearchLocationPresenter> presenterProvider;

  public MoodSearchLocationActivity_MembersInjector(Provider<MoodSearchLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoodSearchLocationActivity> create(Provider<MoodSearchLocationPresenter> presenterProvider) {
    return new MoodSearchLocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoodSearchLocationActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MoodSearchLocationActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
