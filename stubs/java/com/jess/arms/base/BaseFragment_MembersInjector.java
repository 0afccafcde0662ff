// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.BaseFragment_MembersInjector, in
// the form Dagger generates (only the member the app calls).
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
