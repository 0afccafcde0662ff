package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.BindPhoneModule;
import com.solsavia.kankan4android.mvp.ui.activity.BindPhoneActivity;

/**
 * Declares injection for BindPhoneActivity. Its Builder takes a RegisterContract.View2 view and
 * the app component before build.
 */
@com.jess.arms.a.c.a_2
@dagger.d(a = BindPhoneModule.class, b = com.jess.arms.a.a.a_2.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
    @dagger.d.a_2
    interface Builder {
        @dagger.b_2
        Builder viewModule(com.solsavia.kankan4android.mvp.contract.RegisterContract.View2 view);
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        BindPhoneComponent build();
    }
}
