/*
 * Declares the activity-scoped component that injects BlacklistActivity, drawing app-wide services
 * from AppComponent and screen bindings from BlacklistModule.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.BlacklistModule;
import com.solsavia.kankan4android.mvp.contract.BlackListContract;
import com.solsavia.kankan4android.mvp.ui.activity.BlacklistActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
  modules = BlacklistModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface BlacklistComponent {
    void inject(BlacklistActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance so module bindings can receive it, and the generated
         * builder's build() fails if it or the AppComponent was never set.
         */
        @BindsInstance
        Builder setView(BlackListContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BlacklistComponent build();
    }
}
