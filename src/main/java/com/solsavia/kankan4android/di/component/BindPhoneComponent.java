/*
 * Declares an activity-scoped Dagger component for BindPhoneActivity that draws on BindPhoneModule
 * and the AppComponent, and whose builder puts a RegisterContract.View2 into the graph before
 * build().
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.BindPhoneModule;
import com.solsavia.kankan4android.mvp.ui.activity.BindPhoneActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = BindPhoneModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
    @dagger.Component.Builder
    interface Builder {
        /**
         * Binds the given view instance so it can be injected as-is.
         */
        @dagger.BindsInstance
        Builder setView(com.solsavia.kankan4android.mvp.contract.RegisterContract.View2 view);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        BindPhoneComponent build();
    }
}
