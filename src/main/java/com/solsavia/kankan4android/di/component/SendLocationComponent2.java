/*
 * Dagger component that injects SendLocationActivity from SendLocationModule, AppComponent and a
 * PhotoContract.View2 set through activity.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.SendLocationModule;
import com.solsavia.kankan4android.mvp.contract.PhotoContract;
import com.solsavia.kankan4android.mvp.ui.activity.SendLocationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SendLocationModule.class, dependencies = AppComponent.class)
public interface SendLocationComponent2 {

    void inject(SendLocationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required dependency, and only its provision methods are reachable here.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder activity(PhotoContract.View2 view);

        /**
         * Fails with an IllegalStateException unless appComponent and activity were both called.
         */
        SendLocationComponent2 build();
    }
}
