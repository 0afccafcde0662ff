/*
 * Dagger members injector for SquareFragment that places a SquarePresenter into its presenter
 * field through the base fragment's injector.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import com.solsavia.kankan4android.mvp.presenter.SquarePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareFragment_MembersInjector implements MembersInjector<SquareFragment> {
  private final Provider<SquarePresenter> mPresenterProvider;

  public SquareFragment_MembersInjector(Provider<SquarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SquareFragment> create(Provider<SquarePresenter> mPresenterProvider) {
    return new SquareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SquareFragment instance) {
    // The provider's get() is called on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
