/*
 * Declares the activity-scoped graph that fills UpdateUserInfoActivity's injected members from
 * UpdateUserInfoModule, the app component and a MineContract.View2 bound by the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.UpdateUserInfoModule;
import com.solsavia.kankan4android.mvp.contract.MineContract;
import com.solsavia.kankan4android.mvp.ui.activity.UpdateUserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UpdateUserInfoModule.class, dependencies = AppComponent.class)
public interface UpdateUserInfoActivityComponent {
    void injectUpdateUserInfoActivity(UpdateUserInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Fails with an exception when view or appComponent has not been supplied; each call
         * produces a separate scoped graph.
         */
        UpdateUserInfoActivityComponent build();

        @BindsInstance
        Builder view(MineContract.View2 view);

        Builder appComponent(AppComponent appComponent);
    }
}
