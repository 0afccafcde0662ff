// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.d is BaseActivity_MembersInjector
// under its obfuscated name; a = injectMPresenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class d {
    private d() {
    }

    public static <P extends IPresenter> void a(BaseActivity<P> instance, P presenter) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
