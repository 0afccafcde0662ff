/*
 * Declares the activity-scoped component that injects DanMessageActivity, taking app-wide services
 * from AppComponent and screen bindings from DanMessageModule.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.DanMessageModule;
import com.solsavia.kankan4android.mvp.contract.DanMessageContract;
import com.solsavia.kankan4android.mvp.ui.activity.DanMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
        modules = DanMessageModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface DanMessageComponent {
    void inject(DanMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as an instance that module bindings can receive; the generated builder's
         * build() fails unless this and the AppComponent were both supplied.
         */
        @BindsInstance
        Builder withViewModule(DanMessageContract.View2 view);

        Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        DanMessageComponent build();
    }
}
