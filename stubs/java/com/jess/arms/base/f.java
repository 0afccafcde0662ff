// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.f is BaseFragment_MembersInjector
// under its obfuscated name; a = injectMPresenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class f {
    private f() {
    }

    public static <P extends IPresenter> void a(BaseFragment<P> instance, P presenter) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
    }
}
