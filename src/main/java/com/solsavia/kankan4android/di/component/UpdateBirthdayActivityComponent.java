/*
 * Declares the activity-scoped graph for UpdateBirthdayActivity, combining UpdateBirthdayModule
 * with the app component and a SettingsContract.View2 supplied through the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.UpdateBirthdayModule;
import com.solsavia.kankan4android.mvp.contract.SettingsContract;
import com.solsavia.kankan4android.mvp.ui.activity.UpdateBirthdayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UpdateBirthdayModule.class, dependencies = AppComponent.class)
public interface UpdateBirthdayActivityComponent {
    void injectUpdateBirthdayActivity(UpdateBirthdayActivity activity);

    @Component.Builder
    interface Builder {
        UpdateBirthdayActivityComponent build();

        /**
         * A builder setter despite its name: it binds the view instance into the graph and returns
         * the builder for chaining.
         */
        @BindsInstance
        Builder injectActivity(SettingsContract.View2 view);

        Builder appComponent(AppComponent appComponent);
    }
}
