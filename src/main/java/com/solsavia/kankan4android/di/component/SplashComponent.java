/*
 * Declares the activity-scoped injector for SplashActivity, combining SplashModule's bindings with
 * what AppComponent exposes. The builder takes appComponent and the activity as
 * DynamicDataContract.View2 before build(), and inject then fills the activity's fields.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.SplashModule;
import com.solsavia.kankan4android.mvp.contract.DynamicDataContract;
import com.solsavia.kankan4android.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {

    void inject(SplashActivity activity);

    /**
     * SplashActivity builds its component through this name; the implementation is
     * DaggerSplashComponent.
     */
    static Builder builder() {
        return DaggerSplashComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Whatever in this graph needs DynamicDataContract.View2 receives exactly this instance.
         */
        @BindsInstance
        Builder view(DynamicDataContract.View2 view);

        SplashComponent build();
    }
}
