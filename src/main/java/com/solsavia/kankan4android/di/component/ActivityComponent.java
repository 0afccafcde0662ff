/*
 * Declares the activity-scoped Dagger component that injects a MainActivity, taking app-wide
 * objects from AppComponent and a view given at build time; DaggerActivityComponent implements it,
 * and its builder() is the entry point.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.MainModule;
import com.solsavia.kankan4android.mvp.contract.DynamicContract;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    void inject(MainActivity activity);

    /**
     * MainActivity builds its component through this name; the implementation is
     * DaggerActivityComponent.
     */
    static Builder builder() {
        return DaggerActivityComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(DynamicContract.View2 view);

        ActivityComponent build();
    }
}
