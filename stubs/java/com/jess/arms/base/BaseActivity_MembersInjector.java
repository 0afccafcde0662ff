// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.BaseActivity_MembersInjector, in
// the form Dagger generates (only the member the app calls).
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
