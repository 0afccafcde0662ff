/*
 * Declares the fragment-scoped component that injects DanMuFragment, combining DanMuModule
 * bindings with services from AppComponent.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.DanMuModule;
import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.solsavia.kankan4android.mvp.ui.fragment.DanMuFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
        modules = DanMuModule.class,
        dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface DanMuComponent {
    void inject(DanMuFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given MapMoodContract.View2 as an instance for DanMuModule to use; build()
         * fails if it or the AppComponent is missing.
         */
        @BindsInstance
        Builder danMuModule(MapMoodContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        DanMuComponent build();
    }
}
