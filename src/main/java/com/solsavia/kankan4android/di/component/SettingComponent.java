/*
 * Declares the activity-scoped injector for SettingActivity, combining SettingModule's bindings
 * with what AppComponent exposes. The caller passes appComponent and the activity as
 * FollowStateContract.View2 to the builder, calls build(), then calls inject to fill the
 * activity's fields.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.SettingModule;
import com.solsavia.kankan4android.mvp.contract.FollowStateContract;
import com.solsavia.kankan4android.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {

    void inject(SettingActivity activity);

    /**
     * SettingActivity builds its component through this name; the implementation is
     * DaggerSettingComponent.
     */
    static Builder builder() {
        return DaggerSettingComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Puts the passed object into the graph as FollowStateContract.View2, so whatever asks for
         * that type gets this same view.
         */
        @BindsInstance
        Builder view(FollowStateContract.View2 view);

        SettingComponent build();
    }
}
